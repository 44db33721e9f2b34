/*
 * Shows the splash layout for one second, then starts LauncherActivity.
 */
package com.mivevo.mynamepics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, LauncherActivity.class));
                // Finishing removes the splash from the back stack, so Back from the launcher does
                // not return here.
                finish();
            }
        }, 1000);
    }
}
