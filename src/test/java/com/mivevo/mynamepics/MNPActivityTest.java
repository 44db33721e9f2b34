/*
 * Tests the single-name editor MNPActivity, opened from the launcher's single button, together
 * with its PathTextView and VerticalSeekBar. The text, paint, path and position are read from
 * textView's private fields through EditorSupport.field, so the tests check what will be drawn
 * rather than what the controls display. Template and font pickers run through forResult, which
 * hands the picker's result intent back to the editor as Android would. Native graphics on a fixed
 * 360dp-wide xhdpi screen make pixels of the drawn view comparable with the template bitmaps.
 */
package com.mivevo.mynamepics;

import static com.mivevo.mynamepics.EditorSupport.draw;
import static com.mivevo.mynamepics.EditorSupport.field;
import static com.mivevo.mynamepics.EditorSupport.forResult;
import static com.mivevo.mynamepics.EditorSupport.openFromLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.mivevo.uil.ImageCollectionActivity;
import com.mivevo.uil.ImageCollectionData;
import com.mivevo.utils.Coordinates;
import com.mivevo.utils.PathTextView;
import com.mivevo.utils.VerticalSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MNPActivityTest {

    MNPActivity editor;

    @Before
    public void open() {
        editor = openFromLauncher(R.id.btnSingleName, MNPActivity.class);
    }

    private Paint paint() {
        return (Paint) field(editor.textView, "paint");
    }

    /**
     * The top-left pixel of a template's bitmap serves as its fingerprint when checking which
     * background was drawn.
     */
    private int templateColour(int index) {
        return BitmapFactory.decodeResource(editor.getResources(), ImageCollectionData.singleImagesAlt[index]).getPixel(0, 0);
    }

    @Test
    public void opensWithTemplateZeroOnASquareCanvasAsWideAsTheScreen() {
        int width = editor.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, editor.textView.getWidth());
        assertEquals(width, editor.textView.getHeight());
        // The text drawn before any edit.
        assertEquals("Your name", field(editor.textView, "text"));
        Bitmap picture = draw(editor.textView);
        assertEquals(templateColour(0), picture.getPixel(1, 1));
        assertEquals(Color.parseColor(ImageCollectionData.singleColors[0]), paint().getColor());
    }

    @Test
    public void pickedTemplateAppliesPicturePathFontAndColourOfItsIndex() {
        Typeface before = paint().getTypeface();
        editor.findViewById(R.id.btnObjects).performClick();
        forResult(editor, ImageCollectionActivity.class, 123, collection -> {
            // The single editor sends mnpType 123, the same value as its request code, and the
            // picker offers 64 templates.
            assertEquals(123, collection.getIntent().getIntExtra("mnpType", 0));
            GridView grid = collection.findViewById(R.id.grid);
            assertTrue(grid.isShown());
            assertEquals(64, grid.getAdapter().getCount());
            grid.performItemClick(null, 4, 4);
        });
        assertEquals(templateColour(4), draw(editor.textView).getPixel(1, 1));
        assertEquals(Color.parseColor(ImageCollectionData.singleColors[4]), paint().getColor());
        // assertSame requires the very Coordinates object from singleBounds, not an equal copy.
        assertSame(ImageCollectionData.singleBounds[4], field(editor.textView, "position"));
        assertNotSame(before, paint().getTypeface());
    }

    @Test
    public void thePickerKeepsItsGridWhenRecreated() {
        editor.findViewById(R.id.btnObjects).performClick();
        ActivityController<ImageCollectionActivity> picker = Robolectric.buildActivity(
                ImageCollectionActivity.class, shadowOf(editor).getNextStartedActivity()).setup();
        // recreate runs a full destroy-and-create cycle, after which the grid must be visible
        // again with all 64 templates.
        picker.recreate();
        GridView grid = picker.get().findViewById(R.id.grid);
        assertTrue(grid.isShown());
        assertEquals(64, grid.getAdapter().getCount());
    }

    /**
     * Also asserts that the dialog is showing, so callers start from an open dialog.
     */
    private Dialog dialogAfterClick(int buttonId) {
        editor.findViewById(buttonId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void editDialogDoneSetsTheTypedTextEvenEmptyAndCancelKeepsIt() {
        Dialog dialog = dialogAfterClick(R.id.btnEdit);
        ((EditText) dialog.findViewById(R.id.edText)).setText("Ann");
        dialog.findViewById(R.id.btnDone).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Ann", field(editor.textView, "text"));

        // Cancel must close the dialog and keep the text that Done last set.
        dialog = dialogAfterClick(R.id.btnEdit);
        ((EditText) dialog.findViewById(R.id.edText)).setText("Bob");
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Ann", field(editor.textView, "text"));

        // Done without typing sets the text to "", so the field opened empty this time, and an
        // empty text is stored as it is rather than replaced with a placeholder.
        dialog = dialogAfterClick(R.id.btnEdit);
        dialog.findViewById(R.id.btnDone).performClick();
        assertEquals("", field(editor.textView, "text"));
    }

    @Test
    public void sizeButtonTogglesTheBarWhoseProgressSetsTheTextSize() {
        VerticalSeekBar bar = editor.findViewById(R.id.vertical_Seekbar);
        assertFalse(bar.isShown());
        editor.findViewById(R.id.btnTextSize).performClick();
        assertTrue(bar.isShown());
        // Progress 30 gives 42, the same progress-plus-12 rule as the two-name editor.
        bar.setProgress(30);
        assertEquals(42f, paint().getTextSize(), 0f);
        editor.findViewById(R.id.btnTextSize).performClick();
        assertFalse(bar.isShown());
    }

    @Test
    public void fontScreenListsTheFontAssetsAndTheChosenOneIsApplied() {
        Typeface before = paint().getTypeface();
        editor.findViewById(R.id.btnFont).performClick();
        // Finishing the font screen without a result must leave the typeface unchanged.
        forResult(editor, FontsActivity.class, 125, fonts -> fonts.finish());
        assertSame(before, paint().getTypeface());

        editor.findViewById(R.id.btnFont).performClick();
        FontsActivity fonts = forResult(editor, FontsActivity.class, 125, screen -> {
            ListView list = (ListView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            // 82 rows; the first row is rendered in a non-default typeface, so each row previews
            // its own font.
            assertEquals(82, list.getCount());
            TextView item = (TextView) list.getAdapter().getView(0, null, list);
            assertNotSame(Typeface.DEFAULT, item.getTypeface());
            list.performItemClick(null, 2, 2);
        });
        // The result carries a font file name with a .ttf or .otf ending under "fontName".
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(fonts).getResultCode());
        String chosen = org.robolectric.Shadows.shadowOf(fonts).getResultIntent().getStringExtra("fontName");
        assertTrue(chosen.endsWith(".ttf") || chosen.endsWith(".otf"));
        assertNotSame(before, paint().getTypeface());
    }

    @Test
    public void helpDialogBackButtonAndExitDialog() {
        Dialog help = dialogAfterClick(R.id.btnHelp);
        help.findViewById(R.id.btnCancel).performClick();
        assertFalse(help.isShowing());

        editor.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_retry).performClick();
        assertFalse(exit.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(editor.isFinishing());

        // A second editor is opened to test btnBack, because the first one is already finishing.
        MNPActivity other = openFromLauncher(R.id.btnSingleName, MNPActivity.class);
        other.findViewById(R.id.btnBack).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void interstitialIsShownOnceLoadedAndTheAdsSdkGetsTheAppId() {
        // The show count is static, so a baseline is needed; opening one more editor must show
        // exactly one more interstitial.
        int shown = InterstitialAd.getShowCount();
        openFromLauncher(R.id.btnSingleName, MNPActivity.class);
        assertEquals(shown + 1, InterstitialAd.getShowCount());
        // The ads SDK must have received admob_app_id from resources.
        assertEquals(editor.getString(R.string.admob_app_id), MobileAds.getApplicationCode());
    }

    @Test
    public void pathTextViewScalesItsBoundsFromSixHundredUnitsToTheWidth() {
        int width = editor.getResources().getDisplayMetrics().widthPixels;
        // In 600-unit space, (300, 150, 600, 300) scaled by width/600 at width 720 gives (360,
        // 180, 720, 360), that is width/2, width/4, width, width/2.
        editor.textView.setPosition(new Coordinates(300, 150, 600, 300));
        RectF bounds = new RectF();
        ((Path) field(editor.textView, "path")).computeBounds(bounds, true);
        assertEquals(new RectF(width / 2, width / 4, width, width / 2), bounds);
    }

    @Test
    public void verticalSeekBarMapsTheTouchHeightToProgressTopBeingMax() {
        // A standalone bar laid out at 40×400, so touch heights map onto a known range.
        VerticalSeekBar bar = new VerticalSeekBar(editor);
        bar.setMax(100);
        bar.layout(0, 0, 40, 400);
        // A touch at y 100 of 400 gives progress 100 − 100*100/400 = 75: the top edge is the
        // maximum and the bottom edge zero.
        assertTrue(bar.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 20, 100, 0)));
        assertEquals(75, bar.getProgress());
        bar.setEnabled(false);
        // A disabled bar ignores the touch and returns false; progress stays 75 even though y 0
        // would otherwise mean 100.
        assertFalse(bar.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 20, 0, 0)));
        assertEquals(75, bar.getProgress());
    }
}
