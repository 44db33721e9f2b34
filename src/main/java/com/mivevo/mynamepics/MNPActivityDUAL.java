/*
 * Runs the two-name editor screen: a DualPathTextView draws two separate texts, each with its own
 * size, over a chosen picture. The flow matches the single-name screen: setupViews builds the view
 * and wires the buttons, onActivityResult applies a picked picture or font, and Save runs a
 * permission check that DualStoragePermissionListener completes by capturing dualTextView. Unlike
 * the single screen, this one keeps the last raw input in firstText and secondText, so the edit
 * dialog reopens pre-filled. Placeholders shown on the view are never written back into the
 * dialog.
 */
package com.mivevo.mynamepics;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.mivevo.uil.ImageCollectionActivity;
import com.mivevo.uil.ImageCollectionData;
import com.mivevo.utils.DualPathTextView;
import com.mivevo.utils.ExitDialogUtils;
import com.mivevo.utils.VerticalSeekBar;
import com.karumi.dexter.Dexter;
import com.ixnemex.framwork.base.BaseActivity;

public class MNPActivityDUAL extends BaseActivity {

    /**
     * DualStoragePermissionListener captures this view directly, so it must not be private.
     */
    DualPathTextView dualTextView;

    private final int imageRequestCode = 123;
    private final int fontRequestCode = 125;

    /**
     * These fields hold exactly what the user typed; an empty string means nothing was entered,
     * which keeps them separate from the "Write name" placeholder drawn on the view.
     */
    String firstText = "", secondText = "";

    @Override
    public final void setupViews() {
        setContentView(R.layout.activity_mnp_dual);

        dualTextView = new DualPathTextView(this);

        RelativeLayout mainLayout = findViewById(R.id.rooLayout);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, Resources.getSystem().getDisplayMetrics().widthPixels);
        mainLayout.addView(dualTextView, layoutParams);

        findViewById(R.id.btnObjects).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MNPActivityDUAL.this, ImageCollectionActivity.class);
                // This passes 126 as the mnpType extra, where the single screen passes 123; the
                // request code stays imageRequestCode.
                intent.putExtra("mnpType", 126);
                startActivityForResult(intent, imageRequestCode);
            }
        });

        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dexter.withActivity(MNPActivityDUAL.this)
                        .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new DualStoragePermissionListener(MNPActivityDUAL.this)).check();
            }
        });

        findViewById(R.id.btnEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is rebuilt on every click, so its boxes are filled only by the
                // restoring steps below.
                final Dialog dialog = new AppCompatDialog(MNPActivityDUAL.this, R.style.MyActivityDialogTheme);
                dialog.setContentView(R.layout.dialog_text_edit_dual);
                dialog.setCancelable(true);

                final EditText firstEdit = dialog.findViewById(R.id.edText1);
                final EditText secondEdit = dialog.findViewById(R.id.edText2);

                // An empty saved value leaves the box as the layout defines it, rather than
                // forcing empty text into it.
                if (!firstText.equals("")) {
                    firstEdit.setText(firstText);
                }
                if (!secondText.equals("")) {
                    secondEdit.setText(secondText);
                }

                dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }

                });

                dialog.findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {


                        // The raw input is saved before the placeholder is substituted. For
                        // example, if the first box is left blank and "Sam" is typed in the
                        // second, the view shows "Write name" and "Sam" while firstText stays "",
                        // so the next dialog opens with a blank first box.
                        firstText = firstEdit.getText().toString();
                        secondText = secondEdit.getText().toString();
                        String first = firstText.equals("") ? "Write name" : firstText;
                        String second = secondText.equals("") ? "Write name" : secondText;
                        // The texts are assigned straight to the view's fields, with no setter, so
                        // the explicit invalidate below is what makes them appear.
                        dualTextView.text1 = first;
                        dualTextView.text2 = second;
                        dualTextView.invalidate();
                        dialog.cancel();

                    }
                });
                dialog.show();
            }
        });

        findViewById(R.id.btnTextSize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VerticalSeekBar seekBar1 = findViewById(R.id.vertical_Seekbar1);
                VerticalSeekBar seekBar2 = findViewById(R.id.vertical_Seekbar2);
                // Only the first bar's state is tested and both are set together, so the two size
                // bars always show or hide as a pair.
                if (seekBar1.isShown()) {
                    seekBar1.setVisibility(View.GONE);
                    seekBar2.setVisibility(View.GONE);
                } else {
                    seekBar1.setVisibility(View.VISIBLE);
                    seekBar2.setVisibility(View.VISIBLE);
                }
            }
        });

        findViewById(R.id.btnFont).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MNPActivityDUAL.this, FontsActivity.class);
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
                final Dialog dialog = new AppCompatDialog(MNPActivityDUAL.this, R.style.MyActivityDialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.help_dialog);
                dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.cancel();

                    }
                });
                dialog.show();
            }
        });

        VerticalSeekBar seekBar_dual_1 = findViewById(R.id.vertical_Seekbar1);
        seekBar_dual_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The first bar sizes only the first text, with the same offset of 12 (progress 0
                // gives 12); the second bar below drives setFontSize2.
                dualTextView.setFontSize1(progress + 12);
                dualTextView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        VerticalSeekBar seekBar_dual_2 = findViewById(R.id.vertical_Seekbar2);
        seekBar_dual_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                dualTextView.setFontSize2(progress + 12);
                dualTextView.invalidate();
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

        // Only RESULT_OK results change anything; a cancelled pick leaves the view untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == imageRequestCode) {
                // One position indexes five arrays (pictures, two sets of bounds, fonts and
                // colours), so they must stay aligned; a missing extra falls back to entry 0.
                int position = data.getIntExtra("position", 0);
                dualTextView.setImage(ImageCollectionData.dualImagesAlt[position]);
                dualTextView.setPositions(ImageCollectionData.dualBounds[position], ImageCollectionData.dualBoundsAlt[position]);
                dualTextView.setFont(Typeface.createFromAsset(getAssets(), ImageCollectionData.dualFonts[position]));
                // Color.parseColor throws IllegalArgumentException for an unparseable string, so
                // dualColors entries must be valid colour strings.
                dualTextView.setColor(Color.parseColor(ImageCollectionData.dualColors[position]));
                dualTextView.invalidate();
            } else if (requestCode == fontRequestCode) {
                dualTextView.setFont(Typeface.createFromAsset(getAssets(), data.getStringExtra("fontName")));
                dualTextView.invalidate();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The back key routes through the exit dialog; btnBack finishes without asking.
        ExitDialogUtils.showExitDialog(this);
    }

    @Override
    public final boolean isMobileAdsEnabled() {
        return true;
    }

    @Override
    public final boolean isInterstitialEnabled() {
        return true;
    }

}
