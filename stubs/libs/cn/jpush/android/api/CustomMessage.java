// Stand-in for JPush (cn.jpush.android), written for this project: holds only the members the
// project calls. A plain stand-in for the vendor push service.
package cn.jpush.android.api;

/** A pushed message that shows no notification. */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
