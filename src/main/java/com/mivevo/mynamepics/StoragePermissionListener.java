/*
 * Handles the result of the storage-permission request started by Save on the single-name screen.
 * When permission is granted, it captures the activity's textView as a bitmap and shares it
 * through ImageSharer. When permission is denied, it offers a dialog whose Allow button repeats
 * the request. The rationale step is passed over.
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

final class StoragePermissionListener implements PermissionListener {

    final MNPActivity activity;

    StoragePermissionListener(MNPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // The capture reads MNPActivity.textView directly, so the view must already exist from
        // setupViews; the share call gets an empty string as its second argument.
        Bitmap bitmap = ImageSharer.captureView(activity.textView);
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
                // Each retry uses a new listener, so repeated denials keep showing this dialog
                // until the user picks Cancel, which does nothing.
                Dexter.withActivity(activity)
                        .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new StoragePermissionListener(activity)).check();
            }

            @Override
            public void onNegativeClick() {

            }
        };
        builder.build(activity);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // The request continues without showing any explanation first.
        token.continuePermissionRequest();
    }
}
