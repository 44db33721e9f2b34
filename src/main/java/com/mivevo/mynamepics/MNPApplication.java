/*
 * Supplies the base application with its ad-network identifiers and privacy-policy URL, all read
 * from string resources, plus a fixed log tag and package name.
 */
package com.mivevo.mynamepics;

import com.ixnemex.framwork.base.BaseApplication;

public class MNPApplication extends BaseApplication {

    @Override
    public final String getAdmobAppId() {
        return getString(R.string.admob_app_id);
    }

    @Override
    public final String getAdmobBannerId() {
        return getString(R.string.admob_banner_id);
    }

    @Override
    public final String getAdmobInterstitialId() {
        return getString(R.string.admob_interstitial_id);
    }

    @Override
    public final String getStartAppId() {
        return getString(R.string.start_app_id);
    }

    @Override
    public final String getPrivacyPolicyUrl() {
        return getString(R.string.privacy_policy_url);
    }

    @Override
    public final String getAppTag() {
        return "AT_MyNamePics";
    }

    @Override
    public final String getAppPackage() {
        // This is a literal rather than a value read from the context, so it will not follow a
        // change to the application's package name.
        return "com.mivevo.mynamepics";
    }
}
