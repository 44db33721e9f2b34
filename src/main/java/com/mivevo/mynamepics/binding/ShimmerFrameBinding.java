/*
 * Base binding type that gives subclasses one non-null ShimmerFrameLayout field; a subclass passes
 * in the frame it found while mapping the layout, and ViewDataBinding keeps the root view and
 * handles rebinding.
 */
package com.mivevo.mynamepics.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFrameBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerFrame;

    protected ShimmerFrameBinding (DataBindingComponent bindingComponent, View root, ShimmerFrameLayout shimmerFrame) {
        super(bindingComponent, root);
        this.shimmerFrame = shimmerFrame;
    }

}
