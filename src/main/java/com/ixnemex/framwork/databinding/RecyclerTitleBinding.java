/*
 * Holds a RecyclerView and a title TextView as public final fields. The constructor receives both
 * views already resolved and stores them.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    /**
     * The RecyclerView is passed first and the title second. Nothing else is stored.
     */
    protected RecyclerTitleBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root);
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
