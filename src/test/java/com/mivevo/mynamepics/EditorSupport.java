package com.mivevo.mynamepics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixnemex.framwork.Hosts;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** Drives the app as a user does: from the launcher into an editor and through its screens. */
final class EditorSupport {

    /** Opens the launcher, taps the button and opens the activity that it started. */
    static <T extends Activity> T openFromLauncher(int buttonId, Class<T> type) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(buttonId).performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the activity that caller started for a result, runs pick on it and hands its result back. */
    static <T extends Activity> T forResult(Activity caller, Class<T> type, int requestCode, Picker<T> pick) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        assertEquals(requestCode, request.requestCode);
        T activity = Robolectric.buildActivity(type, request.intent).setup().visible().get();
        pick.pick(activity);
        shadowOf(caller).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        return activity;
    }

    interface Picker<T> {
        void pick(T activity);
    }

    /** Clears the process-wide stores that would otherwise keep an earlier test's Application. */
    static void resetSingletons() {
        try {
            Hosts.reset(com.ixnemex.framwork.preferences.RecentListStore.class, "instance");
            Hosts.reset(com.ixnemex.framwork.sharing.ImageSharer.class, "instance");
            // FileProvider keeps the roots of the first test's storage folders
            Hosts.reset(android.support.v4.content.FileProvider.class, "sCache");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
