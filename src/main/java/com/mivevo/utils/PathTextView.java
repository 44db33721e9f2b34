/*
 * Custom view that draws a screen-width square background image with one string laid along a
 * straight line. Positions use a 600-unit square scaled to the screen width, and the font size is
 * scaled from a base of 30 at 480 pixels. The constructor sets defaults from index 0 of
 * ImageCollectionData's single-image arrays. The setters store values without calling
 * invalidate(), so changes appear on the next draw.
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
 * 路径文本
 */
public final class PathTextView extends View {

    private final int width;

    private Typeface font;

    private Path path;

    private Bitmap bitmap;

    private Paint paint;

    /**
     * Kept together with the scaled end points below, though onDraw uses only the path built from
     * them.
     */
    private Coordinates position;

    private int color;

    private int startX;

    private int startY;

    private int endX;

    private int endY;

    private String text = "Your name";
    private int fontSize = 30;

    public PathTextView(Context context) {
        super(context);
        width = context.getResources().getDisplayMetrics().widthPixels;
        // For example, at width 720 this gives 30*720/480 = 45 pixels.
        fontSize = fontSize * width/480;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.CENTER);
        setFont(Typeface.createFromAsset(context.getAssets(), ImageCollectionData.singleFonts[0]));
        setFontSize(fontSize);
        setColor(Color.parseColor(ImageCollectionData.singleColors[0]));
        setImage(ImageCollectionData.singleImagesAlt[0]);
        // Called last, since onDraw needs the bitmap, path and paint all set before the first
        // draw.
        setPosition(ImageCollectionData.singleBounds[0]);
    }

    public void setImage(int resId) {
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        // Forced to a width-by-width square without filtering, whatever shape the source image
        // has.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, width, false);
    }

    public void setFont(Typeface typeface) {
        font = typeface;
        paint.setTypeface(font);
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public void setFontSize(int size) {
        fontSize = size;
        paint.setTextSize(size);
    }

    public void setPosition(Coordinates position) {
        this.position = position;
        // For example, right 600 maps to the full width, and 150 at width 1080 gives 150*1080/600
        // = 270.
        startX = position.left * width / 600;
        startY = position.top * width / 600;
        endX = position.right * width / 600;
        endY = position.bottom * width / 600;
        path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        // With centre alignment and zero offsets, the text is centred along the path and sits on
        // it as a baseline.
        canvas.drawTextOnPath(text, path, 0, 0, paint);
    }
}
