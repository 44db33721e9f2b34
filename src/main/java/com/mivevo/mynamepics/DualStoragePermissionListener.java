/*
 * Handles the result of the storage-permission request started by the Save button on the two-name
 * screen. When permission is granted, it captures the activity's dualTextView as a bitmap and
 * passes it to ImageSharer. When permission is denied, it shows a dialog whose Allow button sends
 * the same request again. The rationale callback skips any explanation and goes straight on.
 */
package com.mivevo.mynamepics;

import android.graphics.Bitmap;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.ixnemex.framwork.sharing.ImageSharer;
import com.ixnemex.framwork.ui.dialogs.CustomDialog;

final class DualStoragePermissionListener implements PermissionListener {

    final MNPActivityDUAL activity;

    DualStoragePermissionListener(MNPActivityDUAL activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // The capture reads the activity's field directly, so setupViews must already have created
        // and attached dualTextView; the share call gets an empty string as its second argument.
        Bitmap bitmap = ImageSharer.captureView(activity.dualTextView);
        ImageSharer.getInstance((MNPApplication) activity.getApplication()).shareImage(bitmap, "");
    }


    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        CustomDialog.Builder builder = new CustomDialog.Builder();
        builder.message = "We need storage permission to save picture!!";
        builder.positiveText = "Allow";
        builder.negativeText = "Cancel";
        builder.listener = new CustomDialog.DialogListener() {
            @Override
            public void onPositiveClick() {
                // A fresh listener is attached, so a second denial shows this dialog again; the
                // loop lasts as long as the user keeps choosing Allow, and Cancel ends it
                // silently.
                Dexter.withActivity(activity)
                        .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new DualStoragePermissionListener(activity)).check();
            }

            @Override
            public void onNegativeClick() {

            }
        };
        builder.build(activity);
    }


    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // No rationale is shown; continuing the request lets the permission prompt appear at once.
        token.continuePermissionRequest();
    }
}
