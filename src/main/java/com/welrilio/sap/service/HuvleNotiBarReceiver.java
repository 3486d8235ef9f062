package com.welrilio.sap.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrilio.sap.main.Sap_act_main;
import com.welrilio.sap.utils.Sap_Func;

/**
 * The SDK's notification bar receiver (Sap_Func.getReceiver()): while the bar is on, it hands the
 * request's DATA and ADD to HuvleNotiBarService, which posts the bar again.
 */
public class HuvleNotiBarReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Requests that arrive while the bar is off are dropped, so switching it off in settings
        // holds. A missing ADD counts as false.
        if (Sap_Func.isNotiBarState(context)) {
            Sap_act_main.startNotiBar(context, intent.getStringExtra("DATA"), intent.getBooleanExtra("ADD", false));
        }
    }
}
