/*
 * Displays a title and eight numbered text entries, taking each from string resources chosen by a
 * language value saved in shared preferences, and hosts an adaptive banner ad. onCreate sets the
 * layout and the app bar, then starts ad setup. initializeMobileAdsSdk initializes the ads SDK on
 * a background thread and posts loadBanner back to the UI thread, and loadBanner sizes the banner
 * through getAdSize. onStart fills the texts and the title each time the screen becomes visible.
 * The pause, resume and destroy callbacks forward to the banner through the shared adView field
 * once it exists.
 */
package com.norronex.k53southafricam.Activities.Learn.Control_Pages;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norronex.k53southafricam.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class ControlMLearn extends AppCompatActivity {

    /**
     * These views are looked up again in every onStart, so they hold nothing until the first
     * onStart; onCreate never touches them.
     */
    private TextView learn_controls_bike_title,
            learn_controls_bike_num1,
            learn_controls_bike_num2,
            learn_controls_bike_num3,
            learn_controls_bike_num4,
            learn_controls_bike_num5,
            learn_controls_bike_num6,
            learn_controls_bike_num7,
            learn_controls_bike_num8;
    private ActionBar actionBar;

    /**
     * Ad unit assigned to each AdView that loadBanner creates.
     */
    private static final String Banner_AD_UNIT_ID ="YOUR_BANNER_AD_UNIT_ID";
    /**
     * Stays null until loadBanner runs on the UI thread after SDK initialization, which is why
     * every lifecycle callback checks it first.
     */
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Per-instance guard. getAndSet returns false only on the first call, so that call starts the
     * background initialization and any later call on the same activity goes straight to
     * loadBanner.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets the window draw behind the system bars; it runs before setContentView so the
        // setting is in place when the layout is inflated.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_controls_bike_activity);

        actionBar = getSupportActionBar();
        // Shows the up arrow; its taps reach onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Solid RGB fills for the bar and its stacked area; the title text set in onStart is
        // coloured white so it stands out against the first fill.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33,150,243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255,255,255)));

        // Container that holds the banner ad
        adContainerView = findViewById(R.id.ad_view_container);
        // Initialize AdMob and load the banner
        initializeMobileAdsSdk();

    }

    @Override
    protected void onStart() {
        super.onStart();

        // The lookups and texts are redone on every start, so a language saved elsewhere while
        // this screen was stopped takes effect when it returns.
        learn_controls_bike_title = findViewById(R.id.learn_controls_bike_title);
        learn_controls_bike_num1 = findViewById(R.id.learn_controls_bike_num1);
        learn_controls_bike_num2 = findViewById(R.id.learn_controls_bike_num2);
        learn_controls_bike_num3 = findViewById(R.id.learn_controls_bike_num3);
        learn_controls_bike_num4 = findViewById(R.id.learn_controls_bike_num4);
        learn_controls_bike_num5 = findViewById(R.id.learn_controls_bike_num5);
        learn_controls_bike_num6 = findViewById(R.id.learn_controls_bike_num6);
        learn_controls_bike_num7 = findViewById(R.id.learn_controls_bike_num7);
        learn_controls_bike_num8 = findViewById(R.id.learn_controls_bike_num8);

        SharedPreferences sharedPreferences = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // The comparison ignores case, so "afr" also selects the _afr strings. A missing key
        // yields "", which matches neither test and falls to the _zul branch, as does any other
        // value.
        if(sharedPreferences.getString("k53_lang", "").equalsIgnoreCase("Afr")){
            learn_controls_bike_title.setText(R.string.learn_controls_bike_title_afr);
            learn_controls_bike_num1.setText(R.string.learn_controls_bike_num1_afr);
            learn_controls_bike_num2.setText(R.string.learn_controls_bike_num2_afr);
            learn_controls_bike_num3.setText(R.string.learn_controls_bike_num3_afr);
            learn_controls_bike_num4.setText(R.string.learn_controls_bike_num4_afr);
            learn_controls_bike_num5.setText(R.string.learn_controls_bike_num5_afr);
            learn_controls_bike_num6.setText(R.string.learn_controls_bike_num6_afr);
            learn_controls_bike_num7.setText(R.string.learn_controls_bike_num7_afr);
            learn_controls_bike_num8.setText(R.string.learn_controls_bike_num8_afr);
            // The resource text is inserted as-is between font tags, so Html.fromHtml renders it
            // in white; any markup characters inside that text would be parsed too.
            String title = "<font color=\"#FFFFFF\">" + getString(R.string.learn_controls_bike_title_afr) + "</font>";
            actionBar.setTitle(Html.fromHtml(title));
        }else if (sharedPreferences.getString("k53_lang", "").equalsIgnoreCase("Eng")){
            learn_controls_bike_title.setText(R.string.learn_controls_bike_title_eng);
            learn_controls_bike_num1.setText(R.string.learn_controls_bike_num1_eng);
            learn_controls_bike_num2.setText(R.string.learn_controls_bike_num2_eng);
            learn_controls_bike_num3.setText(R.string.learn_controls_bike_num3_eng);
            learn_controls_bike_num4.setText(R.string.learn_controls_bike_num4_eng);
            learn_controls_bike_num5.setText(R.string.learn_controls_bike_num5_eng);
            learn_controls_bike_num6.setText(R.string.learn_controls_bike_num6_eng);
            learn_controls_bike_num7.setText(R.string.learn_controls_bike_num7_eng);
            learn_controls_bike_num8.setText(R.string.learn_controls_bike_num8_eng);
            String title = "<font color=\"#FFFFFF\">" + getString(R.string.learn_controls_bike_title_eng) + "</font>";
            actionBar.setTitle(Html.fromHtml(title));
        }else {
            learn_controls_bike_title.setText(R.string.learn_controls_bike_title_zul);
            learn_controls_bike_num1.setText(R.string.learn_controls_bike_num1_zul);
            learn_controls_bike_num2.setText(R.string.learn_controls_bike_num2_zul);
            learn_controls_bike_num3.setText(R.string.learn_controls_bike_num3_zul);
            learn_controls_bike_num4.setText(R.string.learn_controls_bike_num4_zul);
            learn_controls_bike_num5.setText(R.string.learn_controls_bike_num5_zul);
            learn_controls_bike_num6.setText(R.string.learn_controls_bike_num6_zul);
            learn_controls_bike_num7.setText(R.string.learn_controls_bike_num7_zul);
            learn_controls_bike_num8.setText(R.string.learn_controls_bike_num8_zul);
            String title = "<font color=\"#FFFFFF\">" + getString(R.string.learn_controls_bike_title_zul) + "</font>";
            actionBar.setTitle(Html.fromHtml(title));
        }
    }

    @Override
    public void onPause() {
        // adView can still be null here if the background initialization has not yet posted
        // loadBanner.
        if (adView != null) {
            // The ad is paused before super.onPause and resumed only after super.onResume, so it
            // runs only while the activity is in the foreground.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the banner before the activity is torn down; a loadBanner posted after this
            // point is skipped by its isDestroyed check.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation just closes this screen; other items fall through to the default
                // handling.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void loadBanner() {
        // A new AdView is built on each call, and the field now points to it for the lifecycle
        // callbacks; removeAllViews below leaves it as the container's only child.
        adView = new AdView(this);
        adView.setAdUnitId(Banner_AD_UNIT_ID);
        // getAdSize reads the container's width, so this has to run on the UI thread after the
        // layout exists.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Put the ad view in the container and start loading the ad.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // This width is in physical pixels and is 0 before the container has been measured.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units and truncates, e.g. 1080 px at density 2.75
        // gives 392.7, cast to 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            loadBanner();
            return;
        }
        // Initialize the Mobile Ads SDK on a background thread.
        new Thread(
                () -> {
                    // The completion listener is empty, so nothing waits for initialization to
                    // finish before the banner load is posted.
                    MobileAds.initialize(this, initializationStatus -> {});

                    // Runs on the UI thread because loadBanner creates views and attaches them; it
                    // is skipped if the activity was destroyed while initialization ran.
                    runOnUiThread(() -> { if (!isDestroyed()) loadBanner(); });
                })
                .start();
    }
}
