/*
 * Shows an about screen with a bottom banner ad and an interstitial ad, plus an ad-consent button
 * and text that appear only when the consent SDK reports the user is in the EEA or their location
 * is unknown. onCreate styles the action bar and hides the consent views when they are not needed.
 * onStart loads both ads and wires the consent button. A tap requests a consent status update, and
 * on success displayConsentForm builds the form, loads it and shows it from its loaded callback.
 * Back and the Up arrow each try to show the interstitial before leaving, and the banner follows
 * the activity's pause, resume and destroy.
 */
package com.norronex.k53southafricam.Activities.Company_Details;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.norronex.k53southafricam.R;

import java.net.MalformedURLException;
import java.net.URL;

public class Aboutus extends AppCompatActivity {

    private ActionBar actionBar;

    //Ad Banner
    private AdView adViewBottom;

    //Interstitial Ad
    private InterstitialAd interstitial;

    /**
     * Held in a field so the listener's onConsentFormLoaded can call show on the same form that
     * displayConsentForm built.
     */
    private ConsentForm consentForm;
    private Button btnAdConsent;

    //Ad consent text
    private TextView txtAdConsent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_aboutus);

        // The code assumes the theme supplies an action bar; enabling home-as-up makes the Up
        // arrow deliver android.R.id.home to onOptionsItemSelected.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        btnAdConsent = findViewById(R.id.btnAdConsent);
        txtAdConsent = findViewById(R.id.txtAdConsent);

        // Utilize the ConsentInformation.isRequestLocationInEeaOrUnknown() method to determine whether
        // your user requires consent.
        // This is done by allowing the SDK to safely check if the user is in the EEA or location
        // is unknown.
        // This method returns a boolean. If it is true, you must request and receive consent.
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // When this is false, both consent views are set to GONE, so the consent flow can only be
        // reached from the EEA or an unknown location.
        boolean IsLocationInEeaOrUnknown = consentInformation.isRequestLocationInEeaOrUnknown();
        if(!IsLocationInEeaOrUnknown) {
            btnAdConsent.setVisibility(View.GONE);
            txtAdConsent.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the interstitial only if onStart has created it and it has finished loading; otherwise
     * nothing happens and leaving the screen goes ahead without an ad.
     */
    private void displayAd() {
        if(interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }

    }

    /**
     * This runs every time the activity becomes visible, so each return to the screen reloads the
     * banner and replaces the interstitial with a freshly loaded one.
     */
    @Override
    protected void onStart() {
        super.onStart();

        //AdMob Initialization
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        //AdMob Banner
        adViewBottom = (AdView)findViewById(R.id.adViewBottom);
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        adViewBottom.loadAd(adRequestBanner);

        //Interstitial Ad
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequestInterInitial = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestInterInitial);

        //AdMob Consent
        btnAdConsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsentInformation consentInformation = ConsentInformation.getInstance(Aboutus.this.getApplicationContext());
                String[] publisherIds = {"YOUR_PUBLISHER_ID"};
                // On success the form is shown whatever status comes back; on failure the error is
                // only logged and no form appears.
                consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        // User's consent status successfully updated
                        displayConsentForm();
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String errorDescription) {
                        // User's consent status failed to update
                        Log.e("ERROR", errorDescription);
                    }
                });
            }
        });


    }

    /**
     * load() starts loading the form, and show is called only from onConsentFormLoaded, so the
     * form is never shown before it has loaded. Both the personalized and non-personalized ad
     * options are offered.
     */
    public void displayConsentForm() {
        consentForm = new ConsentForm.Builder(this, getAppsPrivacyPolicy())
                // Add one or more listener for consent form events as needed.
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully and is ready to show.
                        consentForm.show();

                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Called when the consent is opened
                    }

                    // The chosen status and the ad-free preference are only logged here.
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.

                        // Log the consent status
                        Log.d("Consent", "Status : " + consentStatus);
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                        Log.e("Error", errorDescription);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        consentForm.load();
    }

    /**
     * Returns the privacy policy URL, or null after logging if the string cannot be parsed as a
     * URL.
     */
    private URL getAppsPrivacyPolicy() {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://app-site.example/privacypolicy");
        } catch (MalformedURLException e) {
            Log.e("Privacy Error", "Error Privacy URL");
        }
        return privacyUrl;
    }

    @Override
    protected void onPause() {
        // Pauses the banner while the activity is hidden; onResume resumes it.
        if(adViewBottom != null) {
            adViewBottom.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The banner resumes after the superclass has resumed the activity, the mirror of
        // onPause's order.
        super.onResume();
        if(adViewBottom != null) {
            adViewBottom.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down; the null check covers an activity
        // destroyed before onStart bound the view.
        if(adViewBottom != null) {
            adViewBottom.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is attempted first, then the normal back handling finishes the
        // activity.
        displayAd();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow enabled in onCreate: show the interstitial if ready, close this screen,
            // and return true to mark the item handled; other items go to the superclass.
            case android.R.id.home:
                displayAd();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
