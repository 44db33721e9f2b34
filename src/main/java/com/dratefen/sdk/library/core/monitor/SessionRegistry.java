/*
 * One instance, created when the class loads, holds a public, mutable ArrayList of AdSession
 * objects. Callers add to it, clear it and iterate it directly, and the class never removes a
 * session by itself.
 */
package com.dratefen.sdk.library.core.monitor;

import com.dratefen.sdk.library.core.session.AdSession;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Process-wide list of the live ad sessions.
 */
public final class SessionRegistry {
    private static final SessionRegistry instance = new SessionRegistry();

    public final Collection<AdSession> sessions = new ArrayList<>();

    public static SessionRegistry getInstance() {
        return instance;
    }

    private SessionRegistry() {
    }
}
