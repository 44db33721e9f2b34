/*
 * Builds the policy page binding. It collects the view tree by id, takes the RelativeLayout root
 * from slot 0 and the WebView from slot 1, and requests one first pass. The layout has no
 * variables, so executeBindings only clears the dirty flag that the constructor set and
 * hasPendingBindings reports.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ixnemex.framwork.R;

public final class PolicyWebViewBindingImpl extends PolicyWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.policyWebView has an entry, at slot 1. The root takes slot 0, giving the array
     * size of 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.policyWebView, 1);
    }

    public PolicyWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PolicyWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WebView) bindings[1]);
        // The root must be a RelativeLayout for this cast. Its tag is cleared before setRootTag
        // records the binding on the root view.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // One pending bit so the first requestRebind() runs an initial pass.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass just marks the binding as clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }
}
