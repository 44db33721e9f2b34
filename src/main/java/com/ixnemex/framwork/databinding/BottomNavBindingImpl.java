/*
 * Builds the bottom navigation binding. The id table assigns slots 1 to 4 to the named views,
 * mapBindings fills them together with the LinearLayout root at slot 0, and the constructor passes
 * them to BottomNavBinding. No variables are declared, so the dirty flag only tracks the first
 * pass, which executeBindings clears.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixnemex.framwork.R;
import com.ixnemex.framwork.ui.widgets.BottomNav;

public final class BottomNavBindingImpl extends BottomNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the four named views. The root takes slot 0, so mapBindings is called with
     * 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.userImage, 2);
        sViewsWithIds.put(R.id.stickerContainer, 3);
        sViewsWithIds.put(R.id.bottom_nav, 4);
    }

    public BottomNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the superclass arguments. bottom_nav is slot 4 and goes
        // first, root_view is slot 1, stickerContainer is slot 3 and userImage is slot 2.
        super(bindingComponent, root, (BottomNav) bindings[4], (RelativeLayout) bindings[1], (RelativeLayout) bindings[3], (ImageView) bindings[2]);

        // Kept only to clear its tag. The layout's root must be a LinearLayout for this cast to
        // succeed.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        synchronized (this) {
            // Marks one pending change so the first requestRebind() call schedules an initial pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock used for writing it, so a pass that has already
            // cleared it is seen.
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
        // Returns true for every id without storing a value, since the layout has no variables.
        return true;
    }
}
