/*
 * Runs the single-name editor screen: a PathTextView draws the user's text over a chosen picture,
 * and toolbar buttons edit it. setupViews inflates the layout, adds the view in code and wires
 * every button. Picking a picture or a font opens another activity for a result, and
 * onActivityResult applies the returned choice to the view before redrawing it. Save goes through
 * a Dexter permission check, and StoragePermissionListener then captures and shares textView. The
 * seek bar changes the font size live.
 */
package com.mivevo.mynamepics;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.mivevo.uil.ImageCollectionActivity;
import com.mivevo.uil.ImageCollectionData;
import com.mivevo.utils.ExitDialogUtils;
import com.mivevo.utils.PathTextView;
import com.mivevo.utils.VerticalSeekBar;
import com.karumi.dexter.Dexter;
import com.ixnemex.framwork.base.BaseActivity;

public class MNPActivity extends BaseActivity {

    /**
     * StoragePermissionListener reads this field directly when it captures the image, so it is
     * package-visible rather than private.
     */
    PathTextView textView;

    private final int imageRequestCode = 123;
    private final int fontRequestCode = 125;


    @Override
    public final void setupViews() {
        setContentView(R.layout.activity_mnp);
        textView = new PathTextView(MNPActivity.this);
        RelativeLayout mainLayout = findViewById(R.id.rooLayout);
        // The height is the device's full display width, so on a 1080-pixel-wide display the view
        // is 1080 pixels tall, whatever width the parent gives it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, Resources.getSystem().getDisplayMetrics().widthPixels);
        mainLayout.addView(textView, layoutParams);
        findViewById(R.id.btnObjects).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MNPActivity.this, ImageCollectionActivity.class);
                intent.putExtra("mnpType", 123);
                startActivityForResult(intent, imageRequestCode);
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving never writes here; it only asks for WRITE_EXTERNAL_STORAGE, and the
                // capture and share happen in the listener once permission is granted.
                Dexter.withActivity(MNPActivity.this)
                        .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new StoragePermissionListener(MNPActivity.this)).check();
            }
        });
        findViewById(R.id.btnEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every click, so the edit box starts empty each time and
                // is not filled with the current text.
                final AppCompatDialog dialog = new AppCompatDialog(MNPActivity.this, R.style.MyActivityDialogTheme);
                dialog.setContentView(R.layout.dialog_text_edit);
                dialog.setCancelable(true);
                dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                dialog.findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText editText = dialog.findViewById(R.id.edText);
                        // The input is used as typed; an empty entry sets empty text, with no
                        // placeholder substituted.
                        textView.setText(editText.getText().toString());
                        textView.invalidate();
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        });
        findViewById(R.id.btnTextSize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerticalSeekBar seekBar = findViewById(R.id.vertical_Seekbar);
                // isShown is false whenever the bar or any ancestor is hidden, so this acts as a
                // show/hide toggle for the size bar.
                if (seekBar.isShown()) {
                    seekBar.setVisibility(View.GONE);
                } else {
                    seekBar.setVisibility(View.VISIBLE);
                }
            }
        });
        findViewById(R.id.btnFont).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MNPActivity.this, FontsActivity.class);
                startActivityForResult(intent, fontRequestCode);
            }
        });
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btnHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AppCompatDialog dialog = new AppCompatDialog(MNPActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.help_dialog);
                dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        });
        VerticalSeekBar seekBar = findViewById(R.id.vertical_Seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is offset by 12 so the smallest size is never below 12: progress 0
                // gives 12, and progress 30 gives 42.
                textView.setFontSize(progress + 12);
                textView.invalidate();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public final void onContentReady() {
        super.onContentReady();
        loadAd(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks fall through, leaving the view as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == imageRequestCode) {
                // The position defaults to 0 if the extra is missing, and the same index reads the
                // picture, bounds, font and colour arrays, so those four arrays must stay aligned
                // entry for entry.
                int position = data.getIntExtra("position", 0);
                textView.setImage(ImageCollectionData.singleImagesAlt[position]);
                textView.setPosition(ImageCollectionData.singleBounds[position]);
                textView.setFont(Typeface.createFromAsset(getAssets(), ImageCollectionData.singleFonts[position]));
                Log.i("TAG", "color code is = " + ImageCollectionData.singleColors[position]);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so each singleColors entry must be a valid colour string.
                textView.setColor(Color.parseColor(ImageCollectionData.singleColors[position]));
                textView.invalidate();
            } else if (requestCode == fontRequestCode) {
                // The returned fontName is used as an asset path, so the font screen must return a
                // name that exists under assets.
                textView.setFont(Typeface.createFromAsset(getAssets(), data.getStringExtra("fontName")));
                textView.invalidate();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // The system back key asks through the exit dialog, whereas btnBack finishes the screen at
        // once.
        ExitDialogUtils.showExitDialog(this);
    }

    /**
     * Both flags are fixed to true, so banner and interstitial ads are always on for this screen.
     */
    @Override
    public final boolean isMobileAdsEnabled() {
        return true;
    }

    @Override
    public final boolean isInterstitialEnabled() {
        return true;
    }

}
