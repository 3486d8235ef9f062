/*
 * Tests the launcher's initsapStart. On a first start with loading, a popup appears: OK turns the
 * bar on by starting HuvleNotiBarService with ADD and a type-1000 sync, while cancel starts a base
 * sync and stops the bar. Either answer is remembered, so later starts show no popup. The file
 * also checks which popup image each language gets, the usage report sent to the test server, and
 * how the cached huid survives an empty reply or a reply after onStop. The calls list records
 * OnLauncher callbacks in order, and tests compare that order.
 */
package com.welrilio.sap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import com.welrilio.sap.launcher.NotibarConfig;
import com.welrilio.sap.launcher.Sap_act_main_launcher;
import com.welrilio.sap.service.BaseRequestService;
import com.welrilio.sap.service.HuvleNotiBarService;
import com.welrilio.sap.utils.Sap_Func;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.HuidProviderStub;

public class LauncherTest extends SapTestBase {

    private final List<String> calls = new ArrayList<String>();
    /**
     * Each callback appends its name to calls; onUnknown records nothing.
     */
    private final Sap_act_main_launcher.OnLauncher onLauncher = new Sap_act_main_launcher.OnLauncher() {
        public void onInitSapStartapp() { calls.add("init"); }
        public void onDialogOkClicked() { calls.add("ok"); }
        public void onDialogCancelClicked() { calls.add("cancel"); }
        public void onUnknown() { }
    };

    private AlertDialog start(boolean ifloading) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ifloading decides whether the popup may show at all.
        Sap_act_main_launcher.initsapStart(activity, "agent-1", ifloading, true, onLauncher);
        // Returns the newest dialog, or null when none has been shown since the last reset, which
        // is how the tests show that no popup appeared.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAsksAndOkTurnsTheBarOnThenLaterStartsDoNotAsk() {
        AlertDialog popup = start(true);
        assertTrue(popup.isShowing());
        ImageView image = popup.findViewById(R.id.sap_alert_popup_bg);
        // With the test's default locale, the popup shows the English image.
        assertEquals(R.drawable.res_sap_notiba_img_en, shadowOf(image.getDrawable()).getCreatedFromResId());

        popup.findViewById(R.id.sap_res_btn_ok).performClick();
        assertFalse(popup.isShowing());
        // OK starts the bar service with the app's own package in "DATA" and "ADD" set to true,
        // then starts a sync of type 1000.
        Intent bar = nextService();
        assertEquals(HuvleNotiBarService.class.getName(), bar.getComponent().getClassName());
        assertEquals(app.getPackageName(), bar.getStringExtra("DATA"));
        assertTrue(bar.getBooleanExtra("ADD", false));
        assertEquals(1000, nextService().getIntExtra("extra_sync_type", 0));
        assertTrue(Sap_Func.isNotiBarState(app));

        // Clearing the latest dialog lets the next null prove that the second start showed no
        // popup.
        ShadowDialog.reset();
        assertNull(start(true));
        // With the bar already on, a later start restarts the bar service without asking.
        assertEquals(HuvleNotiBarService.class.getName(), nextService().getComponent().getClassName());
        // The popup start reports only ok; init comes from the later start that showed no popup.
        assertEquals(Arrays.asList("ok", "init"), calls);
    }

    @Test
    public void cancelLeavesTheBarOffAndIsRemembered() {
        start(true).findViewById(R.id.sap_res_btn_can).performClick();
        // Cancel starts a base sync, stops the bar service and saves the bar as off.
        assertEquals(BaseRequestService.class.getName(), nextService().getComponent().getClassName());
        assertEquals(HuvleNotiBarService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(Sap_Func.isNotiBarState(app));

        ShadowDialog.reset();
        assertNull(start(true));
        assertEquals(Arrays.asList("cancel", "init"), calls);
    }

    @Test
    public void withoutLoadingTheBarStartsOffWithoutAsking() {
        // Without loading, no popup appears, only a sync starts, both the bar and popup states
        // stay false, and only init is reported.
        assertNull(start(false));
        assertEquals(BaseRequestService.class.getName(), nextService().getComponent().getClassName());
        assertFalse(Sap_Func.isNotiBarState(app));
        assertFalse(Sap_Func.isNotibarPopState(app));
        assertEquals(Arrays.asList("init"), calls);
    }

    @Test
    public void popupImageFollowsTheLanguage() {
        Locale before = Locale.getDefault();
        try {
            // images[i] belongs to languages[i]; "fr" has no image of its own and gets the English
            // one.
            int[] images = { R.drawable.res_sap_notiba_img_ko, R.drawable.res_sap_notiba_img_cn,
                    R.drawable.res_sap_notiba_img_ja, R.drawable.res_sap_notiba_img_vi, R.drawable.res_sap_notiba_img_en };
            String[] languages = { "ko", "zh", "ja", "vi", "fr" };
            for (int i = 0; i < languages.length; i++) {
                // The region "XX" is arbitrary, so only the language decides.
                Locale.setDefault(new Locale(languages[i], "XX"));
                assertEquals(languages[i], images[i], NotibarConfig.createNotibarConfig().getNotibarPopupBg());
            }
        } finally {
            // Restores the default locale so later tests are not affected.
            Locale.setDefault(before);
        }
    }

    @Test
    public void usageReportCarriesTheAgentKey() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // This overload takes no callback.
        Sap_act_main_launcher.initsapStart(app, "agent-2", false, true);
        Sap_act_main_launcher.initsapStart(app, "agent-2", false, true);
        // The report is sent from another thread, so the test waits until one with this agent key
        // arrives.
        waitFor(() -> report("agent-2") != null);
        Map<String, String> report = report("agent-2");
        assertEquals(app.getPackageName(), report.get("sap_pakage"));
        assertEquals("device-1", report.get("sap_device"));
        assertEquals("", report.get("sap_adid"));
        assertEquals("100", report.get("sap_svcode"));
        assertEquals("0", report.get("sap_chk"));
        // Six fields: the five checked above plus sap_code.
        assertEquals(6, report.size());
    }

    private Map<String, String> report(String code) {
        // The server thread adds to the reports list, so it is locked while scanned; the first
        // report with a matching sap_code is returned, or null if none matches.
        synchronized (server.reports) {
            for (Map<String, String> report : server.reports) if (code.equals(report.get("sap_code"))) return report;
        }
        return null;
    }

    @Test
    public void huidIsCachedAndAnEmptyOrLateAnswerKeepsIt() {
        // Registering the provider lets onResume get a huid; idling delivers the reply, which is
        // then cached.
        HuidProviderStub.register(app);
        Sap_act_main_launcher.onResume(app);
        shadowOf(Looper.getMainLooper()).idle();
        String huid = Sap_act_main_launcher.loadCachedHuid(app);
        assertFalse(huid.isEmpty());

        // The reply action is the package name followed by "com.welrilio.sap.ResponseHuid".
        String reply = app.getPackageName() + "com.welrilio.sap.ResponseHuid";
        // An empty huid does not replace the cached one, and after onStop the "after-stop" reply
        // is not taken either.
        app.sendBroadcast(new Intent(reply).putExtra("huid", ""));
        Sap_act_main_launcher.onStop(app);
        app.sendBroadcast(new Intent(reply).putExtra("huid", "after-stop"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(huid, Sap_act_main_launcher.loadCachedHuid(app));
    }
}
