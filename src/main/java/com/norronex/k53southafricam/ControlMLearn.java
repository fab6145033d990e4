/*
 * Shows the motorcycle controls learn page under a coloured action bar with an Up arrow. onStart
 * initializes the ads SDK, loads a bottom banner and requests an interstitial. The activity
 * callbacks forward pause, resume and destroy to the banner. Leaving by back or Up first calls
 * displayAd, which shows the interstitial only if it has loaded.
 */
package com.norronex.k53southafricam;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ControlMLearn extends AppCompatActivity {
    private ActionBar actionBar;
    private AdView adViewBottom;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.controlm_learn);
        actionBar= getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

    }
    /**
     * Does nothing unless the interstitial was created and has loaded, so an early exit closes the
     * page without an ad.
     */
    private void displayAd(){
        if(interstitial != null && interstitial.isLoaded()){
            interstitial.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        adViewBottom =  findViewById(R.id.adViewBottom);
        AdRequest adbottomModel = new AdRequest.Builder().build();
        adViewBottom.loadAd(adbottomModel);

        // Each start builds and requests a fresh interstitial, discarding the previous object even
        // if it was ready.
        interstitial = new InterstitialAd(ControlMLearn.this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestInterstitial);
    }

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause; the null guard covers an instance whose
        // onStart never assigned it.
        if(adViewBottom != null){
            adViewBottom.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(adViewBottom != null){
            adViewBottom.resume();
        }
    }
    @Override
    public void onDestroy(){
        if(adViewBottom != null){
            adViewBottom.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed(){
        displayAd();
        super.onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id= item.getItemId();
        if(id==android.R.id.home){
            // Calls finish itself instead of onBackPressed, so one Up tap offers the ad only once;
            // true reports the item as consumed.
            displayAd();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
