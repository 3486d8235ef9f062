/*
 * Acts as a brief activity that handles taps on notification bar slots. It reads the
 * extra_start_number code from the launching intent, or from a later one when the activity is
 * reused, and maps nt_001 to nt_005 to slots one to five. For a known slot it sends a usage report
 * of type slot plus one, then runs that slot's NotibarConfig action, which finishes this activity
 * or shows its popup. Any other case, including an exception, calls
 * Sap_act_middle_controller.clearMiddle.
 */
package com.welrilio.sap.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.welrilio.sap.main.Sap_act_middle_controller;

public class Sap_act_middle extends Activity{

    private void startPackage(final Intent intent){
        try{
            if( intent != null ){
                final String nrMsg = intent.getStringExtra("extra_start_number");
                if( nrMsg != null && !nrMsg.isEmpty() ){
                    final NotibarConfig config = NotibarConfig.createNotibarConfig();
                    // Stays -1 for any code outside nt_001 to nt_005, which sends control to
                    // clearMiddle below.
                    int resultLevel = -1;

                    switch (nrMsg) {
                        case "nt_001": resultLevel = 0; break;
                        case "nt_002": resultLevel = 1; break;
                        case "nt_003": resultLevel = 2; break;
                        case "nt_004": resultLevel = 3; break;
                        case "nt_005": resultLevel = 4; break;
                    }

                    // The report type is the slot number, so nt_001 sends type 1 and nt_005 sends
                    // type 5, matching the types listed on callDauApi.
                    if( resultLevel == 0 ) {
                        Sap_act_main_launcher.callDauApi(this, 1);
                        config.callNotibar1(this, "nt_001");
                    }else if( resultLevel == 1 ) {
                        Sap_act_main_launcher.callDauApi(this, 2);
                        config.callNotibar2(this, "nt_002");
                    }else if( resultLevel == 2 ) {
                        Sap_act_main_launcher.callDauApi(this, 3);
                        config.callNotibar3(this, "nt_003");
                    }else if( resultLevel == 3 ) {
                        Sap_act_main_launcher.callDauApi(this, 4);
                        config.callNotibar4(this, "nt_004");
                    }else if( resultLevel == 4 ) {
                        Sap_act_main_launcher.callDauApi(this, 5);
                        config.callNotibar5(this, "nt_005");
                    }else{
                        Sap_act_middle_controller.clearMiddle(this);
                    }
                }else{
                    Sap_act_middle_controller.clearMiddle(this);
                }
            }else{
                Sap_act_middle_controller.clearMiddle(this);
            }
        }catch(Exception e){
            Sap_act_middle_controller.clearMiddle(this);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any content is set; the not-found popup later calls setContentView on
        // this activity.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        startPackage(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        startPackage(intent);
    }


}
