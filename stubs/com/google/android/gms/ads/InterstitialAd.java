// Stand-in for Google Mobile Ads (not served here): a full-screen ad that "loads" on the main looper without network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  private static int showCount;
  private AdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  /** Completes asynchronously: marks the ad loaded, then tells the listener. */
  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        loaded = true;
        if (listener != null) {
          listener.onAdLoaded();
        }
      }
    });
  }

  public boolean isLoaded() {
    return loaded;
  }

  /** Shows the ad if loaded; it then counts as shown and is no longer loaded. */
  public void show() {
    if (!loaded) {
      return;
    }
    loaded = false;
    showCount++;
  }

  /** Number of ads shown in this process, across all instances. */
  public static int getShowCount() {
    return showCount;
  }
}
