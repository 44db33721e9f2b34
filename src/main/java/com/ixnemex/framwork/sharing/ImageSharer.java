/*
 * Saves a bitmap as a PNG in a folder on external storage and exposes it through a FileProvider
 * URI. shareImage can then send it through a chooser intent. saveBitmap records each saved URI in
 * RecentListStore, keeping at most eight entries. It also stores the latest URI in shared state,
 * which shareImage reads right after saving. One lazily created instance holds the application,
 * which is used for strings, file access and starting activities. captureView renders a view to a
 * bitmap through its drawing cache.
 */
package com.ixnemex.framwork.sharing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.google.gson.Gson;
import com.ixnemex.framwork.R;
import com.ixnemex.framwork.base.BaseApplication;
import com.ixnemex.framwork.preferences.RecentListStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ImageSharer {

    private static ImageSharer instance;
    private BaseApplication application;
    /**
     * Holds the URI of the last saved image, or null when the latest save failed; shareImage
     * relies on saveBitmap setting it.
     */
    private Uri imageUri = null;

    private ImageSharer(BaseApplication application) {
        this.application = application;
    }

    /**
     * Later calls keep the application passed first.
     */
    public static ImageSharer getInstance(BaseApplication application) {

        if (instance == null)
            instance = new ImageSharer(application);

        return instance;
    }

    /**
     * Sends nothing if the save left imageUri null.
     */
    public final void shareImage(Bitmap bitmap, String shareText) {

        saveBitmap(bitmap);


        if (imageUri != null) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, "Awesome Pic using " + application.getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.setType("image/png");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK. The
            // read grant lets the receiving app open the provider URI.
            this.application.startActivity(Intent.createChooser(share, "send via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Writes PNG bytes. File names use second precision, for example 20240101T120000.png, so two
     * saves in the same second overwrite each other.
     */
    public final Uri saveBitmap(Bitmap bitmap) {
        File imageFile = null;
        try {
            // Files are written only when external storage is mounted; otherwise imageFile stays
            // null and the method returns null.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String dir = BaseApplication.getImagesFolderName();
                // An empty configured folder name falls back to the application's default. The
                // folder becomes "<name> Images" under the external storage root.
                if (dir.equals("")) {
                    dir = this.application.getDefaultImagesFolderName();
                }

                File imagesDir = new File(Environment.getExternalStorageDirectory(), dir + " Images");
                // mkdir creates a single folder level. If it fails, the FileOutputStream below
                // throws and the outer catch returns null.
                if (!imagesDir.exists())
                    imagesDir.mkdir();

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The quality value 100 has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.ENGLISH);

                imageFile = new File(imagesDir.toString(), dateFormat.format(new Date()) + ".png");
                // try-with-resources closes the stream even when the write throws.
                try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                    fos.write(bytes.toByteArray());
                    fos.flush();
                }

                try {
                    // Informs the media scanner of the new file so gallery apps can list it. A
                    // scanner error is only logged and does not undo the save.
                    MediaScannerConnection.scanFile(this.application, new String[]{imageFile.getPath()}, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Setting imageFile to null here makes any thrown save count as a failure, even if
            // part of the file was written.
            imageFile = null;
        }

        // Storage was unmounted or the save threw: nothing is shared or recorded as recent.
        if (imageFile == null) {
            imageUri = null;
            return null;
        }
        // The authority is the application's prefix plus ".provider", and it must match a
        // FileProvider declared with that authority or getUriForFile throws.
        imageUri = FileProvider.getUriForFile(this.application, this.application.getProviderAuthorityPrefix() + ".provider", imageFile);

        // Adding all recently Used Images to Preference
        RecentListStore recentListStore = RecentListStore.getInstance(this.application);
        String uri = String.valueOf(imageUri);
        List<String> recentList = recentListStore.getRecentList(false);
        if (recentList == null)
            recentList = new ArrayList<>();

        // We will Manage Last Eight Recently Created pic
        if (recentList.size() >= 8)
            recentList.remove(0);

        recentList.add(uri);

        String recentListData = new Gson().toJson(recentList);

        // Writes under the same "recent_list" key that RecentListStore reads, and apply saves the
        // change asynchronously.
        recentListStore.preferences.edit().putString("recent_list", recentListData).apply();

        return imageUri;
    }

    public static Bitmap captureView(View view) {
        // Invalidates and rebuilds the view's drawing cache, then returns that cached bitmap
        // scaled for screen density, since autoScale is true.
        view.invalidate();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return view.getDrawingCache(true);
    }
}
