/*
 * Robolectric tests of RecentCreationsWidget, which reads the list stored under "recent_list" in
 * the default shared preferences. They check that a tap opens ArtActivity, which then shows the
 * image, and that setItem refills the grid. Setup writes a real 8 by 8 PNG into the cache
 * directory, so ArtActivity has a file to decode. It stores a two-entry list holding a content Uri
 * and that file's Uri, then idles the looper so the grid lays out.
 */
package com.ixnemex.framwork;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixnemex.framwork.databinding.BottomNavBinding;
import com.ixnemex.framwork.preferences.RecentListStore;
import com.ixnemex.framwork.ui.activity.ArtActivity;
import com.ixnemex.framwork.ui.widgets.RecentCreationsWidget;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.*;
import java.util.Arrays;

/** Job 14: a recent creation opens ArtActivity, which shows it; ListWidget refills its one list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Hosts.App.class)
public class RecentCreationsTest {
    private final Hosts.Host host = Robolectric.buildActivity(Hosts.Host.class).setup().visible().get();
    private final Uri saved = Uri.fromFile(new File(host.getCacheDir(), "saved.png"));
    private RecentCreationsWidget widget;
    private RecyclerView grid;

    @After
    public void resetStore() throws Exception {
        // RecentListStore keeps a static instance. Nulling it after each test keeps one test's
        // store out of the next.
        Hosts.reset(RecentListStore.class, "instance");
    }

    @Before
    public void setUp() throws Exception {
        // The reset also runs first, in case an earlier test class left an instance behind.
        resetStore();
        try (FileOutputStream out = new FileOutputStream(saved.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PreferenceManager.getDefaultSharedPreferences(host).edit()
                .putString("recent_list", "[\"content://old/1\",\"" + saved + "\"]").commit();
        host.setContentView(widget = new RecentCreationsWidget(host));
        ShadowLooper.idleMainLooper();
        // This reaches the grid through the widget's first child, where it is the second child, so
        // the lookup depends on the widget layout's order.
        grid = (RecyclerView) ((ViewGroup) widget.getChildAt(0)).getChildAt(1);
    }

    @Test
    public void tapOpensArtActivityForPhotoArtWhichShowsThatImage() throws Exception {
        // With tag "AT_MyNamePics" the tap starts nothing. With "photoArt" the same tap opens
        // ArtActivity with the saved Uri.
        Hosts.App.tag = "AT_MyNamePics";
        grid.getChildAt(0).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        Hosts.App.tag = "photoArt";
        grid.getChildAt(0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ArtActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(saved, intent.getData());
        ArtActivity art = Robolectric.buildActivity(ArtActivity.class, intent).setup().visible().get();
        BottomNavBinding binding = android.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) art.findViewById(android.R.id.content)).getChildAt(0));
        // The image loads asynchronously. Up to 300 rounds of sleeping 10 ms and idling the looper
        // give it about 3 seconds to set a drawable.
        for (int i = 0; i < 300 && binding.userImage.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(binding.userImage.getDrawable());
    }

    /** A caller refills the widget, as the launcher does on resume: the grid shows the new list. */
    @Test
    public void setItemRefillsTheListTheGridShows() {
        Hosts.App.tag = "photoArt";
        assertEquals(2, grid.getChildCount());
        widget.setItem(Arrays.asList("content://new/3", "content://new/2", "content://new/1"));
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(0).performClick();
        assertEquals(Uri.parse("content://new/3"), shadowOf(host).getNextStartedActivity().getData());
        // A null list leaves the grid with no cells.
        widget.setItem(null);
        ShadowLooper.idleMainLooper();
        assertEquals(0, grid.getChildCount());
    }
}
