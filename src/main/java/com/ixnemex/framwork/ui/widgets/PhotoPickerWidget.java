/*
 * Shows a 4-column grid of recent image paths between two placeholder cells, "f" and "l". onInit
 * builds the list from MediaStore, and bindItem wraps it in a GRAdapter that sends clicks back to
 * this widget. onItemClick sends "f" to the activity's pickImage. For "l" it sets a result
 * listener on the activity and starts an ACTION_PICK chooser. Any other string is opened as a file
 * path. Every route ends in handleImageUri. The host context must be a BaseActivity, or the casts
 * throw.
 */
package com.ixnemex.framwork.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ixnemex.framwork.R;
import com.ixnemex.framwork.base.BaseActivity;
import com.ixnemex.framwork.base.BaseWidget;
import com.ixnemex.framwork.base.GRAdapter;
import com.ixnemex.framwork.databinding.PhotoPickerBinding;
import com.ixnemex.framwork.intents.IntentFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerWidget extends BaseWidget implements GRAdapter.ItemClickListener {
    private PhotoPickerBinding binding;

    public PhotoPickerWidget(Context context) {
        super(context);
    }

    public PhotoPickerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void getBinding() {
        binding = PhotoPickerBinding.inflate(LayoutInflater.from(getContext()), PhotoPickerWidget.this);
    }

    @Override
    public final void bindItem(Object items) {
        // The raw cast needs items to be a List, and GRAdapter receives it as given.
        List list = (List) items;
        binding.recyclerView.setAdapter(new GRAdapter<>(list, R.layout.item_photo_picker_widget, this));
    }

    @Override
    public final void onInit() {
        super.onInit();
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        setItem(getAllShownImagesPath());
    }

    // "f" and "l" are placeholder cells for the picker actions around the recent photos
    private ArrayList<String> getAllShownImagesPath() {
        ArrayList<String> listOfAllImages = new ArrayList<String>();
        listOfAllImages.add("f");
        Uri uri;
        Cursor cursor;
        int column_index_data;
        String absolutePathOfImage = null;
        uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DATA};

        // No selection and no sort order are given, so rows come in the provider's default order.
        cursor = getContext().getContentResolver().query(uri, projection, null,
                null, null);

        // If the query returns null, the list holds only "f" and no "l" is added.
        if (cursor != null) {
            column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);

            // Rows are read from the last one backwards.
            if (cursor.moveToLast()) {
                do {
                    absolutePathOfImage = cursor.getString(column_index_data);

                    listOfAllImages.add(absolutePathOfImage);
                    // "f" already takes one slot, so a size of 7 means six image paths have been
                    // added. For example, with 20 images the list becomes "f", six paths and then
                    // "l".
                    if (listOfAllImages.size() == 7) {
                        break;
                    }
                } while (cursor.moveToPrevious());
            }
            // "l" is added even when there are no rows, which gives the list "f", "l".
            listOfAllImages.add("l");
            cursor.close();
        }

        return listOfAllImages;
    }

    @Override
    public void onItemClick(View view, Object item) {
        String uri = (String) item;
        // The comparison ignores case, so "F" is also handled as the first placeholder.
        if (uri.equalsIgnoreCase("f")) {
            ((BaseActivity) getContext()).pickImage(new BaseActivity.ImageResult() {
                @Override
                public void onResult(final Uri uri) {
                    handleImageUri(uri);
                }
            });
            return;
        }
        if (uri.equalsIgnoreCase("l")) {
            ((BaseActivity) getContext()).listener = new BaseActivity.ImageResult() {
                @Override
                public void onResult(Uri uri) {
                    handleImageUri(uri);
                }
            };
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            ((BaseActivity) getContext()).startActivityForResult(intent, 1);
            return;
        }
        // Any value other than the two placeholders is taken as an absolute file path and turned
        // into a file URI.
        handleImageUri(Uri.fromFile(new File(uri)));
    }

    private void handleImageUri(final Uri uri) {
        // Both app ids open the same art screen. Any other id, including a case difference, does
        // nothing.
        switch (((BaseActivity) getContext()).getAppId()) {
            case "laPhotoArtist":
                getContext().startActivity(IntentFactory.createArtIntent(getContext(), uri));
                break;
            case "photoArt":
                getContext().startActivity(IntentFactory.createArtIntent(getContext(), uri));
                break;
        }
    }
}
