/*
 * Binds a layout whose root is a RelativeLayout holding one ShimmerFrameLayout. It has no
 * variables, so all its binding work is setting and clearing a dirty flag.
 */
package com.mivevo.mynamepics.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivevo.mynamepics.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerViewContainerBinding extends ShimmerFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Sends the view with id shimmer_view_container to slot 1, which the constructor passes up
        // as shimmerFrame.
        viewsWithIds.put(R.id.shimmer_view_container, 1);
    }
    @NonNull
    private final RelativeLayout container;
    private long dirtyFlags = -1;

    public ShimmerViewContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is cast to the RelativeLayout container and slot 1
        // to the shimmer frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ShimmerViewContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[1] /*shimmerFrame*/);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // A non-zero flag makes hasPendingBindings report true until executeBindings runs
            // after requestRebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Pending while any dirty flag is still set
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing to bind, only the dirty flags are cleared
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
