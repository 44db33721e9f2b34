package com.dratefen.sdk.library.core.session;

import com.dratefen.sdk.library.core.view.AdViewCore;

/**
 * One live ad and the view that shows it.
 */
public final class AdSession {
    public final AdViewCore adViewCore;

    public AdSession(AdViewCore adViewCore) {
        this.adViewCore = adViewCore;
    }
}
