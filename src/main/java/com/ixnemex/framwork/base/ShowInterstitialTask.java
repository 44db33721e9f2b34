/*
 * Runnable wrapper that lets an activity's showInterstitial call be handed to anything that runs a
 * Runnable later.
 */
package com.ixnemex.framwork.base;

public final class ShowInterstitialTask implements Runnable {

  final BaseActivity activity;

  public ShowInterstitialTask(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.showInterstitial();
  }
}
