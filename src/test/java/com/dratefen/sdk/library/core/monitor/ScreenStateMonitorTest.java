/*
 * Robolectric tests of ScreenStateMonitor. Each test registers the shared monitor on the test
 * application with two sessions, one with a live WebView and one with a cleared reference. It then
 * sends screen broadcasts and checks the script last run in the live view, the values the listener
 * received, and isScreenOn. The first test covers the foreground on registering, a repeated
 * screen-off that does nothing, and user-present. The second checks that screen-on counts only
 * while the keyguard does not restrict input.
 */
package com.dratefen.sdk.library.core.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.dratefen.sdk.library.core.session.AdSession;
import com.dratefen.sdk.library.core.view.AdViewCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateMonitorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ScreenStateMonitor monitor = ScreenStateMonitor.getInstance();
    private final List<Boolean> calls = new ArrayList<>();
    private WebView view;

    @Before
    public void setUp() {
        // The singleton and the registry outlive a test in the same JVM, so state left by a
        // previous test, including a registered receiver, is cleared first.
        reset();
        monitor.context = app;
        monitor.listener = calls::add;
        view = new WebView(app);
        SessionRegistry.getInstance().sessions.add(new AdSession(new AdViewCore(view)));
        // A cleared reference makes getView return null. The tests pass only if the monitor passes
        // over that session without failing.
        AdViewCore dead = new AdViewCore(new WebView(app));
        dead.viewReference.clear();
        SessionRegistry.getInstance().sessions.add(new AdSession(dead));
        monitor.register();
    }

    @After
    public void reset() {
        if (monitor.receiver != null) {
            app.unregisterReceiver(monitor.receiver);
        }
        monitor.receiver = null;
        monitor.context = null;
        monitor.listener = null;
        monitor.screenOff = false;
        monitor.listening = false;
        SessionRegistry.getInstance().sessions.clear();
    }

    private void send(String action) {
        app.sendBroadcast(new Intent(action));
        // Broadcasts are delivered on the main looper, so the looper must be idled before any
        // assertion sees their effect.
        ShadowLooper.idleMainLooper();
    }

    private String lastScript() {
        return shadowOf(view).getLastEvaluatedJavascript();
    }

    @Test
    public void screenOffBackgroundsOnceAndUserPresentForegrounds() {
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_ON)));
        // Registering alone runs setState("foregrounded") in the live view.
        assertEquals("setState(\"foregrounded\")", lastScript());
        send(Intent.ACTION_SCREEN_OFF);
        assertFalse(monitor.isScreenOn());
        assertEquals("setState(\"backgrounded\")", lastScript());
        // This marker detects a repeat: if the second screen-off ran setState again, the last
        // script would no longer be "mark".
        view.evaluateJavascript("mark", null);
        send(Intent.ACTION_SCREEN_OFF);
        assertEquals("mark", lastScript());
        send(Intent.ACTION_USER_PRESENT);
        assertEquals("setState(\"foregrounded\")", lastScript());
        // The listener sees exactly one false and one true, so the duplicate screen-off produced
        // no call.
        assertEquals(Arrays.asList(false, true), calls);
    }

    @Test
    public void screenOnCountsOnlyWithoutKeyguard() {
        send(Intent.ACTION_SCREEN_OFF);
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // While input is restricted, a screen-on broadcast alone must leave the monitor off. Only
        // the next screen-on, with the restriction lifted, turns it on.
        shadowOf(keyguard).setinRestrictedInputMode(true);
        send(Intent.ACTION_SCREEN_ON);
        assertFalse(monitor.isScreenOn());
        shadowOf(keyguard).setinRestrictedInputMode(false);
        send(Intent.ACTION_SCREEN_ON);
        assertTrue(monitor.isScreenOn());
        assertEquals("setState(\"foregrounded\")", lastScript());
        assertEquals(Arrays.asList(false, true), calls);
    }
}
