/*
 * Holds a layout made of a single RecyclerView. The constructor passes the root up to
 * ViewDataBinding and keeps the list in the public final field recyclerView.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    protected RecyclerViewBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root);
        this.recyclerView = recyclerView;
    }
}
