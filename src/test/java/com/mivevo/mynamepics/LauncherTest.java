/*
 * Tests LauncherActivity's privacy link, its ads SDK setup and its rule that a second back press
 * within two seconds exits. It also checks that PrivacyPolicyActivity leaves on a single back
 * press. Before each test, process-wide singletons are cleared and a fresh launcher is built, so
 * stores holding an earlier test's Application don't leak in. The back-press tests move time with
 * ShadowLooper, because the exit window is measured on the looper's clock.
 */
package com.mivevo.mynamepics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import com.ixnemex.framwork.ui.activity.privacy.PrivacyPolicyActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    LauncherActivity launcher;

    @Before
    public void open() {
        // Has to run before the launcher is built, or the launcher would pick up stores left over
        // from an earlier test.
        EditorSupport.resetSingletons();
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    @Test
    public void privacyLinkOpensThePolicyScreenWhichLoadsTheUrlAndUpFinishes() {
        // The policy screen is built from the intent the tap started, so this checks that the link
        // really targets PrivacyPolicyActivity.
        launcher.binding.privacyPolicyLink.performClick();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        assertEquals(launcher.getString(R.string.privacy_policy_url),
                shadowOf((android.webkit.WebView) policy.findViewById(R.id.policyWebView)).getLastLoadedUrl());
        ActionBar bar = policy.getSupportActionBar();
        assertEquals("Privacy Policy", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // An unhandled item id returns false and leaves the screen open; home returns true and
        // finishes.
        assertFalse(policy.onOptionsItemSelected(new RoboMenuItem(R.id.policyWebView)));
        assertTrue(policy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(policy.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesAndStartAppIsTold() {
        // By the time the launcher has been set up, the SDK must hold the app id from resources
        // and have its splash disabled.
        assertEquals(launcher.getString(R.string.start_app_id), StartAppSDK.getAppId());
        assertTrue(StartAppAd.isSplashDisabled());
        // The count is static and grows across tests, so the test compares it against a baseline
        // taken here.
        int told = StartAppAd.getBackPressCount();
        // Records the time of the first press so that the second press can land 1900 ms after it,
        // however far idling for the snackbar has already moved the clock.
        long pressedAt = SystemClock.uptimeMillis();
        launcher.onBackPressed();
        ShadowLooper.idleMainLooper();
        TextView message = launcher.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Press back again to exit", message.getText().toString());
        assertFalse(launcher.isFinishing());
        // showing the snackbar runs its animation on the looper's clock
        ShadowLooper.idleMainLooper(pressedAt + 1900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        launcher.onBackPressed();
        assertTrue(launcher.isFinishing());
        // Exactly one more press was reported, so the first press, which only showed the snackbar,
        // was not passed on.
        assertEquals(told + 1, StartAppAd.getBackPressCount());
    }

    @Test
    public void aFirstPressIsForgottenAfterTwoSeconds() {
        launcher.onBackPressed();
        // After a full two seconds the next press counts as a new first press, so the launcher
        // stays open.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        launcher.onBackPressed();
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void withoutTheSplashTheFirstPressLeaves() {
        // Built directly rather than through the splash or the launcher.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }
}
