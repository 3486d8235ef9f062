package com.welrilio.sap.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by HuvleNotiBarService for this package's own ADD requests: sets the next base sync.
 */
public class Sap_act_noti_background extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs the sync setup once per start, then stops itself; START_NOT_STICKY keeps a killed
        // service from being restarted.
        Sap_Func.registerBaseRequest(this);
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
