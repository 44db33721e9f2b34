/*
 * Shows a privacy policy page in a web view on a screen with ads and interstitials turned off, and
 * adds an up arrow that closes the screen. setupViews creates the binding that onContentReady then
 * uses, so the binding stays null until setupViews has run. The page address comes from the
 * application object.
 */
package com.ixnemex.framwork.ui.activity.privacy;

import android.databinding.DataBindingUtil;
import android.view.MenuItem;

import com.ixnemex.framwork.R;
import com.ixnemex.framwork.base.BaseActivity;
import com.ixnemex.framwork.base.BaseApplication;
import com.ixnemex.framwork.databinding.PolicyWebViewBinding;

public class PrivacyPolicyActivity extends BaseActivity {

    private PolicyWebViewBinding binding;

    @Override
    public final boolean isMobileAdsEnabled() {
        return false;
    }

    @Override
    public final boolean isInterstitialEnabled() {
        return false;
    }

    @Override
    public final void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
    }

    @Override
    public final void onContentReady() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.privacy_policy_title));
        }
        // The application object must extend BaseApplication, or this cast throws
        // ClassCastException.
        binding.policyWebView.loadUrl(((BaseApplication) getApplication()).getPrivacyPolicyUrl());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Any other menu item returns false, so this screen does not handle it.
        return false;
    }


}
