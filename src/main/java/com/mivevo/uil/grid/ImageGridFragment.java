/*
 * Shows a grid of image resources from ImageCollectionData and works as a picker. Tapping a cell
 * returns its index to the host activity as the "position" extra with RESULT_OK, then finishes
 * that activity. The integer argument "mnpType" decides which image array the inner adapter shows.
 */
package com.mivevo.uil.grid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.mivevo.mynamepics.R;
import com.mivevo.uil.ImageCollectionData;
import com.ixnemex.framwork.imageadapters.ImageBindingAdapters;

public class ImageGridFragment extends Fragment {
    private GridView gridView;
    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // getArguments() must be non-null here. The value must be stored before the adapter is
        // built below, because the adapter's constructor reads this field.
        type = args.getInt("mnpType", 123);
        View rootView = inflater.inflate(R.layout.fr_image_grid, container, false);
        gridView = rootView.findViewById(R.id.grid);
        gridView.setAdapter(new GridImageAdapter(getActivity()));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent();
                // Only the grid index is returned. The caller maps it back onto the same array
                // that this type selected.
                intent.putExtra("position", position);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        return rootView;
    }

    /**
     * An inner class rather than a static one, so its constructor can read the fragment's type
     * field.
     */
    final class GridImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        private int[] images;

        GridImageAdapter(Context context) {
            // Only type 123, which is also the default, and type 126 assign an array here.
            if (type == 123) {
                images = ImageCollectionData.singleImages;
            } else if (type == 126) {
                images = ImageCollectionData.dualImages;
            }
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Object getItem(int position) {
            // Items are reached by index into images, so no item object is exposed. The id is
            // simply the position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            // New cells are inflated once and get a ViewHolder tag. Recycled cells reuse the tag,
            // which saves a findViewById call on each bind.
            if (view == null) {
                view = inflater.inflate(R.layout.item_grid_image, parent, false);
                holder = new ViewHolder();
                assert view != null;
                holder.image = view.findViewById(R.id.image);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Every bind, recycled or new, reloads the drawable for this position, so a reused
            // cell never keeps the previous image.
            ImageBindingAdapters.loadDrawable(holder.image, images[position]);
            return view;
        }
    }

    static final class ViewHolder {
        ImageView image;
    }
}
