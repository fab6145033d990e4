/*
 * Builds the driver's license menu screen the same way as the learner menu, but with two tabs, a
 * license tab and a more tab. The titles come from the stored language code, and the pager adapter
 * is sized by that count. The titles are set once before the pager is linked and once after.
 * Unlike the learner menu, it leaves the stored test flag alone and keeps the default tab gravity.
 * It inflates the same intro menu, and its handler differs from the learner one only in opening
 * the drivers FAQ screen.
 */
package com.norronex.k53southafricam;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norronex.k53southafricam.Activities.Company_Details.CompanyDetails;
import com.norronex.k53southafricam.Activities.More.MoreAppsActivity;
import com.norronex.k53southafricam.Consent.GoogleMobileAdsConsentManager;
import com.norronex.k53southafricam.Menu_Fragments.DriversTabPagerAdapter;

public class MenuDriversAct extends AppCompatActivity {

    private DriversTabPagerAdapter mAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Read by onOptionsItemSelected, after onCreate has set it.
     */
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Enable edge-to-edge
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_menu_drivers);

        // Setup Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tabLayout = findViewById(R.id.tabLayout);

        // This uses the same file and key as the learner menu. "Afr" and "Eng" are compared
        // ignoring case, and anything else, including the empty default when the key is missing,
        // picks the third set of titles.
        SharedPreferences preferences = getSharedPreferences("K53_Preferences", MODE_PRIVATE);
        String k53_lang = preferences.getString("k53_lang", "");
        if (k53_lang.equalsIgnoreCase("Afr")){
            tabLayout.addTab(tabLayout.newTab().setText("BESTUURSLISENSE"));
            tabLayout.addTab(tabLayout.newTab().setText("MEER"));
        } else if (k53_lang.equalsIgnoreCase("Eng")) {
            tabLayout.addTab(tabLayout.newTab().setText("DRIVERS LICENSE"));
            tabLayout.addTab(tabLayout.newTab().setText("MORE"));
        } else {
            tabLayout.addTab(tabLayout.newTab().setText("ILAYISENSE YOMSHAYELI"));
            tabLayout.addTab(tabLayout.newTab().setText("OKUNINGI"));
        }

        viewPager = findViewById(R.id.pager);
        // The count passed here is 2, read before setupWithViewPager rebuilds the tabs.
        mAdapter =  new DriversTabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // setupWithViewPager replaces the tabs, so the titles are set again
        k53_lang = preferences.getString("k53_lang", "");
        // getTabAt returns null past the last tab, so both calls need the adapter to give at least
        // two pages.
        if (k53_lang.equalsIgnoreCase("Afr")) {
            tabLayout.getTabAt(0).setText("BESTUURSLISENSE");
            tabLayout.getTabAt(1).setText("MEER");
        } else if (k53_lang.equalsIgnoreCase("Eng")) {
            tabLayout.getTabAt(0).setText("DRIVERS LICENSE");
            tabLayout.getTabAt(1).setText("MORE");
        } else {
            tabLayout.getTabAt(0).setText("ILAYISENSE YOMSHAYELI");
            tabLayout.getTabAt(1).setText("OKUNINGI");
        }

        // Consent manager used for the privacy settings option
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.intro, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem handler) {
        int itemID = handler.getItemId();
        // The ids match those of the learner menu, and an id that fits no branch does nothing.
        if (itemID == R.id.mLicenseType) {
            // change license type option
            Intent i = new Intent(MenuDriversAct.this, LicenseTypeActivity.class);
            startActivity(i);
            // finish removes this menu from the back stack, so going back from the license type
            // screen does not return here.
            finish();
        } else if (itemID == R.id.mMoreApps) {
            // more apps option
            Intent intent = new Intent(MenuDriversAct.this, MoreAppsActivity.class);
            startActivity(intent);
        }

        else if (itemID == R.id.mReview) {
            // Initialize a Uri object
            Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
            // Create a new intent to view the App URI
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Try to invoke the Google Play Store or Web Browser
            try{
                // Start the Intent
                startActivity(goToMarket);
            }catch (ActivityNotFoundException e){
                // Set the App's Market Web URL
                uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName());
                // Initialize a new web browser intent
                Intent goToBrowser = new Intent(Intent.ACTION_VIEW, uri);
                // Start the Web Browser
                startActivity(goToBrowser);
            }
        }
        else if (itemID == R.id.mFAQ) {
            // faq option
            Intent intent = new Intent(MenuDriversAct.this, FAQDrivers.class);
            // The drivers FAQ gets the same false flag under this key as the learner FAQ does.
            intent.putExtra("show_Menu_button", false);
            startActivity(intent);
        }
        else if (itemID == R.id.mAbout) {
            // about option
            Intent intent = new  Intent(MenuDriversAct.this, CompanyDetails.class);
            startActivity(intent);
        }
        else if (itemID == R.id.mShare) {
            // Share functionality
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "K53 South Africa");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the K53 South Africa App, I used it to learn for my learner's and driver's license. Get it free at https://driving-quiz.example/");

            // createChooser shows the app picker on every share instead of using a remembered
            // default.
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        }
        else if (itemID == R.id.mprivacy_settings) {
            // Privacy settings option

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                // Show the privacy options form
                googleMobileAdsConsentManager.showPrivacyOptionsForm(this, formError -> {
                    // The lambda's this is the activity itself. Only a non-null formError is
                    // shown, as a short toast.
                    if (formError != null) {
                        Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // When no privacy options are required, this item opens the CompanyDetails screen,
                // just like the about option.
                Intent intent = new Intent(MenuDriversAct.this, CompanyDetails.class);
                startActivity(intent);
            }
        }
        // Returning true for every item, matched or not, keeps any selection from reaching the
        // superclass.
        return true;
    }
}
