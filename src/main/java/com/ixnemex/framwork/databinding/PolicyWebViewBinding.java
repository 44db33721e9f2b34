/*
 * Holds the single WebView of a policy page layout as the public final field policyWebView. The
 * subclass constructor supplies it.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

public abstract class PolicyWebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView policyWebView;
    protected PolicyWebViewBinding(DataBindingComponent _bindingComponent, View _root, WebView policyWebView) {
        super(_bindingComponent, _root);
        this.policyWebView = policyWebView;
    }
}
