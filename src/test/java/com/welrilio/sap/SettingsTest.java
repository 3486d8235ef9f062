/*
 * Robolectric tests of the settings screen, each opening it as bar button 5 does: the middle
 * launcher gets "nt_005", and whatever activity it starts is built. The tests then tap list
 * entries or edit preferences and check the effects on the bar service and its notification, on
 * the page that bar button 6 opens, and on the advanced screen's sync. The positions given to
 * tapEntry tie the tests to the order of the settings list.
 */
package com.welrilio.sap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.preference.EditTextPreference;
import android.widget.ListView;
import android.widget.TextView;

import com.welrilio.sap.browser.Sap_AdvancedSettingsActivity;
import com.welrilio.sap.browser.Sap_SettingsActivity;
import com.welrilio.sap.launcher.Sap_act_middle;
import com.welrilio.sap.service.BaseRequestService;
import com.welrilio.sap.service.HuvleNotiBarService;
import com.welrilio.sap.utils.Sap_Func;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@SuppressWarnings("deprecation")
public class SettingsTest extends SapTestBase {

    /** Settings as bar button 5 opens them. */
    private Sap_SettingsActivity openSettings() {
        Sap_Func.initkeypreference(app);
        Robolectric.buildActivity(Sap_act_middle.class, new Intent().putExtra("extra_start_number", "nt_005")).setup();
        Intent intent = nextActivity();
        // Checks that the launcher forwarded to settings, so the activity built next really is the
        // one the bar would show.
        assertEquals(Sap_SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Sap_SettingsActivity.class, intent).setup().get();
    }

    /** Taps the settings entry at position, as the list shows it. */
    private void tapEntry(Sap_SettingsActivity settings, int position) {
        ListView list = settings.getListView();
        // Passing the adapter's own item id makes the click reach the preference handlers as a
        // real tap would.
        list.performItemClick(list, position, list.getAdapter().getItemId(position));
    }

    /** The page that bar button 6 opens. */
    private String barHomePage() {
        postedBar(runService(HuvleNotiBarService.class, new Intent()))
                .findViewById(R.id.button6).performClick();
        return nextActivity().getStringExtra("search_keyword");
    }

    @Test
    public void barCheckboxStopsAndStartsTheBar() {
        Sap_Func.setNotiBarState(app, true);
        Sap_SettingsActivity settings = openSettings();
        tapEntry(settings, 0);
        assertFalse(Sap_Func.isNotiBarState(app));
        // Tapping the same checkbox twice toggles it back, so the first tap must stop the service
        // and the second must start it again.
        assertEquals(HuvleNotiBarService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        tapEntry(settings, 0);
        assertTrue(Sap_Func.isNotiBarState(app));
        assertEquals(HuvleNotiBarService.class.getName(), nextService().getComponent().getClassName());
    }

    @Test
    public void lockScreenBoxSetsWhetherTheBarShowsThere() {
        Sap_SettingsActivity settings = openSettings();
        // Each runService builds a fresh service, so the notification reflects whatever
        // lock-screen setting is current at that moment.
        assertEquals(Notification.VISIBILITY_PUBLIC, shadowOf(runService(HuvleNotiBarService.class, new Intent())).getLastForegroundNotification().visibility);
        tapEntry(settings, 1);
        assertEquals(Notification.VISIBILITY_SECRET, shadowOf(runService(HuvleNotiBarService.class, new Intent())).getLastForegroundNotification().visibility);
    }

    @Test
    public void homePageIsWhatTheBarOpensAndFallsBackWhenEmptied() {
        EditTextPreference home = (EditTextPreference) openSettings().findPreference(Sap_Func.KEY_HOMEPAGE);
        home.setText("https://home.example/");
        assertEquals("https://home.example/", barHomePage());
        // An emptied home page makes the bar fall back to sap_home_default instead of opening an
        // empty page.
        home.setText("");
        assertEquals(app.getString(R.string.sap_home_default), barHomePage());
    }

    @Test
    public void syncNowBringsTheAdvancedScreenBackWithTheServersTag() throws Exception {
        tapEntry(openSettings(), 3);
        Intent intent = nextActivity();
        ActivityController<Sap_AdvancedSettingsActivity> advanced = Robolectric.buildActivity(Sap_AdvancedSettingsActivity.class, intent).setup();
        TextView info = advanced.get().findViewById(R.id.advanced_setting_version_txt);
        assertEquals(app.getString(R.string.base_info, "default", "-"), info.getText().toString());

        advanced.get().findViewById(R.id.advanced_setting_sync_layout).performClick();
        Intent sync = nextService();
        // The default of 0 makes a missing sync type fail the check rather than pass it.
        assertEquals(500, sync.getIntExtra("extra_sync_type", 0));
        BaseRequestService service = runService(BaseRequestService.class, sync);
        // Waits until the service stops itself, which is when it starts the advanced screen again.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        Intent back = nextActivity();
        assertEquals(Sap_AdvancedSettingsActivity.class.getName(), back.getComponent().getClassName());
        // Delivers the returned intent to the same running screen, so the info view held from
        // before must update in place.
        advanced.pause().newIntent(back).resume();
        assertTrue(info.getText().toString().contains("stub-2"));
    }
}
