// Stand-in for Umeng share (com.umeng.socialize), written for this project: holds only the members
// the project calls. A plain stand-in for the vendor share service.
package com.umeng.socialize.media;

/** A mini-program share: the web page url as fallback, the program's path and user name. */
public class UMMin extends BaseMediaObject {
    private String path, userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) { this.path = path; }

    public void setUserName(String userName) { this.userName = userName; }
}
