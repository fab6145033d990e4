/*
 * Shows the splash layout, then after three seconds opens the license type screen and closes
 * itself.
 */
package com.norronex.k53southafricam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_splash_screen);

        // The no-argument Handler posts to the main looper here. The delay, 3000, is in
        // milliseconds.
        new Handler().postDelayed(() -> {
            Intent i = new Intent(SplashScreen.this, LicenseTypeActivity.class);
            startActivity(i);
            // close this activity
            finish();
        }, 3000);
    }
}
