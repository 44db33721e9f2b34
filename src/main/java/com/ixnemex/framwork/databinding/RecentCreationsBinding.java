/*
 * Holds the two views of a recent-creations screen: a TextView for the privacy policy link and a
 * RecentCreationsWidget. A subclass supplies them, and they are exposed as public final fields.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ixnemex.framwork.ui.widgets.RecentCreationsWidget;

public abstract class RecentCreationsBinding extends ViewDataBinding {
    @NonNull
    public final TextView privacyPolicyLink;
    @NonNull
    public final RecentCreationsWidget recentCreationWidget;
    /**
     * Takes the link view first and the widget second. The subclass passes its slots in this
     * order.
     */
    protected RecentCreationsBinding(DataBindingComponent _bindingComponent, View _root, TextView privacyPolicyLink, RecentCreationsWidget recentCreationWidget) {
        super(_bindingComponent, _root);
        this.privacyPolicyLink = privacyPolicyLink;
        this.recentCreationWidget = recentCreationWidget;
    }
}
