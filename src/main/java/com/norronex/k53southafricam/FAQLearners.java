/*
 * Shows the learner's FAQ layout under a blue action bar, with a bottom banner and an interstitial
 * both requested in onCreate. onStart finds the menu button and, when the intent extra allows it,
 * leaves it visible. A tap on the button opens MenuActivity and then shows the interstitial, but
 * only if it has finished loading. The banner is paused, resumed and destroyed in step with the
 * activity's lifecycle.
 */
package com.norronex.k53southafricam;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Learner's FAQ screen with no up button; its menu button opens MenuActivity and is hidden when
 * the extra show_Menu_button is false.
 */
public class FAQLearners extends AppCompatActivity {
    private ActionBar actionBar;
    private AdView adViewBottom;
    private Button menu;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq_intro_activity);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        adViewBottom =  findViewById(R.id.adViewBottom);
        AdRequest adbottomModel = new AdRequest.Builder().build();
        adViewBottom.loadAd(adbottomModel);

        interstitial= new InterstitialAd(FAQLearners.this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestInterstitial);
    }
    /**
     * Without the isLoaded check, show would be called on an ad that has not arrived yet; a tap
     * before loading just navigates.
     */
    private void displayAd(){
        if(interstitial != null && interstitial.isLoaded()){
            interstitial.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        menu= findViewById(R.id.btnMenu);
        // The default is true, so a caller that sends no extra still gets a visible menu button.
        if (!getIntent().getBooleanExtra("show_Menu_button", true)) {
            menu.setVisibility(View.GONE);
        }
        // onStart runs each time the screen becomes visible, so the lookup and listener are set
        // again and the newer listener replaces the old one.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(FAQLearners.this, MenuActivity.class);
                startActivity(i);
                displayAd();

            }
        });

    }
    @Override
    protected void onPause() {
        // The banner is paused before super and resumed after it, so it is idle whenever the
        // activity is not in the foreground.
        adViewBottom.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adViewBottom.resume();

    }

    @Override
    public void onDestroy(){
        // The null check keeps destroy from failing if the activity is torn down before onCreate
        // has assigned the banner.
        if(adViewBottom != null){
            adViewBottom.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id= item.getItemId();
        if(id==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
