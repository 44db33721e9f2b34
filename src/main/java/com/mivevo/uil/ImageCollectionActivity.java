package com.mivevo.uil;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.mivevo.uil.grid.ImageGridFragment;

/**
 * Hosts the image grid. It passes the "mnpType" extra from the launching intent on to the grid
 * fragment.
 */
public class ImageCollectionActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String tag = ImageGridFragment.class.getSimpleName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // Reuses a fragment that is already registered under the class-name tag. Only a newly
        // built one gets arguments and is added. The intent must carry extras here, or
        // getExtras() returns null and this line throws.
        if (fragment == null) {
            fragment = new ImageGridFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("mnpType", getIntent().getExtras().getInt("mnpType"));
            fragment.setArguments(bundle);
        }

        setTitle("Single Image");

        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, tag)
                    .commit();
        }
    }
}
