/*
 * Shows the third rules page with a banner ad along the bottom and an interstitial ad that may
 * appear when the user leaves. onCreate loads this page's layout and styles the action bar with a
 * blue background and an up arrow. onStart initialises the ads SDK, requests the banner ad, and
 * creates and loads a new interstitial each time it runs. The banner is tied to the pause, resume
 * and destroy callbacks, and both exits, the back key and the up arrow, call displayAd first.
 */
package com.norronex.k53southafricam;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class RulesPage3 extends AppCompatActivity {

    private ActionBar actionBar;
    /**
     * Stays null until onStart finds it in the layout, hence the checks in the lifecycle methods.
     */
    private com.google.android.gms.ads.AdView adViewBottom;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules_of_the_road_learn_page3_activity);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true); // to back button
        ColorDrawable colorDrawable = new ColorDrawable(Color.rgb(33, 150, 243));//Color for the top title bar
        actionBar.setBackgroundDrawable(colorDrawable);
        colorDrawable = new ColorDrawable(Color.rgb(255, 255, 255)); // line color
        actionBar.setStackedBackgroundDrawable(colorDrawable);
    }

    /**
     * Shows the interstitial only when it exists and has loaded, so nothing appears if the load
     * has not finished.
     */
    private void displayAd() {

        if (interstitial != null && interstitial.isLoaded()) {

            interstitial.show();
        }
    }

    protected void onStart(){
        super.onStart();

        // Runs each time the page starts, ahead of both ad requests.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        adViewBottom = (com.google.android.gms.ads.AdView) findViewById(R.id.adViewBottom);

        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBottom.loadAd(adRequest);

        // Each onStart makes a new interstitial, dropping the previous one.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest showIntst = new AdRequest.Builder().build();
        interstitial.loadAd(showIntst);
    }

    @Override
    protected void onPause()
    {

        // Banner paused before the activity is paused.
        if (adViewBottom != null) adViewBottom.pause();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (adViewBottom != null) adViewBottom.resume();
    }

    @Override
    public void onDestroy() {

        // The banner is destroyed before the activity itself.
        if (adViewBottom != null) adViewBottom.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Offers the ad, then lets the default back behaviour close the page.
        displayAd();
        super.onBackPressed();
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow shows a loaded ad and finishes the page; the call then still falls through
        // to the superclass for its return value.
        if (id == android.R.id.home) {

            displayAd();
            finish();

        }

        return super.onOptionsItemSelected(item);
    }
}
