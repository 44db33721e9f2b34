/*
 * Inflates the art layout through data binding and loads the Uri from the launching intent's data
 * into the binding's user image view. Banner ads and interstitials are both switched off for this
 * screen.
 */
package com.ixnemex.framwork.ui.activity;

import android.databinding.DataBindingUtil;

import com.ixnemex.framwork.R;
import com.ixnemex.framwork.base.BaseActivity;
import com.ixnemex.framwork.databinding.BottomNavBinding;
import com.ixnemex.framwork.imageadapters.ImageBindingAdapters;

/**
 * Shows the image whose Uri is the intent's data.
 */
public class ArtActivity extends BaseActivity {

  BottomNavBinding binding;

  @Override
  protected boolean isMobileAdsEnabled() {
    return false;
  }

  @Override
  protected boolean isInterstitialEnabled() {
    return false;
  }

  @Override
  public void setupViews() {
    // This setContentView returns the layout's binding, so the image view is reached as a binding
    // field rather than looked up by id.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_art);
    ImageBindingAdapters.loadUri(binding.userImage, getIntent().getData());
  }
}
