/*
 * Shows BubbleModel icons in one horizontal row and marks the item that was tapped last.
 * getBinding inflates the recycler layout into this widget. onInit must run after it, because it
 * reads binding.recyclerView and gives it a horizontal LinearLayoutManager. onItemClick passes the
 * bubble to the listener and stores the tapped position. It then refreshes all rows, so
 * onBindViewHolder can show the selection overlay only on the row at that position.
 */
package com.ixnemex.framwork.ui.widgets;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnemex.framwork.R;
import com.ixnemex.framwork.base.AbstractListener;
import com.ixnemex.framwork.base.ListWidget;
import com.ixnemex.framwork.databinding.RecyclerViewBinding;
import com.ixnemex.framwork.imageadapters.ImageBindingAdapters;
import com.ixnemex.framwork.model.BubbleModel;

public class HorizontalImageWidget extends ListWidget {


    private RecyclerViewBinding binding;
    // -99 means no item has been selected yet
    private int selectedPosition = -99;
    /**
     * Receives the tapped BubbleModel. It stays null until setOnClickListener is called, and then
     * taps only move the selection.
     */
    private AbstractListener<BubbleModel> listener;


    public HorizontalImageWidget(Context context) {
        super(context);
    }

    public HorizontalImageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // The item is inflated with no parent, so layout parameters from the item's root element
        // are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_image_item, null);
        return new HorizontalImageViewHolder(view);
    }

    @Override
    public final void onItemClick(final int position, final Object item) {
        BubbleModel bubble = (BubbleModel) item;
        if (listener != null) {
            listener.onResult(bubble);
        }
        // The position is stored after the listener runs. The start value -99 never equals a real
        // position, so no row is marked before the first tap.
        selectedPosition = position;
        if (adapter != null) {
            // refresh all rows so the selection mark moves
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type. It does not replace
     * the view's own click listener.
     */
    public void setOnClickListener(final AbstractListener<BubbleModel> listener) {
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, Object item, int position) {
        BubbleModel bubble = (BubbleModel) item;
        HorizontalImageViewHolder holder = (HorizontalImageViewHolder) baseViewHolder;
        ImageView imageView = holder.imageView;
        ImageView selectedImageView = holder.selectedImageView;
        ImageBindingAdapters.loadDrawable(imageView, bubble.iconRes);
        // Rows are recycled, so the mark is first hidden on every bind. For example, after tapping
        // row 2 and then row 5, row 2 is rebound hidden and only row 5 shows the mark.
        selectedImageView.setVisibility(View.GONE);
        if (position == selectedPosition) {
            selectedImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getBinding() {
        // attachToRoot is true, so the recycler layout becomes a child of this widget.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.recylerview, HorizontalImageWidget.this, true);
    }

    @Override
    public final void onInit() {
        super.onInit();
        recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }


    final class HorizontalImageViewHolder extends ListWidget.ItemHolder {
        ImageView imageView;
        ImageView selectedImageView;

        HorizontalImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.art);
            selectedImageView = itemView.findViewById(R.id.art_selected);
        }


    }
}
