// Stand-in for Google Mobile Ads (not served here): records the app id it is initialised with.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
  private static String applicationCode;

  public static synchronized void initialize(Context context, String applicationCode) {
    MobileAds.applicationCode = applicationCode;
  }

  public static synchronized String getApplicationCode() {
    return applicationCode;
  }
}
