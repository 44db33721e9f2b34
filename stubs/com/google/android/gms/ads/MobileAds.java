// Stand-in for Google Mobile Ads (not served here): records the app id on the first initialisation only.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
  private static String applicationCode;
  private static int initializations;

  /** Initialises once per process; later calls do nothing. */
  public static synchronized void initialize(Context context, String applicationCode) {
    if (initializations > 0) {
      return;
    }
    MobileAds.applicationCode = applicationCode;
    initializations++;
  }

  public static synchronized String getApplicationCode() {
    return applicationCode;
  }

  public static synchronized int getInitializationCount() {
    return initializations;
  }
}
