package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnemex.framwork.R;

/**
 * Binding for the titled list layout whose root is a LinearLayout holding a title and a
 * RecyclerView. No variables are declared, so the flags only track the initial bind.
 */
public final class RecyclerTitleBindingImpl extends RecyclerTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slots in the bindings array from mapBindings: 1 is the title, 2 the list, and
        // 0 is left for the root view.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    // dirty flag
    private long mDirtyFlags;

    public RecyclerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and RecyclerView. This must match the highest index put in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers above. Swapping them in the static block would fail
        // here with a ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        synchronized (RecyclerTitleBindingImpl.this) {
            // One set bit marks the single initial bind as pending, so hasPendingBindings()
            // reports dirty until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
