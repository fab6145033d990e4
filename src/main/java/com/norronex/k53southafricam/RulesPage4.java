/*
 * Shows the fourth rules page, together with a bottom banner ad and an interstitial ad that may
 * appear as the user leaves. onCreate sets the layout and gives the action bar a blue background,
 * a white stacked area and an up arrow. Every onStart initialises the ads SDK, loads the banner,
 * and creates and loads a new interstitial, so the ads are prepared again whenever the page
 * becomes visible. The banner is paused, resumed and destroyed in step with the activity, and
 * displayAd runs before the page closes by back key or up arrow.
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

public class RulesPage4 extends AppCompatActivity {

    private ActionBar actionBar;
    /**
     * Found in onStart; null before then, so pause, resume and destroy check it.
     */
    private com.google.android.gms.ads.AdView adViewBottom;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules_of_the_road_learn_page4_activity);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true); // to back button
        ColorDrawable colorDrawable = new ColorDrawable(Color.rgb(33, 150, 243));//Color for the top title bar
        actionBar.setBackgroundDrawable(colorDrawable);
        colorDrawable = new ColorDrawable(Color.rgb(255, 255, 255)); // line color
        actionBar.setStackedBackgroundDrawable(colorDrawable);
    }

    /**
     * Only shows an interstitial that exists and has finished loading; an ad still in flight is
     * skipped.
     */
    private void displayAd() {

        if (interstitial != null && interstitial.isLoaded()) {

            interstitial.show();
        }
    }

    protected void onStart(){
        super.onStart();

        // Initialize banner ad
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        // Depends on the layout set in onCreate.
        adViewBottom = (com.google.android.gms.ads.AdView) findViewById(R.id.adViewBottom);

        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBottom.loadAd(adRequest);

        // Interstitial ad requests initialize
        interstitial = new InterstitialAd(this);
        // The new interstitial needs its ad unit id before the load request below.
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest showIntst = new AdRequest.Builder().build();
        interstitial.loadAd(showIntst);
    }

    @Override
    protected void onPause()
    {

        // Pauses the banner before the activity's own pause.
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

        // Releases the banner before the activity is destroyed.
        if (adViewBottom != null) adViewBottom.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // The ad is shown before the default back handling finishes the page.
        displayAd();
        super.onBackPressed();
    }

    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();
        // For the up arrow, show a ready ad and finish; the superclass still gets the item and its
        // result is returned.
        if (id == android.R.id.home) {

            displayAd();
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
