/*
 * Builds the binding for the recent-creations screen. The id table puts the widget at slot 1 and
 * the policy link at slot 2 after the NestedScrollView root at slot 0, and the constructor passes
 * both views to RecentCreationsBinding. No variables are declared, so the dirty flag only records
 * the one initial pass: executeBindings clears it and hasPendingBindings reads it.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ixnemex.framwork.R;
import com.ixnemex.framwork.ui.widgets.RecentCreationsWidget;

public final class RecentCreationsBindingImpl extends RecentCreationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids take slots 1 and 2 after the root, so mapBindings is called with 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView rootScrollView;

    static {
        sViewsWithIds.put(R.id.recentCreationWidget, 1);
        sViewsWithIds.put(R.id.privacyPolicyLink, 2);
    }

    public RecentCreationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecentCreationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (privacyPolicyLink) comes first and slot 1 (recentCreationWidget) comes second,
        // matching the superclass parameters.
        super(bindingComponent, root, (TextView) bindings[2], (RecentCreationsWidget) bindings[1]);
        // The cast needs the root to be a NestedScrollView. The reference is kept so its tag can
        // be cleared.
        rootScrollView = (NestedScrollView) bindings[0];
        rootScrollView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // A single pending bit forces one initial binding pass through requestRebind().
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the writers, so a cleared flag from a finished pass is always seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing depends on data, so a pass only resets the flag to clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
