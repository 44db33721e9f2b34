/*
 * Holds the ImageView of a list item layout as the public final field art. The subclass
 * constructor sets it.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ArtItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView art;
    protected ArtItemBinding(DataBindingComponent _bindingComponent, View _root, ImageView art) {
        super(_bindingComponent, _root);
        this.art = art;
    }
}
