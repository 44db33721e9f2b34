/*
 * Tracks whether the screen counts as on or off, and tells registered ad sessions and an optional
 * listener when that changes. The single shared instance needs its public context field set before
 * register() is called, because register() uses it to sign up a broadcast receiver for screen-off,
 * screen-on and user-present events. Each broadcast flips the screenOff flag only on a real
 * change. Only while listening is true does a change also run notifyState(), which sends
 * "foregrounded" or "backgrounded" to each session view through ScriptBridge, and then the
 * listener callback.
 */
package com.dratefen.sdk.library.core.monitor;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.KeyguardManager;

import com.dratefen.sdk.library.core.session.AdSession;
import com.dratefen.sdk.library.core.view.AdViewCore;

import java.util.Collections;
import java.util.Iterator;

public final class ScreenStateMonitor {
    @SuppressLint("StaticFieldLeak")
    private static ScreenStateMonitor instance = new ScreenStateMonitor();

    public Context context;

    public BroadcastReceiver receiver;
    /**
     * Starts false, so the first notifyState() from register() reports "foregrounded" until a
     * screen-off broadcast arrives.
     */
    public boolean screenOff;
    /**
     * Set only by register(). Until then, broadcasts still update screenOff but nobody is
     * notified.
     */
    public boolean listening;
    /**
     * Optional. Each notifying branch checks it for null and gets the new state through
     * isScreenOn().
     */
    public ScreenStateListener listener;

    public static ScreenStateMonitor getInstance() {
        return instance;
    }

    private ScreenStateMonitor() {
    }

    public final boolean isScreenOn() {
        return !this.screenOff;
    }

    // pushes the current foreground state to the view of every registered session
    final void notifyState() {
        // Captured once, so every session in this pass gets the same state string.
        boolean adInForeground = !screenOff;
        Iterator<AdSession> i = Collections.unmodifiableCollection(SessionRegistry.getInstance().sessions).iterator();

        while (i.hasNext()) {
            AdSession item = i.next();
            AdViewCore adViewCore = item.adViewCore;
            // Sessions whose view reference now returns null are skipped rather than sent the
            // call.
            if (adViewCore.viewReference.get() != null) {
                String state = adInForeground ? "foregrounded" : "backgrounded";
                ScriptBridge.getInstance().callMethod(adViewCore.getView(), "setState", state);
            }
        }

    }

    public final void register() {
        this.receiver = new BroadcastReceiver() {
            public final void onReceive(Context context, Intent intent) {
                // Nothing is done for a null intent, so the flag and the notifications stay
                // unchanged.
                if (intent == null) {
                    return;
                }
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    // Acts only on an on-to-off change, so repeated screen-off broadcasts notify
                    // only once.
                    if (!screenOff) {
                        screenOff = true;
                        if (listening) {
                            notifyState();
                            if (listener != null) {
                                listener.onScreenStateChanged(isScreenOn());
                            }
                        }
                    }
                } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    if (screenOff) {
                        screenOff = false;
                        if (listening) {
                            notifyState();
                            if (listener != null) {
                                listener.onScreenStateChanged(isScreenOn());
                            }
                        }
                    }
                } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    // A lit screen counts as on only when the keyguard is not restricting input.
                    // When the screen wakes onto the lock screen, the state stays off until
                    // ACTION_USER_PRESENT arrives on unlock.
                    KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                    // If the keyguard service is unavailable, this branch leaves the state off,
                    // and the later user-present event is what turns it on.
                    if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                        if (screenOff) {
                            screenOff = false;
                            if (listening) {
                                notifyState();
                                if (listener != null) {
                                    listener.onScreenStateChanged(isScreenOn());
                                }
                            }
                        }
                    }
                }
            }
        };
        IntentFilter screenStateFilter = new IntentFilter();
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_USER_PRESENT);
        // The receiver is registered before listening is set, so broadcasts that arrive in between
        // update the flag without notifying anyone.
        this.context.registerReceiver(receiver, screenStateFilter);
        this.listening = true;
        // Pushes the current state to all sessions at once, so they do not wait for the next
        // broadcast.
        notifyState();
    }

    public interface ScreenStateListener {
        void onScreenStateChanged(boolean screenOn);
    }
}
