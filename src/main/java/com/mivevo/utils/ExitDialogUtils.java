/*
 * Shows a modal dialog from dialog_exit_layout. Its exit button closes the dialog and finishes the
 * given activity, and its other button only closes the dialog.
 */
package com.mivevo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.mivevo.mynamepics.R;

/**
 * 退出对话框样式
 */
public final class ExitDialogUtils {

    public static void showExitDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity,R.style.Theme_Dialog);
        dialog.setContentView(R.layout.dialog_exit_layout);
        Button exitBtn = dialog.findViewById(R.id.btn_exit);
        Button rateBtn = dialog.findViewById(R.id.btn_retry);
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before finish(), so the dialog is not left attached to a closing
                // activity.
                dialog.dismiss();
                activity.finish();
            }
        });
        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
