// Stand-in for the StartApp SDK (not served here): records splash disabling and counts back presses.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
  private static boolean splashDisabled;
  private static int backPresses;

  public static void disableSplash() {
    splashDisabled = true;
  }

  public static boolean isSplashDisabled() {
    return splashDisabled;
  }

  public static void onBackPressed(Context context) {
    backPresses++;
  }

  public static int getBackPressCount() {
    return backPresses;
  }
}
