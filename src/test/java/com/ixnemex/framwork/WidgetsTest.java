/*
 * Robolectric tests that put the framework's widgets into a live host activity, drive them with
 * simulated taps, and check what the host, a listener or the views end up holding. JUnit makes a
 * new instance for each test method, so the host activity and the calls list start fresh every
 * time. Listeners append to calls, so one assertion can check both the order and the content of
 * what they reported. Tests that set adapters or items idle the main looper first, because the
 * pager, tab layout and RecyclerViews only create and lay out their children once queued work
 * runs.
 */
package com.ixnemex.framwork;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.*;
import android.view.View;
import android.widget.TextView;

import com.ixnemex.framwork.adapters.StickerTabPagerAdapter;
import com.ixnemex.framwork.base.*;
import com.ixnemex.framwork.databinding.AppBarBinding;
import com.ixnemex.framwork.model.BubbleModel;
import com.ixnemex.framwork.ui.activity.ArtActivity;
import com.ixnemex.framwork.ui.dialogs.CustomDialog;
import com.ixnemex.framwork.ui.widgets.*;
import com.ixnemex.framwork.viewmodels.StickerTabViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

/** Jobs 15, 16 and 17: sticker tabs, the bubble row, BottomNav and CustomDialog, each in an activity. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Built through setup and visible so that views set as its content get attached, measured and
     * laid out like a real foreground screen.
     */
    private final Hosts.Host host = Robolectric.buildActivity(Hosts.Host.class).setup().visible().get();
    /**
     * Each listener appends what it received. Bubble taps add the BubbleModel object itself, the
     * nav button adds a fixed string, and the dialog adds a string recording whether it was still
     * showing.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void stickerTabsGiveOneTitledGridPageEachAndATapReturnsTheSticker() {
        // Makes the layout the host's content and returns its binding, which gives typed access to
        // viewPager and tabLayout.
        AppBarBinding binding = DataBindingUtil.setContentView(host, R.layout.activity_sticker_tabs);
        // Two tabs, one with four cake stickers and one with two cup stickers; the page and child
        // counts asserted below come from these list sizes.
        binding.viewPager.setAdapter(new StickerTabPagerAdapter(Arrays.asList(
                new StickerTabViewModel("Cakes", Arrays.asList(R.drawable.cake_1, R.drawable.cake_2, R.drawable.cake_3, R.drawable.cake_4)),
                new StickerTabViewModel("Cups", Arrays.asList(R.drawable.cup_single_1, R.drawable.cup_single_2)))));
        // The tab titles come from the adapter, and the assertions expect them to be the names
        // given to the view models.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Without running queued layout work, the pager pages and grid children would not exist
        // yet and getChildAt would return null.
        ShadowLooper.idleMainLooper();
        assertEquals("Cakes", binding.tabLayout.getTabAt(0).getText());
        assertEquals("Cups", binding.tabLayout.getTabAt(1).getText());
        // The second page must hold exactly the two cup stickers, which relies on the pager having
        // created both pages.
        assertEquals(2, grid((StickerWidget) binding.viewPager.getChildAt(1)).getChildCount());
        RecyclerView cakes = grid((StickerWidget) binding.viewPager.getChildAt(0));
        // Three columns with four stickers gives rows of 3 and then 1, and all four are laid out
        // as children of the grid.
        assertEquals(3, ((GridLayoutManager) cakes.getLayoutManager()).getSpanCount());
        assertEquals(4, cakes.getChildCount());
        // Tapping the third sticker (index 2) must finish the host with RESULT_OK and put cake_3
        // under "resID". A missing extra would read back as the default 0, which no resource id
        // equals.
        cakes.getChildAt(2).performClick();
        assertTrue(host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals(R.drawable.cake_3, shadowOf(host).getResultIntent().getIntExtra("resID", 0));
    }

    /**
     * Treats the widget's first child as its RecyclerView; used both for a sticker page and for
     * the horizontal bubble row.
     */
    private static RecyclerView grid(ListWidget widget) {
        return (RecyclerView) widget.getChildAt(0);
    }

    @Test
    public void bubbleTapTellsTheListenerAndMarksOnlyThatBubble() {
        // Built directly with the host as context, then made the content view so that it is
        // attached and laid out.
        HorizontalImageWidget widget = new HorizontalImageWidget(host);
        host.setContentView(widget);
        List<BubbleModel> bubbles = new ArrayList<>();
        // Three bubbles that carry nothing but an icon resource.
        for (int icon : new int[]{R.drawable.cake_1, R.drawable.cake_2, R.drawable.cake_3}) {
            bubbles.add(new BubbleModel());
            bubbles.get(bubbles.size() - 1).iconRes = icon;
        }
        // Records the bubble object itself so that assertSame can check identity, not just
        // equality.
        widget.setOnClickListener(new AbstractListener<BubbleModel>() {
            @Override public void onResult(BubbleModel bubble) { calls.add(bubble); }
        });
        widget.setItem(bubbles);
        ShadowLooper.idleMainLooper();
        RecyclerView row = grid(widget);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) row.getLayoutManager()).getOrientation());
        // -1 checks the state before any tap, when no bubble may be marked. The taps on index 2
        // and then index 0 check that selecting 0 also clears the mark on 2.
        for (int tapped : new int[]{-1, 2, 0}) {
            if (tapped >= 0) {
                row.getChildAt(tapped).performClick();
                // Selection may be redrawn through posted work, so that work runs before the marks
                // are read.
                ShadowLooper.idleMainLooper();
                assertSame(bubbles.get(tapped), calls.get(calls.size() - 1));
            }
            // Selecting a bubble must not add or remove rows.
            assertEquals(3, row.getChildCount());
            for (int i = 0; i < 3; i++) {
                // The check is true exactly when i is the tapped index, so in the -1 pass every
                // art_selected view must be hidden.
                assertEquals(i == tapped, row.getChildAt(i).findViewById(R.id.art_selected).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void bottomNavAddItemGivesAButtonWithThatIconAndListener() {
        // Uses the bottom_nav inflated inside ArtActivity's own layout rather than a standalone
        // instance.
        BottomNav nav = Robolectric.buildActivity(ArtActivity.class).setup().get().findViewById(R.id.bottom_nav);
        nav.addItem(R.drawable.cake_1, new View.OnClickListener() {
            @Override public void onClick(View v) { calls.add("cake"); }
        });
        // The test takes the first entry of items as the one just added.
        View button = nav.items.get(0).view.findViewById(R.id.nav_item);
        // The shadow records which resource id a drawable was created from, which shows that the
        // icon became the button's background.
        assertEquals(R.drawable.cake_1, shadowOf(button.getBackground()).getCreatedFromResId());
        button.performClick();
        // Exactly one recorded call means one tap reached the listener once.
        assertEquals("[cake]", calls.toString());
    }

    @Test
    public void dialogShowsItsMessageHidesAnEmptyButtonAndCallsTheListenerAfterDismissing() {
        CustomDialog.Builder builder = new CustomDialog.Builder();
        builder.message = "We need storage permission";
        builder.positiveText = "Allow";
        // An empty label, which the test expects to hide the negative button entirely (GONE)
        // rather than show it blank.
        builder.negativeText = "";
        builder.listener = new CustomDialog.DialogListener() {
            // Records isShowing at the moment of the callback; expecting false shows that the
            // dialog is dismissed before the listener runs.
            @Override public void onPositiveClick() { calls.add("allow, showing " + ShadowDialog.getLatestDialog().isShowing()); }
            @Override public void onNegativeClick() { calls.add("cancel"); }
        };
        // build shows the dialog, and the shadow's latest-dialog hook is the only way the test
        // gets hold of it.
        builder.build(host);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(builder.message, ((TextView) dialog.findViewById(R.id.description)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        TextView allow = dialog.findViewById(R.id.positiveButton);
        assertEquals("Allow", allow.getText().toString());
        allow.performClick();
        // Only the positive callback ran, and it saw the dialog already dismissed.
        assertEquals("[allow, showing false]", calls.toString());
    }
}
