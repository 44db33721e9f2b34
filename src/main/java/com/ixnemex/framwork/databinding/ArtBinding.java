/*
 * Holds a layout whose one named view is an ImageView. The subclass constructor supplies it, and
 * it is exposed as the public final field art.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ArtBinding extends ViewDataBinding {
    @NonNull
    public final ImageView art;
    protected ArtBinding(DataBindingComponent _bindingComponent, View _root, ImageView art) {
        super(_bindingComponent, _root);
        this.art = art;
    }
}
