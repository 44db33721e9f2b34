// Stand-in for Google Mobile Ads (not served here): callbacks for ad events.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {
  }
}
