package com.ixnemex.framwork.imageadapters;

import android.databinding.BindingAdapter;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ImageBindingAdapters {

    @BindingAdapter("imageDrawable")
    public static void loadDrawable(ImageView imageView, @DrawableRes int drawableId) {
        // Loads a drawable resource id into the view through Glide, so every binding of
        // "imageDrawable" goes through one request with the same RequestOptions.
        Glide.with(imageView.getContext())
                .load(drawableId)
                .apply(new RequestOptions().centerInside())
                .into(imageView);
    }

    @BindingAdapter("imageUri")
    public static void loadUri(ImageView imageView, Uri uri) {
        // Loads a Uri into the view; centerInside() downsamples and scales the image only down
        // to fit inside the view, so every "imageUri" image gets the same treatment.
        Glide.with(imageView.getContext())
                .load(uri)
                .apply(new RequestOptions().centerInside())
                .into(imageView);
    }
}
