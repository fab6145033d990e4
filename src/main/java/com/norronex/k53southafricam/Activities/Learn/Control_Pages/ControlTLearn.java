/*
 * Shows a title and eleven numbered text entries, each picked from string resources according to
 * the language value saved in shared preferences, and hosts an adaptive banner ad. onCreate
 * inflates the layout, styles the app bar and calls initializeMobileAdsSdk. That method
 * initializes the ads SDK off the main thread and then hands loadBanner back to the UI thread,
 * where getAdSize works out the banner width. onStart reloads all the texts and the app bar title
 * each time the screen becomes visible. The adView field links loadBanner to the pause, resume and
 * destroy callbacks, which act on it only once it has been created.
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

public class ControlTLearn extends AppCompatActivity {

    /**
     * These views are assigned only in onStart, on every start, so code that runs before the first
     * onStart must not use them.
     */
    private TextView learn_controls_heavy_motor_title,
            learn_controls_heavy_motor_num1,
            learn_controls_heavy_motor_num2,
            learn_controls_heavy_motor_num3,
            learn_controls_heavy_motor_num4,
            learn_controls_heavy_motor_num5,
            learn_controls_heavy_motor_num6,
            learn_controls_heavy_motor_num7,
            learn_controls_heavy_motor_num8,
            learn_controls_heavy_motor_num9,
            learn_controls_heavy_motor_num10,
            learn_controls_heavy_motor_num11;
    private ActionBar actionBar;

    /**
     * Ad unit assigned to every AdView that loadBanner builds.
     */
    private static final String Banner_AD_UNIT_ID ="YOUR_BANNER_AD_UNIT_ID";
    /**
     * Set only by loadBanner; until the posted load runs it is null, so pause, resume and destroy
     * guard every call on it.
     */
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * getAndSet(true) returns the previous value, so only the first initializeMobileAdsSdk call on
     * this instance starts the background thread; a repeat call loads a banner directly.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called ahead of setContentView so the layout is inflated into a window already set to
        // draw behind the system bars.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_controls_truck_activity);

        actionBar = getSupportActionBar();
        // The up arrow's taps are delivered to onOptionsItemSelected with the id
        // android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // RGB fills for the bar and its stacked area; the white title built in onStart is shown on
        // the first.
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

        // Because this block runs on every start, changing the saved language on another screen
        // and coming back updates all twelve texts and the title.
        learn_controls_heavy_motor_title = findViewById(R.id.learn_controls_heavy_motor_title);
        learn_controls_heavy_motor_num1 = findViewById(R.id.learn_controls_heavy_motor_num1);
        learn_controls_heavy_motor_num2 = findViewById(R.id.learn_controls_heavy_motor_num2);
        learn_controls_heavy_motor_num3 = findViewById(R.id.learn_controls_heavy_motor_num3);
        learn_controls_heavy_motor_num4 = findViewById(R.id.learn_controls_heavy_motor_num4);
        learn_controls_heavy_motor_num5 = findViewById(R.id.learn_controls_heavy_motor_num5);
        learn_controls_heavy_motor_num6 = findViewById(R.id.learn_controls_heavy_motor_num6);
        learn_controls_heavy_motor_num7 = findViewById(R.id.learn_controls_heavy_motor_num7);
        learn_controls_heavy_motor_num8 = findViewById(R.id.learn_controls_heavy_motor_num8);
        learn_controls_heavy_motor_num9 = findViewById(R.id.learn_controls_heavy_motor_num9);
        learn_controls_heavy_motor_num10 = findViewById(R.id.learn_controls_heavy_motor_num10);
        learn_controls_heavy_motor_num11 = findViewById(R.id.learn_controls_heavy_motor_num11);

        // The preference is read twice, once for each comparison; both reads use "" as the
        // default, so a missing key never matches and drops to the else branch.
        SharedPreferences sharedPreferences = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // equalsIgnoreCase means "AFR" or "afr" select the _afr strings just as "Afr" does.
        if(sharedPreferences.getString("k53_lang", "").equalsIgnoreCase("Afr")){
            learn_controls_heavy_motor_title.setText(R.string.learn_controls_heavy_motor_title_afr);
            learn_controls_heavy_motor_num1.setText(R.string.learn_controls_heavy_motor_num1_afr);
            learn_controls_heavy_motor_num2.setText(R.string.learn_controls_heavy_motor_num2_afr);
            learn_controls_heavy_motor_num3.setText(R.string.learn_controls_heavy_motor_num3_afr);
            learn_controls_heavy_motor_num4.setText(R.string.learn_controls_heavy_motor_num4_afr);
            learn_controls_heavy_motor_num5.setText(R.string.learn_controls_heavy_motor_num5_afr);
            learn_controls_heavy_motor_num6.setText(R.string.learn_controls_heavy_motor_num6_afr);
            learn_controls_heavy_motor_num7.setText(R.string.learn_controls_heavy_motor_num7_afr);
            learn_controls_heavy_motor_num8.setText(R.string.learn_controls_heavy_motor_num8_afr);
            learn_controls_heavy_motor_num9.setText(R.string.learn_controls_heavy_motor_num9_afr);
            learn_controls_heavy_motor_num10.setText(R.string.learn_controls_heavy_motor_num10_afr);
            learn_controls_heavy_motor_num11.setText(R.string.learn_controls_heavy_motor_num11_afr);
            // The resource text goes between the font tags unescaped, so Html.fromHtml shows it in
            // white; any tag-like characters in that text would be parsed as markup.
            String title = "<font color=\"#FFFFFF\">" + getString(R.string.learn_controls_heavy_motor_title_afr) + "</font>";
            actionBar.setTitle(Html.fromHtml(title));
        }else if (sharedPreferences.getString("k53_lang", "").equalsIgnoreCase("Eng")){
            learn_controls_heavy_motor_title.setText(R.string.learn_controls_heavy_motor_title_eng);
            learn_controls_heavy_motor_num1.setText(R.string.learn_controls_heavy_motor_num1_eng);
            learn_controls_heavy_motor_num2.setText(R.string.learn_controls_heavy_motor_num2_eng);
            learn_controls_heavy_motor_num3.setText(R.string.learn_controls_heavy_motor_num3_eng);
            learn_controls_heavy_motor_num4.setText(R.string.learn_controls_heavy_motor_num4_eng);
            learn_controls_heavy_motor_num5.setText(R.string.learn_controls_heavy_motor_num5_eng);
            learn_controls_heavy_motor_num6.setText(R.string.learn_controls_heavy_motor_num6_eng);
            learn_controls_heavy_motor_num7.setText(R.string.learn_controls_heavy_motor_num7_eng);
            learn_controls_heavy_motor_num8.setText(R.string.learn_controls_heavy_motor_num8_eng);
            learn_controls_heavy_motor_num9.setText(R.string.learn_controls_heavy_motor_num9_eng);
            learn_controls_heavy_motor_num10.setText(R.string.learn_controls_heavy_motor_num10_eng);
            learn_controls_heavy_motor_num11.setText(R.string.learn_controls_heavy_motor_num11_eng);
            String title = "<font color=\"#FFFFFF\">" + getString(R.string.learn_controls_heavy_motor_title_eng) + "</font>";
            actionBar.setTitle(Html.fromHtml(title));
        }else {
            learn_controls_heavy_motor_title.setText(R.string.learn_controls_heavy_motor_title_zul);
            learn_controls_heavy_motor_num1.setText(R.string.learn_controls_heavy_motor_num1_zul);
            learn_controls_heavy_motor_num2.setText(R.string.learn_controls_heavy_motor_num2_zul);
            learn_controls_heavy_motor_num3.setText(R.string.learn_controls_heavy_motor_num3_zul);
            learn_controls_heavy_motor_num4.setText(R.string.learn_controls_heavy_motor_num4_zul);
            learn_controls_heavy_motor_num5.setText(R.string.learn_controls_heavy_motor_num5_zul);
            learn_controls_heavy_motor_num6.setText(R.string.learn_controls_heavy_motor_num6_zul);
            learn_controls_heavy_motor_num7.setText(R.string.learn_controls_heavy_motor_num7_zul);
            learn_controls_heavy_motor_num8.setText(R.string.learn_controls_heavy_motor_num8_zul);
            learn_controls_heavy_motor_num9.setText(R.string.learn_controls_heavy_motor_num9_zul);
            learn_controls_heavy_motor_num10.setText(R.string.learn_controls_heavy_motor_num10_zul);
            learn_controls_heavy_motor_num11.setText(R.string.learn_controls_heavy_motor_num11_zul);
            String title = "<font color=\"#FFFFFF\">" + getString(R.string.learn_controls_heavy_motor_title_zul) + "</font>";
            actionBar.setTitle(Html.fromHtml(title));
        }
    }

    @Override
    public void onPause() {
        // Guarded because this can run before the background initialization has posted loadBanner.
        if (adView != null) {
            // Pausing comes before super.onPause, and onResume resumes only after super.onResume,
            // keeping the ad active only while the activity is in the foreground.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Destroys the banner before the activity goes; a banner load still queued after this
            // is dropped by its isDestroyed check.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same null guard: a resume that arrives before the banner exists leaves it alone.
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
            // Up navigation finishes this activity instead of opening a parent screen; any other
            // item goes to the default handler.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void loadBanner() {
        // Each call builds a new AdView and repoints the field at it, so the lifecycle callbacks
        // always act on the newest banner.
        adView = new AdView(this);
        adView.setAdUnitId(Banner_AD_UNIT_ID);
        // The size depends on the container's current width, so this call has to run on the UI
        // thread once the layout is attached.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Put the ad view in the container and start loading the ad.
        adContainerView.removeAllViews();
        // After removeAllViews, the container holds only this banner, even if loadBanner runs more
        // than once.
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request carries no custom targeting; loadAd starts fetching into the view that is
        // already attached.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics with the display's pixel size and density, both needed below.
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth gives the container's laid-out width in pixels, or 0 if it has not been
        // measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The adaptive size API takes density-independent units, e.g. 1440 px at density 3.5 is
        // 411.4, truncated to 411.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void initializeMobileAdsSdk() {
        // Only reached repeatedly if this method is called again on the same instance; onCreate
        // calls it once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            loadBanner();
            return;
        }
        // Initialize the Mobile Ads SDK on a background thread.
        new Thread(
                () -> {
                    MobileAds.initialize(this, initializationStatus -> {});

                    // Posted back to the UI thread because loadBanner creates views and adds them
                    // to the layout; it runs once initialize returns, without waiting for the
                    // listener, unless the screen has been destroyed by then.
                    runOnUiThread(() -> { if (!isDestroyed()) loadBanner(); });
                })
                .start();
    }
}
