package com.welrilio.sap.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;

import com.welrilio.sap.service.BaseRequestService;
import com.welrilio.sap.service.HuvleNotiBarService;
import com.welrilio.sap.utils.Sap_Func;

public class Sap_act_main {

    /**
     * Stores the agent key and the bar state, starts or stops the bar, then runs the active check.
     * Nothing reads urlsearch yet.
     */
    public static void initSapStartapp(Context context, String app_key, boolean notibar, boolean urlsearch) {
        // The key is stored before BaseRequestService is started below, so getAppKey returns it
        // there.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(Sap_Func.KEY_APP_KEY, app_key).apply();
        // The state is stored before the bar starts, because HuvleNotiBarReceiver restarts the bar
        // only while this state is on.
        Sap_Func.setNotiBarState(context, notibar);
        setNotiBar(context, notibar);

        Intent intent = new Intent(context, BaseRequestService.class);
        intent.putExtra("extra_sync_type", 1000);
        context.startService(intent);
    }

    /** Turns the notification bar on (an ADD request for this package) or off. */
    public static void setNotiBar(Context context, boolean on) {
        if (on) {
            startNotiBar(context, context.getPackageName(), true);
        } else {
            context.stopService(new Intent(context, HuvleNotiBarService.class));
        }
    }

    public static void startNotiBar(Context context, String data, boolean add) {
        Intent intent = new Intent(context, HuvleNotiBarService.class);
        intent.putExtra("DATA", data);
        intent.putExtra("ADD", add);
        // From Android O a service started this way must go through startForegroundService, and
        // the service then has to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
