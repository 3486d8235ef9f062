package com.welrilio.sap.main;

import android.app.Activity;

public class Sap_act_middle_controller {

    /** Ends the notification bar's middle activity when it has nothing to run. */
    public static void clearMiddle(Activity activity) {
        // Finishing the activity is all this does.
        activity.finish();
    }
}
