// Stand-in for JPush (cn.jpush.android), written for this project: holds only the members the
// project calls. A plain stand-in for the vendor push service.
package cn.jpush.android.api;

/** Outcome of a command sent to the push service. */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
