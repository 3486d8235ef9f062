package com.welrilio.sap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.welrilio.sap.service.HuvleNotiBarService;
import com.welrilio.sap.utils.Sap_Func;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stubs.SdkServerStub;

/** Runs each test with the SDK server stand-in up, and plays the system's part where needed. */
@RunWith(RobolectricTestRunner.class)
public abstract class SapTestBase {

    /**
     * Shared by every test in a class: it starts before the first test and stops after the last.
     */
    protected static SdkServerStub server;
    protected final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // The stub serves the base properties from this file, which is read relative to the
        // working directory.
        server = new SdkServerStub(SdkServerStub.PORT, Path.of("stubs/base_property.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds: the SDK's tasks work on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Waits ten seconds in all, after which the assertion fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling the main looper each round delivers results that worker threads post back.
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets worker threads make progress between checks.
            Thread.sleep(20);
        }
    }

    /** Runs a service for an intent, as the system does when the SDK starts one. */
    public static <T extends Service> T runService(Class<T> cls, Intent intent) {
        // Calls create and then startCommand, in the system's order, with flags 0 and start id 1.
        return Robolectric.buildService(cls, intent).create().startCommand(0, 1).get();
    }

    /** The bar that the service posted, as the status bar shows it. */
    public static View postedBar(HuvleNotiBarService service) {
        // The bar must be the foreground notification under the SDK's own id.
        assertEquals(Sap_Func.getSAPnoti(), shadowOf(service).getLastForegroundNotificationId());
        // Inflates the notification's remote views into a plain parent, so tests can find and
        // click its views.
        return shadowOf(service).getLastForegroundNotification().contentView.apply(service, new FrameLayout(service));
    }

    protected Intent nextService() {
        return shadowOf(app).getNextStartedService();
    }

    /**
     * Each call takes the next started activity and returns null once none is left, which tests
     * use to prove nothing opened.
     */
    protected Intent nextActivity() {
        return shadowOf(app).getNextStartedActivity();
    }
}
