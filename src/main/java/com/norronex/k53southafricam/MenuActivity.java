/*
 * Builds the learner menu screen. It reads the stored language code, adds four tab titles in
 * Afrikaans, English or a third language, and attaches a ViewPager whose adapter is sized by that
 * tab count. It sets the titles again once the pager is linked. onCreate also resets a stored test
 * flag and fetches the ads consent manager, which the options menu handler uses later. Menu picks
 * open other screens, the store listing, a share chooser or the consent form, and choosing the
 * license type also closes this screen.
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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norronex.k53southafricam.Activities.Company_Details.CompanyDetails;
import com.norronex.k53southafricam.Activities.More.MoreAppsActivity;
import com.norronex.k53southafricam.Consent.GoogleMobileAdsConsentManager;
import com.norronex.k53southafricam.Menu_Fragments.LearnersTabsPagerAdapter;

public class MenuActivity extends AppCompatActivity {

    /**
     * Created in onCreate with the tab count, which is four in every language branch.
     */
    private LearnersTabsPagerAdapter mAdapter;
    private ActionBar actionBar;

    private ViewPager viewPager;
    private TabLayout tabLayout;


    /**
     * Set at the end of onCreate. onOptionsItemSelected reads it, relying on the activity
     * lifecycle to run onCreate first.
     */
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Enable edge-to-edge
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);
        // This layout must hold the toolbar, tabLayout and pager ids looked up below, or
        // findViewById returns null and the later calls on those views throw.
        setContentView(R.layout.act_menu);
        // Setup Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what gives onCreateOptionsMenu a place to
        // show the intro menu.
        setSupportActionBar(toolbar);

        tabLayout = findViewById(R.id.tabLayout);

        // "Afr" and "Eng" match ignoring case. Any other value, including the empty default when
        // the key is absent, gets the third title set.
        SharedPreferences preferences = getSharedPreferences("K53_Preferences", MODE_PRIVATE);
        String k53_lang = preferences.getString("k53_lang", "");
        if (k53_lang.equalsIgnoreCase("Afr")){
            tabLayout.addTab(tabLayout.newTab().setText("TOETS"));
            tabLayout.addTab(tabLayout.newTab().setText("LEER"));
            tabLayout.addTab(tabLayout.newTab().setText("VORDERING"));
            tabLayout.addTab(tabLayout.newTab().setText("MEER"));
        } else if (k53_lang.equalsIgnoreCase("Eng")) {
            tabLayout.addTab(tabLayout.newTab().setText("TEST"));
            tabLayout.addTab(tabLayout.newTab().setText("LEARN"));
            tabLayout.addTab(tabLayout.newTab().setText("PROGRESS"));
            tabLayout.addTab(tabLayout.newTab().setText("MORE"));
        } else {
            tabLayout.addTab(tabLayout.newTab().setText("ISIVIVINYO"));
            tabLayout.addTab(tabLayout.newTab().setText("FUNDA"));
            tabLayout.addTab(tabLayout.newTab().setText("INTUTHUKO"));
            tabLayout.addTab(tabLayout.newTab().setText("OKUNINGI"));
        }

        // Fill gravity stretches the four tabs across the whole width instead of sizing each to
        // its text.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = findViewById(R.id.pager);
        // The count is read now, before setupWithViewPager rebuilds the tabs, so the adapter gets
        // 4 here.
        mAdapter =  new LearnersTabsPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // setupWithViewPager replaces the tabs, so the titles are set again
        k53_lang = preferences.getString("k53_lang", "");
        // getTabAt returns null for an index past the last tab, so these four calls need the
        // adapter to give at least four pages.
        if (k53_lang.equalsIgnoreCase("Afr")) {
            tabLayout.getTabAt(0).setText("TOETS");
            tabLayout.getTabAt(1).setText("LEER");
            tabLayout.getTabAt(2).setText("VORDERING");
            tabLayout.getTabAt(3).setText("MEER");
        } else if (k53_lang.equalsIgnoreCase("Eng")) {
            tabLayout.getTabAt(0).setText("TEST");
            tabLayout.getTabAt(1).setText("LEARN");
            tabLayout.getTabAt(2).setText("PROGRESS");
            tabLayout.getTabAt(3).setText("MORE");
        } else {
            tabLayout.getTabAt(0).setText("ISIVIVINYO");
            tabLayout.getTabAt(1).setText("FUNDA");
            tabLayout.getTabAt(2).setText("INTUTHUKO");
            tabLayout.getTabAt(3).setText("OKUNINGI");
        }

        // Each time this screen is created, the string "false" (not a boolean) is stored under
        // "test" in a separate preferences file. commit writes it synchronously before onCreate
        // continues.
        SharedPreferences preferences1 = getSharedPreferences("TestStatus", MODE_PRIVATE);
        SharedPreferences.Editor testEditor = preferences1.edit();
        testEditor.putString("test", "false");
        testEditor.commit();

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

       // Each branch handles one menu id, and an id that matches none of them does nothing.
       if (itemID == R.id.mLicenseType) {
            // change license type option
            Intent i = new Intent(MenuActivity.this, LicenseTypeActivity.class);
            startActivity(i);
            // finish drops this menu from the back stack, so going back from the license type
            // screen does not return here.
            finish();
        }

        else if (itemID == R.id.mMoreApps) {
            // more apps option
            Intent intent = new Intent(MenuActivity.this, MoreAppsActivity.class);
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
            Intent intent = new Intent(MenuActivity.this, FAQLearners.class);
            // The FAQ screen gets false under this key, and the drivers menu sends the same key
            // and value.
            intent.putExtra("show_Menu_button", false);
            startActivity(intent);
        }
        else if (itemID == R.id.mAbout) {
            // about option
            Intent intent = new  Intent(MenuActivity.this, CompanyDetails.class);
            startActivity(intent);
        }
        else if (itemID == R.id.mShare) {
            // Share functionality
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "K53 South Africa");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out the K53 South Africa App, I used it to learn for my learner's and driver's license. Get it free at https://driving-quiz.example/");

            // createChooser shows the app picker every time instead of reusing a default share
            // target.
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        }
        else if (itemID == R.id.mprivacy_settings) {
            // Privacy settings option

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                // Show the privacy options form
                googleMobileAdsConsentManager.showPrivacyOptionsForm(this, formError -> {
                    // Inside the lambda, this is still the activity, because lambdas do not rebind
                    // it. Only a non-null formError shows its message as a short toast.
                    if (formError != null) {
                        Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // When no privacy options are required, this item opens the same CompanyDetails
                // screen as the about option.
                Intent intent = new Intent(MenuActivity.this, CompanyDetails.class);
                startActivity(intent);
            }
        }
        // Returning true for every item, matched or not, marks the selection as handled, so none
        // of them reach the superclass.
        return true;
    }
}
