// Stand-in for JPush (cn.jpush.android), written for this project: holds only the members the
// project calls. A plain stand-in for the vendor push service.
package cn.jpush.android.api;

/** A pushed notification. */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', title='" + notificationTitle + "', content='" + notificationContent + "', extras='" + notificationExtras + "'}";
    }
}
