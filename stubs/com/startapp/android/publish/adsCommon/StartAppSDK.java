// Stand-in for the StartApp SDK (not served here): records the app id it is initialised with.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
  private static String appId;

  public static void init(Activity activity, String appId, boolean returnAdsEnabled) {
    StartAppSDK.appId = appId;
  }

  public static String getAppId() {
    return appId;
  }
}
