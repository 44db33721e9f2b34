/*
 * Custom view that draws a square background image the width of the screen, then two strings, each
 * along its own straight line. Positions use a 600-unit square scaled to the screen width, and
 * font sizes use a base of 480 pixels. The two paints share font and colour but keep separate
 * sizes. The constructor sets defaults from index 0 of the ImageCollectionData arrays. None of the
 * setters calls invalidate(), so new values appear on the next draw.
 */
package com.mivevo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import com.mivevo.uil.ImageCollectionData;

/**
 * 双路径文本
 */
public final class DualPathTextView extends View {

    /**
     * Screen width in pixels. It is the side of the square bitmap and the scale for both positions
     * and the default font size.
     */
    private final int width;

    private Path path1;

    private Path path2;

    private Bitmap bitmap;

    private Paint paint1;

    private Paint paint2;

    /**
     * Public and read directly by onDraw, so assigning a new value needs no setter.
     */
    public String text1 = "Write name";
    public String text2 = "Write name";
    private int fontSize = 30;

    public DualPathTextView(Context context) {
        super(context);
        width = context.getResources().getDisplayMetrics().widthPixels;
        // Multiplies before dividing so that integer division loses little. For example, at width
        // 1080 this gives 30*1080 = 32400, then /480 = 67.
        fontSize = fontSize * width/480;
        paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setStyle(Paint.Style.FILL_AND_STROKE);
        // Centre alignment places each string at the middle of its path's length.
        paint1.setTextAlign(Paint.Align.CENTER);
        paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        paint2.setTextAlign(Paint.Align.CENTER);
        setFont(Typeface.createFromAsset(context.getAssets(), ImageCollectionData.dualFonts[0]));
        setFontSize1(fontSize);
        setFontSize2(fontSize);
        setColor(Color.parseColor(ImageCollectionData.dualColors[0]));
        setImage(ImageCollectionData.dualImagesAlt[0]);
        // Must run last in this order, because onDraw needs bitmap, both paths and both paints to
        // be set.
        setPositions(ImageCollectionData.dualBounds[0], ImageCollectionData.dualBoundsAlt[0]);
    }

    public void setImage(int resId) {
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        // Scaled to a width-by-width square without filtering, so images that are not square get
        // stretched.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, width, false);
    }

    public void setFont(Typeface typeface) {
        paint1.setTypeface(typeface);
        paint2.setTypeface(typeface);
    }

    public void setColor(int color) {
        paint1.setColor(color);
        paint2.setColor(color);
    }

    public void setFontSize1(int fontSize1) {
        paint1.setTextSize(fontSize1);
    }

    public void setFontSize2(int fontSize2) {
        paint2.setTextSize(fontSize2);
    }

    public void setPositions(Coordinates pos1, Coordinates pos2) {
        // Maps 600-unit coordinates onto the screen. For example, left 300 at width 1080 gives
        // 300*1080/600 = 540.
        int startX = pos1.left * width / 600;
        int startY = pos1.top * width / 600;
        int endX = pos1.right * width / 600;
        int endY = pos1.bottom * width / 600;
        // Fresh paths are built each time, so earlier positions do not carry over.
        path1 = new Path();
        path1.moveTo(startX, startY);
        path1.lineTo(endX, endY);
        startX = pos2.left * width / 600;
        startY = pos2.top * width / 600;
        endX = pos2.right * width / 600;
        endY = pos2.bottom * width / 600;
        path2 = new Path();
        path2.moveTo(startX, startY);
        path2.lineTo(endX, endY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn first so the text lands on top of the image, at the top-left corner.
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawTextOnPath(text1, path1, 0, 0, paint1);
        canvas.drawTextOnPath(text2, path2, 0, 0, paint2);
    }
}
