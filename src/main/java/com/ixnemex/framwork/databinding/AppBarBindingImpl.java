/*
 * Builds the app bar binding. mapBindings collects the inflated views into an array by id, and the
 * constructor passes the entries to AppBarBinding. The layout declares no variables, so the dirty
 * flag tracks only the first binding pass. The constructor sets the flag and schedules that pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.ixnemex.framwork.R;

public final class AppBarBindingImpl extends AppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public AppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root, and slots 1 to 4 follow the id table. For example,
        // the Toolbar id maps to 2, so bindings[2] is the Toolbar.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (TabLayout) bindings[3], (Toolbar) bindings[2], (ViewPager) bindings[4]);

        coordinatorLayout.setTag(null);

        setRootTag(root);

        synchronized (this) {
            // One pending bit makes requestRebind() schedule the first pass, and
            // hasPendingBindings returns true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing, because this layout has no
        // variables.
        return true;
    }
}
