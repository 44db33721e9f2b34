/*
 * Builds the binding for the single-image layout. It collects the view tree into an array by id,
 * takes the FrameLayout root from slot 0 and the ImageView from slot 1, and schedules one first
 * pass. There are no variables, so executeBindings only clears the dirty flag that the constructor
 * set and hasPendingBindings reads.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixnemex.framwork.R;

public final class ArtBindingImpl extends ArtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /**
     * Kept so its tag can be cleared in the constructor. The cast needs the layout's root to be a
     * FrameLayout, or construction fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootFrame;

    static {
        sViewsWithIds.put(R.id.art, 1);
    }

    public ArtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ArtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);

        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);

        setRootTag(root);

        synchronized (this) {
            // One pending bit so the first requestRebind() runs a pass.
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
        // Accepts every variable id and ignores its value, because there is nothing to bind.
        return true;
    }
}
