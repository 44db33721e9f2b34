/*
 * setupViews inflates the home layout through data binding. It wires the two buttons to the
 * single-name and two-name editors, and the policy link to an intent from IntentFactory. onRestart
 * runs when the user comes back after this activity was stopped; it rereads the recent list, hands
 * it to the recent-creations widget, and shows or hides the widget. The splash screen and banner
 * ads are enabled here, and interstitials are not.
 */
package com.mivevo.mynamepics;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.ixnemex.framwork.base.BaseActivity;
import com.ixnemex.framwork.databinding.RecentCreationsBinding;
import com.ixnemex.framwork.intents.IntentFactory;
import com.ixnemex.framwork.preferences.RecentListStore;
import com.ixnemex.framwork.sharing.ListUtils;

import java.util.List;

/**
 * Home screen: opens the single-name and the two-name editor, the privacy policy, and shows the
 * recent creations.
 */
public class LauncherActivity extends BaseActivity {

    RecentCreationsBinding binding;

    @Override
    public final void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_art_home);
        // The two buttons are found by id, while the policy link and the widget are reached
        // through binding fields.
        findViewById(R.id.btnSingleName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LauncherActivity.this, MNPActivity.class));
            }
        });
        findViewById(R.id.btnDualName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LauncherActivity.this, MNPActivityDUAL.class));
            }
        });
        binding.privacyPolicyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(IntentFactory.createPrivacyPolicyIntent(LauncherActivity.this));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Pictures saved in an editor show up when the user comes back here; the widget read the
        // list itself when it was created.
        List<String> recent = RecentListStore.getInstance(this).getRecentList(true);
        // binding is assigned in setupViews, so this code relies on setupViews having run during
        // the first start.
        binding.recentCreationWidget.setItem(recent);
        // A null or empty list sets the widget to GONE, so it takes no space. Any item makes it
        // VISIBLE again, for example after the first save.
        binding.recentCreationWidget.setVisibility(ListUtils.isNotEmpty(recent) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final boolean isSplashEnabled() {
        return true;
    }

    @Override
    public final boolean isMobileAdsEnabled() {
        return true;
    }

    @Override
    public final boolean isInterstitialEnabled() {
        return false;
    }
}
