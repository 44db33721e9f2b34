/*
 * Abstract data binding for the photo picker widget, holding its title TextView and its
 * RecyclerView. A concrete subclass passes both views through the protected constructor. inflate
 * builds an instance from the widget_photo_picker layout using the default binding component.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnemex.framwork.R;

public abstract class PhotoPickerBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    protected PhotoPickerBinding(DataBindingComponent component, View view, RecyclerView recyclerview, TextView title) {
        super(component, view);

        this.recyclerView = recyclerview;
        this.titleView = title;
    }

    @NonNull
    public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        // The true flag attaches the inflated view to root as a child, so callers must not add it
        // to root again.
        return DataBindingUtil.inflate(inflater, R.layout.widget_photo_picker, root, true, component);
    }

}
