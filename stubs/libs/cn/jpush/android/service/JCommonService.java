// Stand-in for JPush (cn.jpush.android), written for this project: holds only the members the
// project calls. A plain stand-in for the vendor push service.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the push SDK runs in; with no push connection here it offers nothing to bind. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
