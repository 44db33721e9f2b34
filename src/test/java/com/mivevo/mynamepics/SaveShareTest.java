/*
 * Drives the save-and-share flow of the name editors under Robolectric. Pressing save writes a PNG
 * into a folder on external storage, starts a share chooser carrying a provider content Uri, and
 * records that Uri in the recent list the launcher displays. The tests cover a granted save, the
 * dialog shown after Dexter's storage request is denied, saves that fail, and the eight-entry cap
 * on recent items. sharedUri and nextChooser read the app's started activities, consuming them in
 * order.
 */
package com.mivevo.mynamepics;

import static com.mivevo.mynamepics.EditorSupport.openFromLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixnemex.framwork.preferences.RecentListStore;
import com.ixnemex.framwork.sharing.ImageSharer;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics make the saved PNG decode to its real size. The fixed xhdpi screen gives the
 * editors' text views a definite laid-out width for sharedUri to compare against.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SaveShareTest {

    Application app;

    @Before
    public void setUp() {
        EditorSupport.resetSingletons();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app = RuntimeEnvironment.getApplication();
    }

    /** Checks the share chooser that was started and returns the shared content Uri. */
    private Uri sharedUri(int side) throws Exception {
        Intent chooser = nextChooser();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals("Awesome Pic using My Name Pics", share.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.mivevo.mynamepics.provider", uri.getAuthority());
        // The Uri's last path segment is taken as the file name inside the folder on external
        // storage, so reading it proves the file was really written there.
        File folder = new File(Environment.getExternalStorageDirectory(), "My Name Pics Images");
        File saved = new File(folder, uri.getLastPathSegment());
        // File names are eight digits, a literal T, six digits, then .png.
        assertTrue(saved.getName().matches("\\d{8}T\\d{6}\\.png"));
        byte[] png = Files.readAllBytes(saved.toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The saved picture must be a square whose side equals the width passed in, here a text
        // view's width.
        assertEquals(side, picture.getWidth());
        assertEquals(side, picture.getHeight());
        return uri;
    }

    /** The next share chooser that was started, skipping other started intents; null if none. */
    private Intent nextChooser() {
        Intent next;
        do {
            // Each call removes one intent from the started-activity queue, so skipped intents,
            // such as a permission request, are gone for later reads.
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !Intent.ACTION_CHOOSER.equals(next.getAction()));
        return next;
    }

    @Test
    public void grantedSaveSharesTheNameViewAndTheLauncherShowsIt() throws Exception {
        ActivityController<LauncherActivity> home = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity launcher = home.get();
        assertEquals(View.GONE, launcher.binding.recentCreationWidget.getVisibility());

        // Granted before the editor opens, so pressing save reaches the share step without a
        // denial dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MNPActivity editor = openFromLauncher(R.id.btnSingleName, MNPActivity.class);
        editor.findViewById(R.id.btnSave).performClick();
        Uri uri = sharedUri(editor.textView.getWidth());
        assertEquals(Arrays.asList(uri.toString()), RecentListStore.getInstance(app).getRecentList(true));

        // The launcher goes through stop and restart before the widget is checked again, now
        // visible with one item for the one save.
        home.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, launcher.binding.recentCreationWidget.getVisibility());
        RecyclerView grid = launcher.binding.recentCreationWidget.findViewById(R.id.recyclerview);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void deniedShowsTheDialogWhoseAllowAsksAgainAndCancelOnlyCloses() throws Exception {
        MNPActivityDUAL editor = openFromLauncher(R.id.btnDualName, MNPActivityDUAL.class);
        // The first pass denies and then cancels. The second denies, then grants and presses
        // allow, and only it should lead to a share.
        for (boolean allow : new boolean[] {false, true}) {
            editor.findViewById(R.id.btnSave).performClick();
            // Without the permission, save starts Dexter's activity. Building that activity from
            // the intent lets the test answer the permission request itself.
            Intent request = shadowOf(app).getNextStartedActivity();
            DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
            dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_DENIED});
            // Lets the denial callback run on the main looper, so the dialog is showing before it
            // is read.
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("We need storage permission to save picture!!",
                    ((TextView) dialog.findViewById(R.id.description)).getText().toString());
            if (allow) {
                shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Allow asks for the permission again, and since it is now granted the save goes
                // through. The sharedUri call after the loop checks the result.
                dialog.findViewById(R.id.positiveButton).performClick();
            } else {
                dialog.findViewById(R.id.negativeButton).performClick();
                assertFalse(dialog.isShowing());
                assertNull(nextChooser());
            }
        }
        sharedUri(editor.dualTextView.getWidth());
    }

    @Test
    public void aSaveThatFailsSharesNothingAndRecordsNothing() throws Exception {
        ImageSharer sharer = ImageSharer.getInstance((MNPApplication) app);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        sharer.shareImage(bitmap, "");
        // a file where the folder belongs: the folder can't be made and the write throws
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "My Name Pics Images").createNewFile());
        sharer.shareImage(bitmap, "");
        // Neither failed save started a chooser or created a recent list.
        assertNull(nextChooser());
        assertNull(RecentListStore.getInstance(app).getRecentList(true));
    }

    @Test
    public void recentListKeepsTheLastEightNewestFirst() {
        RecentListStore store = RecentListStore.getInstance(app);
        // Seeds the stored list, a JSON array kept oldest first, with eight entries already at the
        // cap.
        store.preferences.edit().putString("recent_list", "[\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\"]").apply();
        // saveBitmap alone, without sharing, adds the new Uri to the list.
        Uri uri = ImageSharer.getInstance((MNPApplication) app).saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        List<String> newestFirst = store.getRecentList(true);
        // There are nine entries after the save, so the oldest, "1", is dropped. The rest come
        // back newest first: the new Uri, then 8 down to 2.
        assertEquals(Arrays.asList(uri.toString(), "8", "7", "6", "5", "4", "3", "2"), newestFirst);
    }
}
