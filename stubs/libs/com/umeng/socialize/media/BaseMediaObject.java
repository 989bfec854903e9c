// Stand-in for Umeng share (com.umeng.socialize), written for this project: holds only the members
// the project calls. A plain stand-in for the vendor share service.
package com.umeng.socialize.media;

/** What is shared: a link with title, description and thumbnail. */
public abstract class BaseMediaObject {
    protected final String url;
    protected String title, description;
    protected UMImage thumb;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) { this.title = title; }

    public void setDescription(String description) { this.description = description; }

    public void setThumb(UMImage thumb) { this.thumb = thumb; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String toUrl() { return url; }
}
