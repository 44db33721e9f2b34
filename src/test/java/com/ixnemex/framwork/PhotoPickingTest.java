/*
 * Robolectric tests of picking a photo from a BaseActivity and of PhotoPickerWidget, run with the
 * test app from Hosts and a fake "media" provider that answers with eight paths. The first test
 * follows pickImage through a cancelled camera result, a successful camera result and a gallery
 * result. The second checks the widget's grid and what each tap starts, including how the app tag
 * changes a photo tap. The third rebinds one cell to several item types.
 */
package com.ixnemex.framwork;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.*;
import android.view.*;

import com.ixnemex.framwork.base.AbstractListener;
import com.ixnemex.framwork.databinding.ItemClickBinding;
import com.ixnemex.framwork.ui.activity.ArtActivity;
import com.ixnemex.framwork.ui.widgets.PhotoPickerWidget;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.util.*;

/** Job 12: BaseActivity.pickImage and the gallery result; job 13: PhotoPickerWidget in a BaseActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Hosts.App.class)
public class PhotoPickingTest {
    private Hosts.Host host;
    private final List<Uri> results = new ArrayList<>();

    @Before
    @After
    public void resetFileProviderRoots() throws Exception {
        // FileProvider keeps its path roots in a static cache. Clearing it before and after each
        // test keeps one test's roots out of the next.
        Hosts.reset(FileProvider.class, "sCache");
    }

    @Before
    public void setUp() {
        // The tag is static and the grid test changes it, so it is set back before every test.
        Hosts.App.tag = "photoArt";
        // The paths are listed oldest first, so the widget's six newest photos are 8.jpg down to
        // 3.jpg.
        Hosts.Media.paths = "/p/1.jpg /p/2.jpg /p/3.jpg /p/4.jpg /p/5.jpg /p/6.jpg /p/7.jpg /p/8.jpg".split(" ");
        Robolectric.setupContentProvider(Hosts.Media.class, "media");
        host = Robolectric.buildActivity(Hosts.Host.class).setup().visible().get();
    }

    @Test
    public void cameraAndGalleryResultsReachTheListenerAndACancelReachesNone() {
        host.pickImage(new AbstractListener<Uri>() {
            @Override public void onResult(Uri uri) { results.add(uri); }
        });
        IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Camera requests use code 2 and gallery requests code 1, as checked in the grid test.
        assertEquals(2, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The authority is the app package plus ".provider", following
        // BaseApplication.getProviderAuthorityPrefix.
        assertEquals("com.mivevo.mynamepics.provider", output.getAuthority());
        // The capture file must already exist in the cache directory before the camera runs.
        assertTrue(new File(host.getCacheDir(), output.getLastPathSegment()).isFile());
        // A cancelled result must reach no listener. The OK result that follows delivers the
        // EXTRA_OUTPUT Uri, even though its data intent is null.
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertTrue(results.isEmpty());
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(output, results.get(0));
        Hosts.Media.paths = new String[]{"/sdcard/g.jpg"};
        host.startActivityForResult(new Intent(Intent.ACTION_PICK), 1);
        // The gallery's content Uri is resolved through the provider's DATA column, so the
        // listener gets the file Uri for /sdcard/g.jpg, not the content Uri.
        shadowOf(host).receiveResult(new Intent(Intent.ACTION_PICK), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/9")));
        assertEquals(Uri.fromFile(new File("/sdcard/g.jpg")), results.get(1));
    }

    private Uri nextArt() {
        Intent art = shadowOf(host).getNextStartedActivity();
        assertEquals(ArtActivity.class.getName(), art.getComponent().getClassName());
        return art.getData();
    }

    @Test
    public void gridOfCameraSixNewestPhotosAndGalleryWhoseTapsDoTheirJobs() {
        host.setContentView(new PhotoPickerWidget(host));
        // Idling the looper lets the widget's posted work run, so the grid has laid out its cells.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = host.findViewById(R.id.recyclerview);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // There are 8 cells: the camera cell "f" first, then six photos, then the gallery cell "l"
        // last.
        assertEquals(8, grid.getChildCount());
        assertCell(grid.getChildAt(0), "f");
        assertCell(grid.getChildAt(7), "l");
        for (int i = 1; i <= 6; i++) {
            // Cell i shows /p/(9 - i).jpg. So i = 1 gives 8.jpg, the newest, and i = 6 gives
            // 3.jpg.
            assertCell(grid.getChildAt(i), "/p/" + (9 - i) + ".jpg");
            grid.getChildAt(i).performClick();
            assertEquals(Uri.fromFile(new File("/p/" + (9 - i) + ".jpg")), nextArt());
        }
        grid.getChildAt(0).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(host).getNextStartedActivityForResult().intent.getAction());
        grid.getChildAt(7).performClick();
        IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(1, gallery.requestCode);
        // Clearing the started activities drops the intents queued so far, so nextArt below reads
        // only the intents from the taps that follow.
        shadowOf(host).clearNextStartedActivities();
        Hosts.App.tag = "laPhotoArtist";
        // With tag "laPhotoArtist", a photo tap still opens ArtActivity. The next tap, made with
        // "AT_MyNamePics", starts nothing.
        grid.getChildAt(1).performClick();
        nextArt();
        Hosts.App.tag = "AT_MyNamePics";
        grid.getChildAt(1).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** A reused cell follows each new item: "f" its left side, "l" its right side, a path its image. */
    @Test
    public void itemClickBindingShowsWhatEachNewItemNeeds() {
        ItemClickBinding binding = android.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(host), R.layout.item_photo_picker_widget, null, false);
        for (String item : new String[]{"f", "/p/1.jpg", "l", "f"}) {
            // One binding is reused for every item, so each rebind must reset all three children's
            // visibility, not only turn on the ones the new item shows.
            binding.setVariable(BR.itemType, item);
            binding.executePendingBindings();
            assertCell(binding.getRoot(), item);
        }
    }

    private static void assertCell(View cell, String item) {
        ViewGroup group = (ViewGroup) cell;
        // Child 0 shows only for a path, child 1 only for "f", and child 2 only for "l". A
        // one-letter item counts as a marker, not a path.
        assertEquals(item.length() == 1 ? View.GONE : View.VISIBLE, group.getChildAt(0).getVisibility());
        assertEquals(item.equals("f") ? View.VISIBLE : View.GONE, group.getChildAt(1).getVisibility());
        assertEquals(item.equals("l") ? View.VISIBLE : View.GONE, group.getChildAt(2).getVisibility());
    }
}
