/*
 * Builds a themed dialog with a message and up to two buttons, and shows it as soon as it is
 * created. A caller sets the public fields of Builder and then calls build(context). A button
 * whose text is null or empty is hidden. Each button closes the dialog and then calls the matching
 * listener method if a listener was given.
 */
package com.ixnemex.framwork.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixnemex.framwork.R;

public final class CustomDialog {

    /**
     * Kept in a field so the click handlers can dismiss the same dialog that the constructor
     * shows.
     */
    Dialog dialog = null;

    private CustomDialog(Context context, String description, String positiveButton, String negativeButton, final DialogListener listener) {
        dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.custom_dialog_layout);
        TextView descText = dialog.findViewById(R.id.description);
        Button positive = dialog.findViewById(R.id.positiveButton);
        Button negative = dialog.findViewById(R.id.negativeButton);

        // A null or empty description keeps whatever text the layout already defines.
        if (!TextUtils.isEmpty(description)) {
            descText.setText(description);
        }

        if (!TextUtils.isEmpty(positiveButton)) {
            positive.setText(positiveButton);
        } else {
            positive.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(negativeButton)) {
            negative.setText(negativeButton);
        } else {
            negative.setVisibility(View.GONE);
        }

        // The dialog is dismissed before the listener runs, so it is already closing when the
        // callback starts.
        positive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });

        negative.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onNegativeClick();
                }
            }
        });

        // The constructor shows the dialog, so build() both creates and displays it.
        dialog.show();
    }

    public interface DialogListener {
        void onPositiveClick();

        void onNegativeClick();
    }


    /**
     * A caller sets these public fields and then calls build. Any field left null leads to a
     * hidden button, the layout's own text or no callback.
     */
    public static final class Builder {

        public DialogListener listener;
        public String message;
        public String positiveText;
        public String negativeText;


        public CustomDialog build(Context context) {
            return new CustomDialog(context, message, positiveText, negativeText, listener);
        }
    }


}
