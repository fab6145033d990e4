/*
 * Shows the second rules page, with a bottom banner ad and an interstitial ad offered on the way
 * out. onCreate sets this page's layout and gives the action bar its colours and an up arrow. Each
 * onStart initialises the ads SDK, loads the banner and builds and loads a new interstitial, so
 * the ad state is set up afresh every time the page becomes visible. Pause, resume and destroy are
 * passed on to the banner, and leaving by the back key or the up arrow first tries displayAd.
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

public class RulesPage2 extends AppCompatActivity {

    private ActionBar actionBar;
    /**
     * Assigned in onStart; the null checks cover lifecycle calls that arrive before that.
     */
    private com.google.android.gms.ads.AdView adViewBottom;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules_of_the_road_learn_page2_activity);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true); // to back button
        ColorDrawable colorDrawable = new ColorDrawable(Color.rgb(33, 150, 243));//Color for the top title bar
        actionBar.setBackgroundDrawable(colorDrawable);
        colorDrawable = new ColorDrawable(Color.rgb(255, 255, 255)); // line color
        actionBar.setStackedBackgroundDrawable(colorDrawable);
    }

    /**
     * Does nothing unless the interstitial was created and reports it has loaded, so an ad still
     * loading is simply skipped.
     */
    private void displayAd() {

        if (interstitial != null && interstitial.isLoaded()) {

            interstitial.show();
        }
    }

    protected void onStart()
    {
        super.onStart();

        // Called on each onStart, before the banner request is made.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        adViewBottom = (com.google.android.gms.ads.AdView) findViewById(R.id.adViewBottom);

        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBottom.loadAd(adRequest);

        // Replaces any interstitial from an earlier onStart with a new, unloaded one.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest showIntst = new AdRequest.Builder().build();
        interstitial.loadAd(showIntst);

    }

    @Override
    protected void onPause()
    {

        // Pause the banner first, then let the activity pause.
        if (adViewBottom != null) adViewBottom.pause();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The activity resumes first, then the banner.
        if (adViewBottom != null) adViewBottom.resume();
    }

    @Override
    public void onDestroy()
    {

        if (adViewBottom != null) adViewBottom.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {

        // Gives the interstitial a chance to appear before the default back action closes the
        // page.
        displayAd();
        super.onBackPressed();
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();

        // For the up arrow, a ready ad is shown and the page finished, then the superclass still
        // receives the item.
        if (id == android.R.id.home) {

            displayAd();
            finish();

        }

        return super.onOptionsItemSelected(item);
    }
}
