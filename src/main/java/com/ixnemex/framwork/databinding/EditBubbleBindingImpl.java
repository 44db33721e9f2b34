/*
 * Builds the bubble editor binding. mapBindings places the RelativeLayout root at slot 0 and the
 * four named views at slots 1 to 4 from the id table. The constructor passes those views to
 * EditBubbleBinding and schedules one pass. With no variables, the only state is the dirty flag:
 * the constructor sets it, executeBindings clears it, and hasPendingBindings reads it, all under
 * the same lock.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnemex.framwork.R;
import com.ixnemex.framwork.ui.widgets.HorizontalImageWidget;

public final class EditBubbleBindingImpl extends EditBubbleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * editText is slot 1, remaining is 2, bubbleWidget is 3 and btnDone is 4. With the root at
     * slot 0, mapBindings is called with 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.remaining, 2);
        sViewsWithIds.put(R.id.bubbleWidget, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
    }

    public EditBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EditBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (btnDone) comes first and slot 2 (remaining) comes last, matching the superclass
        // constructor's order.
        super(bindingComponent, root, (Button) bindings[4], (HorizontalImageWidget) bindings[3], (EditText) bindings[1], (TextView) bindings[2]);
        // The root must be a RelativeLayout. Its tag is cleared before setRootTag runs on the
        // root.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing in the view tree depends on data, so a pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value.
        return true;
    }
}
