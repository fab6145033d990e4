/*
 * Shows the first rules page with a banner ad at the bottom and an interstitial ad that may appear
 * when the user leaves. onCreate sets the layout and the action bar styling. onStart initialises
 * the Mobile Ads SDK, loads the banner, and creates and loads a fresh interstitial. The banner is
 * paused, resumed and destroyed along with the activity, and both the back key and the up arrow
 * call displayAd before leaving.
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

public class RulesPage extends AppCompatActivity{

    private ActionBar actionBar;
    /**
     * Null until onStart has run, which is why the lifecycle methods check it first.
     */
    private com.google.android.gms.ads.AdView adViewBottom;
    private InterstitialAd interstitial;


    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules_of_the_road_learn_page_activity);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true); // to back button
        ColorDrawable colorDrawable = new ColorDrawable(Color.rgb(33, 150, 243));//Color for the top title bar
        actionBar.setBackgroundDrawable(colorDrawable);
        colorDrawable = new ColorDrawable(Color.rgb(255, 255, 255)); // line color
        actionBar.setStackedBackgroundDrawable(colorDrawable);
    }

    /**
     * Shows the interstitial only if it exists and has finished loading; otherwise it does
     * nothing, so leaving never waits on an ad.
     */
    private void displayAd() {

        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    protected void onStart(){

        super.onStart();

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        adViewBottom = (com.google.android.gms.ads.AdView) findViewById(R.id.adViewBottom);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBottom.loadAd(adRequest);

        // A new interstitial is built on every onStart and replaces any earlier one, so each visit
        // loads its own ad.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest showIntst = new AdRequest.Builder().build();
        interstitial.loadAd(showIntst);

    }

    @Override
    protected void onPause() {

        // The banner is paused before the activity's own pause.
        if (adViewBottom != null) adViewBottom.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adViewBottom != null) adViewBottom.resume();
    }

    @Override
    public void onDestroy() {

        // Frees the banner before the activity is torn down.
        if (adViewBottom != null) adViewBottom.destroy();
        super.onDestroy();
    }

    public void onBackPressed() {

        // The ad is shown before the default back handling finishes the activity.
        displayAd();
        super.onBackPressed();
    }

    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();

        // The up arrow shows a ready ad and finishes the activity; the item still goes on to the
        // superclass, whose result is returned.
        if (id == android.R.id.home) {

            displayAd();
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

}
