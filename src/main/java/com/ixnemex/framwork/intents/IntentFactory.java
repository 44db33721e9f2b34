/*
 * Builds explicit intents for the art and privacy policy screens. The art intent carries the image
 * Uri as its data, not as an extra, and the privacy intent carries nothing beyond its target
 * class.
 */
package com.ixnemex.framwork.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixnemex.framwork.ui.activity.ArtActivity;
import com.ixnemex.framwork.ui.activity.privacy.PrivacyPolicyActivity;

/**
 * A factory class for all the Common and base intents.
 */
public final class IntentFactory {

  public static Intent createArtIntent(Context context, Uri imageUri) {
    Intent intent = new Intent(context, ArtActivity.class);
    intent.setData(imageUri);
    return intent;
  }

  public static Intent createPrivacyPolicyIntent(Context context) {
    return new Intent(context, PrivacyPolicyActivity.class);
  }
}
