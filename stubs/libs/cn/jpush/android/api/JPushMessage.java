// Stand-in for JPush (cn.jpush.android), written for this project: holds only the members the
// project calls. A plain stand-in for the vendor push service.
package cn.jpush.android.api;

/** Outcome of a tag / alias / mobile number operation; errorCode 0 is success. */
public class JPushMessage {
    private int errorCode;

    public int getErrorCode() { return errorCode; }

    @Override
    public String toString() {
        return "JPushMessage{errorCode=" + errorCode + "}";
    }
}
