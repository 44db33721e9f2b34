/*
 * Shows saved creations from RecentListStore in a titled 4-column grid. Glide loads each URI
 * string center-cropped into its cell. getBinding must run before onInit, which reads the inflated
 * recycler and title. If the store has no entries, the widget hides itself. A tap opens the art
 * screen only when the app id is "photoArt".
 */
package com.ixnemex.framwork.ui.widgets;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixnemex.framwork.R;
import com.ixnemex.framwork.base.BaseActivity;
import com.ixnemex.framwork.base.ListWidget;
import com.ixnemex.framwork.databinding.RecyclerTitleBinding;
import com.ixnemex.framwork.intents.IntentFactory;
import com.ixnemex.framwork.preferences.RecentListStore;
import com.ixnemex.framwork.sharing.ListUtils;

import java.util.List;

public class RecentCreationsWidget extends ListWidget {
    private RecyclerTitleBinding binding;

    public RecentCreationsWidget(Context context) {
        super(context);
    }

    public RecentCreationsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // The item is inflated with no parent, so layout parameters from its root element are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, null);
        return new RecentImageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, Object item, int position) {
        String uriString = (String) item;
        final RecentImageViewHolder holder = (RecentImageViewHolder) baseViewHolder;
        ImageView imageView = holder.imageView;
        // Items are stored as URI strings, so they are parsed directly and not built from a file
        // path.
        Uri uri = Uri.parse(uriString);
        // centerCrop scales each image to fill its cell and crops the overflow.
        Glide.with(imageView.getContext()).load(uri).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public final void onItemClick(int position, Object item) {
        String filePath = (String) item;
        // The comparison ignores case. Taps do nothing under any other app id.
        if (((BaseActivity) getContext()).getAppId().equalsIgnoreCase("photoArt")) {
            getContext().startActivity(IntentFactory.createArtIntent(getContext(), Uri.parse(filePath)));
        }
    }

    @Override
    public void getBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.recylerview_with_title, RecentCreationsWidget.this, true);
    }

    @Override
    public final void onInit() {
        super.onInit();
        recyclerView = binding.recyclerView;
        // Changes to the items do not change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the grid moves with an enclosing scrolling parent and does
        // not scroll on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(manager);
        binding.title.setText("Recent creations");
        List<String> uriStrings = RecentListStore.getInstance(getContext()).getRecentList(true);
        // When the list has entries it is handed to setItem. Otherwise the method falls through
        // and hides the widget.
        if (ListUtils.isNotEmpty(uriStrings)) {
            setItem(uriStrings);
            return;
        }
        // GONE removes the empty titled section from the layout completely, so it takes no space.
        setVisibility(View.GONE);
    }

    final class RecentImageViewHolder extends ListWidget.ItemHolder {
        ImageView imageView;

        RecentImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.art);
        }
    }
}
