/*
 * Tests the base sync by running BaseRequestService with a sync type, waiting until it stops
 * itself, and then checking the stored properties, the last update time, the next alarm and which
 * activity was started. Type 501 stores the server's properties and schedules the next sync. Type
 * 500 also opens the advanced settings. Type 1000 opens the browser only when the stored
 * properties are active. The last test calls Sap_Func.HttpResult directly against the test server
 * and reads back what it recorded.
 */
package com.welrilio.sap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.welrilio.sap.browser.Sap_AdvancedSettingsActivity;
import com.welrilio.sap.browser.Sap_BrowserUtils;
import com.welrilio.sap.service.BaseRequestService;
import com.welrilio.sap.utils.JsonUtils;
import com.welrilio.sap.utils.Sap_Func;
import com.welrilio.sap.vo.PropertyObject;

import org.junit.Test;

import java.util.HashMap;

public class BaseSyncTest extends SapTestBase {

    /**
     * JSON for a PropertyObject: the first %s is the tag, and the second is written unquoted, so a
     * formatted boolean becomes a JSON true or false.
     */
    private static final String STORED = "{\"baseJsonUrl\":\"http://localhost:18321/sap/base\",\"baseJsonTag\":\"%s\",\"active\":%s}";

    /** Runs a base sync of the type until it finishes. */
    private BaseRequestService sync(int type) throws Exception {
        // The sync type travels in the "extra_sync_type" extra, and runService creates and starts
        // the service the way the system would.
        BaseRequestService service = runService(BaseRequestService.class, new Intent().putExtra("extra_sync_type", type));
        // The sync works off the main thread, so the test keeps idling the looper until the
        // service has stopped itself, which marks the sync as done.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        return service;
    }

    @Test
    public void syncStoresTheServersPropertiesAndSchedulesTheNext() throws Exception {
        // Before any sync, the stored tag is "default".
        assertEquals("default", Sap_Func.getBasePropertyFile(app).getBaseJsonTag());
        // Taken before the sync, so the recorded last update can be shown to be no older than this
        // run.
        long before = System.currentTimeMillis();
        sync(501);
        PropertyObject stored = Sap_Func.getBasePropertyFile(app);
        assertEquals("stub-2", stored.getBaseJsonTag());
        assertTrue(stored.isActive());
        assertTrue(Sap_Func.getLastUpdate(app) >= before);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The next sync alarm fires exactly one AlarmManager.INTERVAL_DAY after the recorded last
        // update.
        assertEquals(Sap_Func.getLastUpdate(app) + AlarmManager.INTERVAL_DAY,
                shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
        assertNull("only 500 opens the settings", nextActivity());
    }

    @Test
    public void unchangedTagKeepsTheStoredPropertiesAndType500OpensTheSettings() throws Exception {
        // Stores tag "stub-2" as inactive. That tag matches what the server returns, so sync 500
        // sees no change and active stays false instead of becoming the server's true.
        Sap_Func.updateBaseProperty(JsonUtils.JsonToObj(String.format(STORED, "stub-2", false), PropertyObject.class), app);
        sync(500);
        assertFalse(Sap_Func.getBasePropertyFile(app).isActive());
        // The last update is still recorded when the tag is unchanged.
        assertTrue(Sap_Func.getLastUpdate(app) > 0);
        assertEquals(Sap_AdvancedSettingsActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void activeCheckOpensTheBrowserOnlyWhenActive() throws Exception {
        // With the properties as they start, type 1000 starts no activity.
        sync(1000);
        assertNull(nextActivity());
        // Once active properties are stored, the same check opens Sap_BrowserUtils.
        Sap_Func.updateBaseProperty(JsonUtils.JsonToObj(String.format(STORED, "x", true), PropertyObject.class), app);
        sync(1000);
        assertEquals(Sap_BrowserUtils.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void httpResultGivesNullOnAnErrorStatusOrNoServer() {
        HashMap<String, String> form = new HashMap<String, String>();
        form.put("sap_chk", "0");
        // A form holding only sap_chk gets an error status, and port 1 has no server; both give
        // null.
        assertNull(Sap_Func.HttpResult(Sap_Func.getServerUrl(app, Sap_Func.sapDau(), false), form, app, null));
        assertNull(Sap_Func.HttpResult("http://localhost:1/", form, app, null));
        // Once sap_pakage is added the request succeeds, and its space and ampersand reach the
        // server intact, so form values are encoded before they are sent.
        form.put("sap_pakage", "a b&c");
        assertEquals("{\"result\":\"ok\"}", Sap_Func.HttpResult(Sap_Func.getServerUrl(app, Sap_Func.sapDau(), false), form, app, null));
        assertEquals("a b&c", server.reports.get(server.reports.size() - 1).get("sap_pakage"));
    }
}
