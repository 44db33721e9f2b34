/*
 * Checks the app's start sequence: SplashActivity waits on the main looper's clock, then starts
 * LauncherActivity and finishes, and the launcher then shows both name buttons. The clock is
 * advanced in two steps so that the delay is bracketed from both sides.
 */
package com.mivevo.mynamepics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensLauncherAfterOneSecondAndFinishes() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // 900 ms followed by 200 more brackets a one-second delay: the splash is not finishing at
        // 900 ms but is finishing by 1100 ms.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertFalse(splash.get().isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        // The launcher is built with the intent the splash actually sent, as Android would start
        // it.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        assertTrue(launcher.findViewById(R.id.btnSingleName).isShown());
        assertTrue(launcher.findViewById(R.id.btnDualName).isShown());
    }
}
