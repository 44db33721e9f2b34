/*
 * Shared activity base that wires up optional StartApp and AdMob ads, camera capture into a cache
 * file, and a two-press exit prompt. onCreate fixes the order: StartApp init when the splash flag
 * is on, then setupViews, then AdMob init, then interstitial creation, then onContentReady.
 * pickImage stores a listener and a file Uri, and onActivityResult later passes a Uri to that
 * listener, so these fields carry state across the trip to the camera. The application object must
 * be a BaseApplication, since ad ids, the provider authority and the app id are read from it by
 * cast.
 */
package com.ixnemex.framwork.base;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.ixnemex.framwork.base.service.IServiceLocator;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.io.IOException;

/**
 * A base activity to be extended by all the other activity classes of the project to provide common
 * functionalities
 */
public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity {

  /**
   * Set by pickImage and read in onActivityResult; it stays set afterwards, so a later result
   * reaches the same listener.
   */
  public AbstractListener<Uri> listener;
  /**
   * Location handed to the camera for its output; request code 2 reports this Uri instead of any
   * Uri in the returned intent.
   */
  private Uri imageUri;
  private InterstitialAd interstitialAd;
  /**
   * True during the 2000 ms after a first back press; a second press inside that window exits.
   */
  private boolean exitPending;
  private Snackbar exitSnackbar;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (isSplashEnabled()) {
      // StartApp
      StartAppSDK.init(this, ((BaseApplication) getApplication()).getStartAppId(), true);
      StartAppAd.disableSplash();
    }
    // setupViews runs before the ad setup, so interstitialAd is still null while it runs.
    setupViews();
    if (isMobileAdsEnabled() || isInterstitialEnabled()) {
      String adMobAppId = ((BaseApplication) getApplication()).getAdmobAppId();
      // The SDK initializes once per process; later activities' calls do nothing.
      MobileAds.initialize(this, adMobAppId);
    }
    if (isInterstitialEnabled()) {
      // interstitialAd exists only when isInterstitialEnabled() was true here; loadAd and
      // showInterstitial use it without a null check, so they may be called only in that case.
      interstitialAd = new InterstitialAd(this);
      interstitialAd.setAdUnitId("release".equals("debug") ? "ca-app-pub-3940256099942544/1033173712" : ((BaseApplication) getApplication()).getAdmobInterstitialId());
    }
    onContentReady();
  }

  protected abstract boolean isMobileAdsEnabled();

  protected abstract boolean isInterstitialEnabled();

  public abstract void setupViews();

  /**
   * Receives the Uri of a picked or captured image.
   */
  public interface ImageResult extends AbstractListener<Uri> {
  }

  public void onContentReady() {
  }

  protected boolean isSplashEnabled() {
    return false;
  }

  /**
   * Starts a new request; with showOnLoad true the ad is shown as soon as it loads, otherwise it
   * waits for a later showInterstitial call.
   */
  public final void loadAd(final boolean showOnLoad) {
    interstitialAd.loadAd(new AdRequest.Builder().build());
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public final void onAdLoaded() {
        if (showOnLoad) {
          showInterstitial();
        }
      }
    });
  }

  public final void showInterstitial() {
    // An ad that has not finished loading is not queued for later; the call only logs.
    if (interstitialAd.isLoaded()) {
      interstitialAd.show();
    } else {
      Log.d("AD", "The interstitial wasn't loaded yet.");
    }
  }

  /**
   * Creates a temporary file for the captured image.
   */
  private File createImageFile() {
    // Directory order: external cache when storage is mounted, else internal cache; a null result,
    // or one that cannot be made into a directory, falls back to a temp folder under external
    // storage.
    File baseCacheDir = null;
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      baseCacheDir = getExternalCacheDir();
    } else {
      baseCacheDir = getCacheDir();
    }
    if (baseCacheDir == null) {
      // storage not mounted
      baseCacheDir = new File(Environment.getExternalStorageDirectory(), "temp");
    } else {
      if (!baseCacheDir.exists()) {
        baseCacheDir.mkdirs();
      }
      if (!baseCacheDir.exists() || !baseCacheDir.isDirectory()) {
        baseCacheDir = new File(Environment.getExternalStorageDirectory(), "temp");
      }
    }
    if (!baseCacheDir.exists()) {
      baseCacheDir.mkdirs();
    }
    File imageFile;
    try {
      // createTempFile makes a new uniquely named file with the image prefix and .png suffix; on
      // failure the fixed default_image.jpg path is used, so repeated failures share one file.
      imageFile = File.createTempFile("image", ".png", baseCacheDir);
    } catch (IOException e) {
      e.printStackTrace();
      imageFile = new File(baseCacheDir, "default_image.jpg");
    }
    return imageFile;
  }

  public final void pickImage(AbstractListener<Uri> listener) {
    this.listener = listener;
    Intent captureImageIntent = new Intent();
    captureImageIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
    // The authority is the application's prefix plus ".provider" and must match a FileProvider
    // declared for the app, or getUriForFile throws.
    imageUri = FileProvider
        .getUriForFile(this, ((BaseApplication) getApplication()).getProviderAuthorityPrefix() + ".provider", createImageFile());
    captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    captureImageIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // Request code 2 is the one onActivityResult treats as a camera capture.
    startActivityForResult(captureImageIntent, 2);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK) {
      // Request code 1 needs a content Uri in the intent and turns it into a file Uri through the
      // media DATA column of the first row; request code 2 ignores the intent and reports the
      // saved imageUri.
      if (data != null && data.getData() != null && requestCode == 1) {
        Uri uri = data.getData();
        Cursor cursor =
            getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null,
                null);
        if (cursor != null) {
          cursor.moveToFirst();
          String filePath = cursor.getString(0);
          cursor.close();
          listener.onResult(Uri.fromFile(new File(filePath)));
        } else {
          Log.d("###", "BaseActivity : cursor is null while loading image from gallery");
        }
      } else if (requestCode == 2) {
        listener.onResult(imageUri);
      }

    } else {
      Log.d("###", "BaseActivity : Result is not ok");
    }
    // The superclass call runs after the listener, for every request and result code.
    super.onActivityResult(requestCode, resultCode, data);
  }

  public final IServiceLocator getServiceLocator() {
    // Throws unless the application is a BaseApplication.
    if (getApplication() instanceof BaseApplication) {
      return null;
    } else {
      throw new UnsupportedOperationException(
          "Your Application class must extends Base Application class.");
    }
  }

  public final String getAppId() {
    if (getApplication() instanceof BaseApplication) {
      return ((BaseApplication) getApplication()).getAppId();
    } else {
      throw new UnsupportedOperationException(
          "Your Application class must extends Base Application class.");
    }
  }

  @Override
  public void onBackPressed() {
    // Without the splash, back leaves at once; the exit prompt below is for splash activities.
    if (!isSplashEnabled()) {
      super.onBackPressed();
      return;
    }
    // The first press shows an indefinite snackbar and sets exitPending; the handler clears it and
    // dismisses the snackbar 2000 ms later, so only a second press within that time reaches
    // StartApp and the real back action.
    if (exitPending) {
      StartAppAd.onBackPressed(this);
      super.onBackPressed();
    } else {
      exitSnackbar =
          Snackbar.make(getWindow().getDecorView().getRootView(), "Press back again to exit",
              Snackbar.LENGTH_INDEFINITE);
      exitSnackbar.show();
      exitPending = true;
      new Handler().postDelayed(new Runnable() {
        @Override
        public final void run() {
          exitPending = false;
          exitSnackbar.dismiss();
        }
      }, 2000);
    }
  }
}
