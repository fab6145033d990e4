/*
 * Displays the app's privacy policy from a bundled HTML asset in a WebView, framed by a bottom
 * banner ad and an interstitial ad. onCreate styles the action bar. onStart initializes AdMob with
 * an app ID, loads both ads and loads the page, so all three are refreshed each time the screen
 * becomes visible. Back and the Up arrow try to show the interstitial before leaving, and the
 * banner follows the activity's pause, resume and destroy.
 */
package com.norronex.k53southafricam.Activities.Company_Details;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.norronex.k53southafricam.R;

public class TermsActivity extends AppCompatActivity {

    //Web
    private WebView myWebView;

    //Actionbar
    private ActionBar actionBar;

    //Ad Banner
    private AdView adViewBottom;

    //Interstitial Ad
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_terms);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

    }

    /**
     * Shows the interstitial only once it exists and has loaded; otherwise leaving proceeds
     * without an ad.
     */
    private void displayAd() {
        if(interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        //AdMob Initialization
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        //AdMob Banner
        adViewBottom = (AdView)findViewById(R.id.adViewBottom);
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        adViewBottom.loadAd(adRequestBanner);

        //Interstitial Ad
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequestInterInitial = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestInterInitial);

        //WebView
        myWebView = (WebView) findViewById(R.id.webview);
        // JavaScript is enabled before loadUrl so it applies to the page being loaded.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl("file:///android_asset/www/privacy_policy.html");
    }

    @Override
    protected void onPause() {
        // adViewBottom is assigned in onStart, so this guards against a pause that happens before
        // the view is bound.
        if(adViewBottom != null) {
            adViewBottom.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(adViewBottom != null) {
            adViewBottom.resume();
        }
    }

    @Override
    public void onDestroy() {
        if(adViewBottom != null) {
            // Frees the banner's resources before the activity is destroyed.
            adViewBottom.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        displayAd();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow: try the interstitial, finish this screen and consume the event; any
            // other item falls through to the superclass.
            case android.R.id.home:
                displayAd();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
