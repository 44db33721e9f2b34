package com.ixnemex.framwork.base;

import android.app.Application;

import com.ixnemex.framwork.R;

/**
 * The Application base class of the apps built on the framework: each app supplies its ad ids,
 * links and identifiers.
 */
public abstract class BaseApplication extends Application {

  public abstract String getAdmobAppId();

  public abstract String getAdmobBannerId();

  public abstract String getAdmobInterstitialId();

  public abstract String getStartAppId();

  public abstract String getPrivacyPolicyUrl();

  public abstract String getAppTag();

  public abstract String getAppPackage();

  public String getAppId() {
    return getAppTag();
  }

  /**
   * The FileProvider authority is this prefix plus ".provider".
   */
  public String getProviderAuthorityPrefix() {
    return getAppPackage();
  }

  /**
   * No images folder name is configured, so ImageSharer uses the app's default.
   */
  public static String getImagesFolderName() {
    return "";
  }

  public String getDefaultImagesFolderName() {
    return getString(R.string.app_name);
  }
}
