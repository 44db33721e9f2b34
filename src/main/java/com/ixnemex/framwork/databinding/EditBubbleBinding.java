/*
 * Holds the views of a bubble text editor: a done Button, a HorizontalImageWidget, an EditText and
 * a remaining-count TextView. A subclass supplies them, and they are exposed as public final
 * fields.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnemex.framwork.ui.widgets.HorizontalImageWidget;

public abstract class EditBubbleBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDone;
    @NonNull
    public final HorizontalImageWidget bubbleWidget;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView remaining;
    /**
     * The arguments go in the order btnDone, bubbleWidget, editText, remaining. The subclass maps
     * its slots to this order.
     */
    protected EditBubbleBinding(DataBindingComponent _bindingComponent, View _root, Button btnDone, HorizontalImageWidget bubbleWidget, EditText editText, TextView remaining) {
        super(_bindingComponent, _root);
        this.btnDone = btnDone;
        this.bubbleWidget = bubbleWidget;
        this.editText = editText;
        this.remaining = remaining;
    }
}
