/*
 * Shows the about screen under a coloured action bar with an Up arrow, a banner ad at the bottom,
 * and an interstitial ad offered on the way out. onStart initializes the ads SDK and loads both
 * ads. The lifecycle callbacks forward pause, resume and destroy to the banner. The back key and
 * the Up arrow both go through displayAd before the screen closes.
 */
package com.norronex.k53southafricam;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Aboutus extends AppCompatActivity {
    private ActionBar actionBar;
    private Button continu;
    private AdView adViewBottom;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus);
        actionBar= getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));
    }
    /**
     * Shows the interstitial only if it exists and has finished loading; otherwise it does
     * nothing, so leaving quickly just closes the screen with no ad.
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

        // Runs on every start, so coming back to this screen replaces the field with a new,
        // unloaded interstitial and requests it again.
        interstitial = new InterstitialAd(Aboutus.this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestInterstitial);
    }



    @Override
    protected void onPause() {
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
        // The field is assigned only in onStart, so the null check covers teardown of an instance
        // that never reached it; the banner is released before the activity's own teardown.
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
            // Up finishes directly rather than calling onBackPressed, so the ad is offered once,
            // and returning true marks the item as handled.
            displayAd();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
