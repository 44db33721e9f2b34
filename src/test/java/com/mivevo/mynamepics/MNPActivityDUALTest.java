/*
 * Tests the two-name editor MNPActivityDUAL, opened from the launcher's dual button as a user
 * would open it. The helpers read dualTextView's private paint1/paint2 and path1/path2 by
 * reflection, so the tests compare the font, colour, size and path bounds that will actually be
 * drawn for each name. Template and font picks go through forResult, which runs the picker screen
 * and hands its result back to the editor. Native graphics on a fixed 360dp xhdpi screen make
 * pixels read from the drawn view comparable with the template bitmaps.
 */
package com.mivevo.mynamepics;

import static com.mivevo.mynamepics.EditorSupport.draw;
import static com.mivevo.mynamepics.EditorSupport.field;
import static com.mivevo.mynamepics.EditorSupport.forResult;
import static com.mivevo.mynamepics.EditorSupport.openFromLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;
import com.mivevo.uil.ImageCollectionActivity;
import com.mivevo.uil.ImageCollectionData;
import com.mivevo.utils.VerticalSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MNPActivityDUALTest {

    MNPActivityDUAL editor;

    @Before
    public void open() {
        editor = openFromLauncher(R.id.btnDualName, MNPActivityDUAL.class);
    }

    /**
     * which is 1 or 2 and is appended to the field name, so the helper serves either name.
     */
    private Paint paint(int which) {
        return (Paint) field(editor.dualTextView, "paint" + which);
    }

    /**
     * With exact set to true, computeBounds gives the tight box around the path's points.
     */
    private RectF bounds(int which) {
        RectF bounds = new RectF();
        ((Path) field(editor.dualTextView, "path" + which)).computeBounds(bounds, true);
        return bounds;
    }

    /**
     * Template coordinates live in a 600-unit square; each one is scaled by width/600 and ordered
     * with min and max so reversed corners still form a valid rect. Example: at 360dp xhdpi the
     * width is 720, so 300 becomes 300*720/600 = 360.
     */
    private static RectF scaled(com.mivevo.utils.Coordinates c, int width) {
        return new RectF(Math.min(c.left, c.right) * width / 600, Math.min(c.top, c.bottom) * width / 600,
                Math.max(c.left, c.right) * width / 600, Math.max(c.top, c.bottom) * width / 600);
    }

    @Test
    public void opensWithDualTemplateZeroAndWriteNameOnBothPaths() {
        int width = editor.getResources().getDisplayMetrics().widthPixels;
        // The canvas is square: both its width and its height equal the screen width.
        assertEquals(width, editor.dualTextView.getWidth());
        assertEquals(width, editor.dualTextView.getHeight());
        assertEquals("Write name", editor.dualTextView.text1);
        assertEquals("Write name", editor.dualTextView.text2);
        // The top-left pixel of the template image serves as the expected colour of the drawn
        // background.
        int template = BitmapFactory.decodeResource(editor.getResources(), ImageCollectionData.dualImagesAlt[0]).getPixel(0, 0);
        assertEquals(template, draw(editor.dualTextView).getPixel(1, 1));
    }

    @Test
    public void pickedTemplateAppliesPictureBothPathsFontAndColour() {
        Typeface before = paint(1).getTypeface();
        editor.findViewById(R.id.btnObjects).performClick();
        forResult(editor, ImageCollectionActivity.class, 123, collection -> {
            // The dual editor sends mnpType 126, while the request code is still 123.
            assertEquals(126, collection.getIntent().getIntExtra("mnpType", 0));
            GridView grid = collection.findViewById(R.id.grid);
            // 18 templates; tapping position 9 must apply the entries at index 9 of every dual
            // table.
            assertEquals(18, grid.getAdapter().getCount());
            grid.performItemClick(null, 9, 9);
        });
        int width = editor.getResources().getDisplayMetrics().widthPixels;
        int template = BitmapFactory.decodeResource(editor.getResources(), ImageCollectionData.dualImagesAlt[9]).getPixel(0, 0);
        assertEquals(template, draw(editor.dualTextView).getPixel(1, 1));
        // Each name's path must match its own table entry for template 9, scaled to the screen
        // width.
        assertEquals(scaled(ImageCollectionData.dualBounds[9], width), bounds(1));
        assertEquals(scaled(ImageCollectionData.dualBoundsAlt[9], width), bounds(2));
        assertEquals(Color.parseColor(ImageCollectionData.dualColors[9]), paint(1).getColor());
        assertEquals(Color.parseColor(ImageCollectionData.dualColors[9]), paint(2).getColor());
        // A template pick changes the font, and both names end up sharing one Typeface object.
        assertNotSame(before, paint(1).getTypeface());
        assertSame(paint(1).getTypeface(), paint(2).getTypeface());
    }

    @Test
    public void editDialogDrawsEmptyFieldsAsWriteNameAndRefillsTheLastInput() {
        editor.findViewById(R.id.btnEdit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edText1)).setText("Ann");
        dialog.findViewById(R.id.btnDone).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Ann", editor.dualTextView.text1);
        // The empty second name is drawn as "Write name" while secondText keeps "", so the
        // placeholder is used only for drawing.
        assertEquals("Write name", editor.dualTextView.text2);
        assertEquals("", editor.secondText);

        editor.findViewById(R.id.btnEdit).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The reopened dialog is refilled with the last input that was confirmed.
        assertEquals("Ann", ((EditText) dialog.findViewById(R.id.edText1)).getText().toString());
        assertEquals("", ((EditText) dialog.findViewById(R.id.edText2)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edText2)).setText("Bob");
        // Cancel throws away "Bob", so the drawn second name stays the placeholder.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertEquals("Write name", editor.dualTextView.text2);
    }

    @Test
    public void sizeButtonTogglesBothBarsAndEachBarSizesItsOwnName() {
        VerticalSeekBar first = editor.findViewById(R.id.vertical_Seekbar1);
        VerticalSeekBar second = editor.findViewById(R.id.vertical_Seekbar2);
        editor.findViewById(R.id.btnTextSize).performClick();
        assertTrue(first.isShown() && second.isShown());
        float secondSize = paint(2).getTextSize();
        // Progress 20 gives size 32 and progress 5 gives 17, so size is progress plus 12, and each
        // bar sets only its own name.
        first.setProgress(20);
        assertEquals(32f, paint(1).getTextSize(), 0f);
        // Moving the first bar must leave the second name's size untouched.
        assertEquals(secondSize, paint(2).getTextSize(), 0f);
        second.setProgress(5);
        assertEquals(17f, paint(2).getTextSize(), 0f);
        editor.findViewById(R.id.btnTextSize).performClick();
        assertFalse(first.isShown() || second.isShown());
    }

    @Test
    public void chosenFontAppliesToBothNames() {
        Typeface before = paint(1).getTypeface();
        editor.findViewById(R.id.btnFont).performClick();
        forResult(editor, FontsActivity.class, 125, screen -> {
            // The font list has no id; it is taken as the first child of the content frame.
            ListView list = (ListView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            list.performItemClick(null, 5, 5);
        });
        assertNotSame(before, paint(1).getTypeface());
        assertSame(paint(1).getTypeface(), paint(2).getTypeface());
    }

    @Test
    public void helpBackExitDialogAndInterstitialAsOnTheSingleEditor() {
        // The show count is static, so a baseline is taken before a second editor is opened.
        int shown = InterstitialAd.getShowCount();
        // A second editor is opened only to count its interstitial, since the first editor's own
        // open happened before the baseline.
        MNPActivityDUAL other = openFromLauncher(R.id.btnDualName, MNPActivityDUAL.class);
        assertEquals(shown + 1, InterstitialAd.getShowCount());

        other.findViewById(R.id.btnHelp).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.btnCancel).performClick();
        assertFalse(help.isShowing());
        other.onBackPressed();
        // Retry dismisses the exit dialog and keeps the editor; a second back press followed by
        // exit finishes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).performClick();
        assertFalse(other.isFinishing());
        other.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(other.isFinishing());
        // btnBack on the first editor finishes it at once, with no exit dialog in between.
        editor.findViewById(R.id.btnBack).performClick();
        assertTrue(editor.isFinishing());
    }
}
