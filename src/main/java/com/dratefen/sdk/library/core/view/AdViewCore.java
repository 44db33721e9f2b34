package com.dratefen.sdk.library.core.view;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds an ad's WebView weakly, so a session does not keep a dead view alive.
 */
public final class AdViewCore {
    public final WeakReference<WebView> viewReference;

    public AdViewCore(WebView view) {
        this.viewReference = new WeakReference<>(view);
    }

    public WebView getView() {
        return viewReference.get();
    }
}
