/*
 * Declares the two bindable inputs of a clickable list item: an itemType string and a
 * GRAdapter.ItemClickListener. The subclass stores them through setVariable and reads them when
 * binding and when a click arrives.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixnemex.framwork.base.GRAdapter;

public abstract class ItemClickBinding extends ViewDataBinding {
    @Bindable
    protected String itemType;
    @Bindable
    protected GRAdapter.ItemClickListener itemClickListener;
    protected ItemClickBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
