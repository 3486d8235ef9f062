/*
 * Starts ExampleHostActivity under Robolectric with both stand-ins of stubs/ up, plays the user
 * (OK on the consent popup, then leaving and coming back) and the system (running the bar service
 * that the SDK starts), and prints what the user would see. Run: mvn -q test -Dtest=ExampleHost
 */
package example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrilio.sap.R;
import com.welrilio.sap.SapTestBase;
import com.welrilio.sap.launcher.Sap_act_main_launcher;
import com.welrilio.sap.service.HuvleNotiBarService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;

import stubs.HuidProviderStub;
import stubs.SdkServerStub;

@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    @Test
    public void run() throws Exception {
        // Built before the activity, since setup() below already runs onResume and so starts the
        // SDK; the finally block stops it even when a step fails.
        SdkServerStub server = new SdkServerStub(SdkServerStub.PORT, Path.of("stubs/base_property.json"));
        Application app = RuntimeEnvironment.getApplication();
        // Registered on the application before setup(), so it is in place when the SDK first runs.
        HuidProviderStub.register(app);
        try {
            // setup() takes the activity through create, start and resume, which runs the SDK's
            // onResume and initsapStart calls.
            ActivityController<ExampleHostActivity> host = Robolectric.buildActivity(ExampleHostActivity.class).setup();

            // The last dialog shown is taken as the popup; a dialog of any other type makes the
            // cast throw.
            AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
            ImageView image = popup.findViewById(R.id.sap_alert_popup_bg);
            System.out.println("== Consent popup: image "
                    + app.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId())
                    + ", buttons [" + ((Button) popup.findViewById(R.id.sap_res_btn_can)).getText()
                    + "] [" + ((Button) popup.findViewById(R.id.sap_res_btn_ok)).getText() + "]; pressing OK");
            popup.findViewById(R.id.sap_res_btn_ok).performClick();

            // Robolectric only records started services, so the recorded intent is run here by
            // hand before the posted bar view is read.
            View bar = SapTestBase.postedBar(SapTestBase.runService(HuvleNotiBarService.class,
                    shadowOf(app).getNextStartedService()));
            StringBuilder labels = new StringBuilder("== Notification bar:");
            for (int text : new int[] { R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6 }) {
                labels.append(" [").append(((TextView) bar.findViewById(text)).getText()).append(']');
            }
            System.out.println(labels);

            // A pause and resume runs onResume a second time; waitFor then waits until the server
            // has received at least two reports.
            host.pause().resume();
            SapTestBase.waitFor(() -> server.reports.size() >= 2);
            System.out.println("== Usage reports the SDK server received:");
            for (Object report : server.reports) System.out.println("   " + report);

            // Runs everything queued on the main looper, so results posted there are stored before
            // the cache is read.
            shadowOf(Looper.getMainLooper()).idle();
            String huid = Sap_act_main_launcher.loadCachedHuid(app);
            System.out.println("== Cached huid: " + huid);
            assertTrue(!huid.isEmpty());
            // Ends the activity, which also runs the SDK's onStop.
            host.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }
}
