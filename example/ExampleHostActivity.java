/*
 * Example of an app that embeds the SDK: its part is these three calls and no more.
 */
package example;

import android.app.Activity;

import com.welrilio.sap.launcher.Sap_act_main_launcher;

public class ExampleHostActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        Sap_act_main_launcher.onResume(this);
        // Called on every resume rather than once in onCreate, so each return to the app reaches
        // the SDK again.
        Sap_act_main_launcher.initsapStart(this, "example-agent-key", true, true);
    }

    @Override
    protected void onStop() {
        Sap_act_main_launcher.onStop(this);
        super.onStop();
    }
}
