/*
 * Builds the binding for a layout whose root is the RecyclerView itself. mapBindings returns a
 * one-slot array holding that root, which is passed to RecyclerViewBinding as recyclerView. The
 * layout has no variables, so the only state is the dirty flag: the constructor sets it to
 * schedule one pass, and executeBindings clears it.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public final class RecyclerViewBindingImpl extends RecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public RecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 1 holds only the root at slot 0, since both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[0]);
        // The root and the bound RecyclerView are the same view here, so clearing its tag comes
        // before setRootTag tags that view.
        recyclerView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // One pending bit so requestRebind() schedules the first pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock as the writers. It is true only between
            // construction and the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }

    static {
        // Both tables stay null: the layout includes no other layouts and needs no id lookup
        // beyond its root.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
