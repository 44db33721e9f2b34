package com.dratefen.sdk.library.core.monitor;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls JavaScript methods in an ad's WebView.
 */
public final class ScriptBridge {
    private static final ScriptBridge instance = new ScriptBridge();

    public static ScriptBridge getInstance() {
        return instance;
    }

    private ScriptBridge() {
    }

    /**
     * Runs method(argument) in the view's page; the argument is passed as a quoted JavaScript string.
     */
    public final void callMethod(WebView view, String method, String argument) {
        if (view != null) {
            view.evaluateJavascript(method + "(" + JSONObject.quote(argument) + ")", null);
        }
    }
}
