/*
 * Lets the user pick a sticker from a 3-column grid of drawable resource ids that bounces when
 * scrolled past its ends. onInit must run after getBinding, because it reads the inflated
 * RecyclerView. A tap returns the chosen id to the calling activity as the "resID" extra with
 * RESULT_OK, and then finishes the host. Only the Context constructor exists, so this widget can't
 * be inflated from XML.
 */
package com.ixnemex.framwork.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnemex.framwork.R;
import com.ixnemex.framwork.base.BaseActivity;
import com.ixnemex.framwork.base.ListWidget;
import com.ixnemex.framwork.databinding.RecyclerViewBinding;
import com.ixnemex.framwork.imageadapters.ImageBindingAdapters;

import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

public final class StickerWidget extends ListWidget {
    private RecyclerViewBinding binding;


    public StickerWidget(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_grid, null);
        return new StickerViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, @DrawableRes Object item, int position) {
        Integer resId = (Integer) item;
        StickerViewHolder holder = (StickerViewHolder) baseViewHolder;
        ImageBindingAdapters.loadDrawable(holder.imageView, resId.intValue());
    }

    @Override
    public final void getBinding() {
        // attachToRoot is true, so the recycler layout becomes a child of this widget.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.recylerview, this, true);
    }

    @Override
    public final void onInit() {
        super.onInit();
        recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // This is called last because the overscroll adapter wraps recyclerView, which must
        // already be assigned.
        setupOverScroll();
    }

    private void setupOverScroll() {
        // Constructing the decorator attaches the bounce effect, so the instance is not kept.
        new me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(recyclerView));
    }

    @Override
    public final void onItemClick(int position, Object item) {
        Integer resId = (Integer) item;
        // The host context must be a BaseActivity, or this cast throws.
        final BaseActivity activity = (BaseActivity) getContext();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("resID", resId);
        // The result is set before finish so it is delivered to the caller when the activity
        // closes.
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }

    final class StickerViewHolder extends ListWidget.ItemHolder {

        ImageView imageView;

        StickerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.art);
        }
    }
}
