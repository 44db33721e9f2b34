/*
 * Holds the views of a bottom navigation layout: the BottomNav widget, two RelativeLayouts and a
 * user ImageView. A subclass resolves them, and the constructor stores them in public final
 * fields.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixnemex.framwork.ui.widgets.BottomNav;

public abstract class BottomNavBinding extends ViewDataBinding {
    @NonNull
    public final BottomNav bottomNav;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout stickerContainer;
    @NonNull
    public final ImageView userImage;
    /**
     * The arguments come in the order bottomNav, rootView, stickerContainer, userImage. This order
     * differs from the slot order the subclass uses.
     */
    protected BottomNavBinding(DataBindingComponent _bindingComponent, View _root, BottomNav bottomNav, RelativeLayout rootView, RelativeLayout stickerContainer, ImageView userImage) {
        super(_bindingComponent, _root);
        this.bottomNav = bottomNav;
        this.rootView = rootView;
        this.stickerContainer = stickerContainer;
        this.userImage = userImage;
    }
}
