/*
 * Tests the notification bar. HuvleNotiBarService posts a foreground notification with six
 * labelled buttons: the first five open Sap_act_middle with the codes nt_001 to nt_005, and the
 * sixth opens the browser's home page. Sap_act_middle starts the matching app or action, reports
 * its slot number as sap_chk, and finishes; if the start fails, it shows a not-found dialog
 * instead. The file also covers how an installed package is picked for a slot, how creating
 * BaseRequestService reposts a missing bar, and how the bar's own ADD request leads to a sync
 * scheduled one day later.
 */
package com.welrilio.sap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.welrilio.sap.browser.Sap_MainActivity;
import com.welrilio.sap.browser.Sap_SettingsActivity;
import com.welrilio.sap.launcher.NotibarConfig;
import com.welrilio.sap.launcher.Sap_act_middle;
import com.welrilio.sap.service.BaseRequestService;
import com.welrilio.sap.service.HuvleNotiBarService;
import com.welrilio.sap.utils.Sap_Func;
import com.welrilio.sap.utils.Sap_act_noti_background;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

public class NotiBarTest extends SapTestBase {

    /**
     * BUTTONS[i] and TEXTS[i] belong to the same slot, i from 0 to 5.
     */
    private static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6 };
    private static final int[] TEXTS = { R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6 };

    @Test
    public void barShowsSixLabelsAndItsButtonsOpenTheirScreens() {
        // postedBar checks the notification id and inflates its content view as the status bar
        // would.
        View bar = postedBar(runService(HuvleNotiBarService.class, new Intent()));
        NotibarConfig config = new NotibarConfig();
        // The labels are string resource ids from NotibarConfig, in slot order.
        int[] labels = { config.getNotibarString1(), config.getNotibarString2(), config.getNotibarString3(),
                config.getNotibarString4(), config.getNotibarString5(), config.getNotibarString6() };
        for (int i = 0; i < 6; i++) {
            assertEquals(app.getString(labels[i]), ((TextView) bar.findViewById(TEXTS[i])).getText().toString());
            bar.findViewById(BUTTONS[i]).performClick();
            Intent opened = nextActivity();
            // Slots 0 to 4 go through Sap_act_middle with "nt_00" plus the slot number 1 to 5;
            // slot 5 opens Sap_MainActivity on the default home page.
            if (i < 5) {
                assertEquals(Sap_act_middle.class.getName(), opened.getComponent().getClassName());
                assertEquals("nt_00" + (i + 1), opened.getStringExtra("extra_start_number"));
            } else {
                assertEquals(Sap_MainActivity.class.getName(), opened.getComponent().getClassName());
                assertEquals("Y", opened.getStringExtra("search_state"));
                assertEquals(app.getString(R.string.sap_home_default), opened.getStringExtra("search_keyword"));
            }
        }
    }

    private Sap_act_middle middle(String code) {
        return Robolectric.buildActivity(Sap_act_middle.class, new Intent().putExtra("extra_start_number", code)).setup().get();
    }

    @Test
    public void barActionsReportTheirTypeAndStartTheirApps() throws Exception {
        // Codes 1 to 4 start dial, image capture, view and set alarm in that order, read as
        // actions[i - 1]; code 5 opens Sap_SettingsActivity.
        String[] actions = { Intent.ACTION_DIAL, MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_VIEW, AlarmClock.ACTION_SET_ALARM };
        for (int i = 1; i <= 5; i++) {
            Sap_act_middle activity = middle("nt_00" + i);
            Intent started = nextActivity();
            if (i < 5) {
                assertEquals(actions[i - 1], started.getAction());
            } else {
                assertEquals(Sap_SettingsActivity.class.getName(), started.getComponent().getClassName());
            }
            // After starting its target, the middle activity finishes.
            assertTrue(activity.isFinishing());
        }
        for (int i = 1; i <= 5; i++) {
            final String type = String.valueOf(i);
            // Reports are posted from another thread, so the test waits until a report with each
            // type from 1 to 5 has arrived; type is final so the lambda can capture it.
            waitFor(() -> server.reports.stream().anyMatch(r -> type.equals(r.get("sap_chk"))));
        }
    }

    @Test
    public void failedActionShowsNotFoundAndUnknownCodeFinishes() {
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so
        // nt_003's view action fails.
        shadowOf(app).checkActivities(true);
        Sap_act_middle activity = middle("nt_003");
        // On failure the activity stays open and shows the not-found message with slot 3's label;
        // its positive button finishes it.
        assertFalse(activity.isFinishing());
        assertEquals(app.getString(R.string.notfound_app_msg, app.getString(R.string.noti_icon_3)),
                ((TextView) activity.findViewById(R.id.sap_common_dialog_txt)).getText().toString());
        activity.findViewById(R.id.sap_common_dialog_positive_btn).performClick();
        assertTrue(activity.isFinishing());

        // nt_006 and an empty code are unknown: the activity finishes at once and starts nothing.
        assertTrue(middle("nt_006").isFinishing());
        assertTrue(middle("").isFinishing());
        assertNull(nextActivity());
    }

    @Test
    public void notFoundMessageNamesTheSlot() {
        // The nt_006 activity is used only as the Context for getNotfoundMsg.
        Sap_act_middle activity = middle("nt_006");
        NotibarConfig config = new NotibarConfig();
        String[] codes = { "nt_001", "nt_002", "nt_003", "nt_004", "nt_005" };
        int[] labels = { R.string.noti_icon_1, R.string.noti_icon_2, R.string.noti_icon_3, R.string.noti_icon_4, R.string.noti_icon_5 };
        for (int i = 0; i < codes.length; i++) {
            // Codes nt_001 to nt_005 map to their icon labels; any other text, such as "Maps", is
            // used as given, and null gives an empty name.
            assertEquals(app.getString(R.string.notfound_app_msg, app.getString(labels[i])), config.getNotfoundMsg(activity, codes[i]));
        }
        assertEquals(app.getString(R.string.notfound_app_msg, "Maps"), config.getNotfoundMsg(activity, "Maps"));
        assertEquals(app.getString(R.string.notfound_app_msg, ""), config.getNotfoundMsg(activity, null));
    }

    private void install(String pkg, boolean launchable) {
        // Adds an activity with a MAIN filter; launchable chooses the LAUNCHER category, and
        // otherwise DEFAULT.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(launchable ? Intent.CATEGORY_LAUNCHER : Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @Test
    public void installedPackagePrefersThePackageThenTheWordThenNothing() {
        // Nothing is installed yet, so the result is null.
        assertNull(Sap_Func.getInstalledPackage(app, "com.vendor.camera", "camera"));
        install("com.vendor.camera", false);
        install("org.other.camerapro", true);
        // The named package has no launcher activity, so a launchable package whose name contains
        // the word wins.
        assertEquals("org.other.camerapro", Sap_Func.getInstalledPackage(app, "com.vendor.camera", "camera"));
        install("com.vendor.clock", true);
        // A launchable named package wins even when its name lacks the word.
        assertEquals("com.vendor.clock", Sap_Func.getInstalledPackage(app, "com.vendor.clock", "camera"));
    }

    @Test
    public void missingBarIsPostedAgainAndOwnAddRequestSetsTheNextSync() {
        // The bar is marked on but was never posted, so creating BaseRequestService starts the bar
        // service again with ADD false.
        Sap_Func.setNotiBarState(app, true);
        Robolectric.buildService(BaseRequestService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = nextService();
        assertEquals(HuvleNotiBarService.class.getName(), again.getComponent().getClassName());
        assertFalse(again.getBooleanExtra("ADD", true));
        // Running that intent posts the bar, and with ADD false nothing else starts.
        postedBar(runService(HuvleNotiBarService.class, again));
        assertNull(nextService());

        // With the bar posted, creating the service starts nothing.
        Robolectric.buildService(BaseRequestService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the bar shows", nextService());

        // An ADD for another package starts nothing; an ADD for this app's own package starts
        // Sap_act_noti_background.
        runService(HuvleNotiBarService.class, new Intent().putExtra("DATA", "com.other.app").putExtra("ADD", true));
        assertNull(nextService());
        runService(HuvleNotiBarService.class, new Intent().putExtra("DATA", app.getPackageName()).putExtra("ADD", true));
        Intent background = nextService();
        assertEquals(Sap_act_noti_background.class.getName(), background.getComponent().getClassName());
        // That service registers the base request: an alarm one INTERVAL_DAY after the last
        // update, whose intent carries sync type 501.
        runService(Sap_act_noti_background.class, background);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(Sap_Func.getLastUpdate(app) + AlarmManager.INTERVAL_DAY, alarm.getTriggerAtMs());
        assertEquals(501, shadowOf(alarm.operation).getSavedIntent().getIntExtra("extra_sync_type", 0));
    }

    @Test
    public void receiverLeavesTheBarOffWhileItIsOff() {
        // The bar state starts off, so creating the service does not post the bar.
        Robolectric.buildService(BaseRequestService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextService());
    }
}
