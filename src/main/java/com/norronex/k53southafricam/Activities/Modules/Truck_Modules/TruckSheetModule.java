/*
 * Shows the truck test-sheet screen. On start it reads a saved language preference and uses it to
 * pick Afrikaans, English or Zulu text for every label, button and the action-bar title, and to
 * load the matching test-structure HTML page into a WebView. Each of six buttons copies a bundled
 * PNG from raw resources into the public Pictures/K53 folder and hands it to an external image
 * viewer through a FileProvider content URI. Ads run alongside: onCreate starts Mobile Ads SDK
 * initialization on a worker thread, which then posts banner and interstitial loads to the UI
 * thread. The lifecycle methods pause, resume and destroy the banner, and back or up navigation
 * shows a loaded interstitial before leaving.
 */
package com.norronex.k53southafricam.Activities.Modules.Truck_Modules;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norronex.k53southafricam.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Views are bound and their text set in onStart rather than onCreate, so they are refreshed each
 * time the activity becomes visible again. The ad fields are filled only by asynchronous callbacks
 * and may still be null when read.
 */
public class TruckSheetModule extends AppCompatActivity {
    private ActionBar actionBar;
    private InterstitialAd mInterstitialAd;
    private AdView adView;
    /**
     * Ad unit identifiers are passed unchanged to the banner view and to the interstitial load
     * request.
     */
    private static final String Banner_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String Interstitial_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    /**
     * True from the moment an interstitial request is sent until its load callback reports success
     * or failure. Together with a non-null mInterstitialAd it stops duplicate requests.
     */
    private boolean adIsLoading;
    private FrameLayout adContainerView;
    private TextView drivers_module_title_Truck_sheet_report,drivers_module_des_Truck_sheet_report,
            drivers_module_title_Truck_sheet_test_structure, drivers_module_title_Truck_sheet_test_track,
            drivers_module_title_Truck_sheet_track1,drivers_module_title_Truck_sheet_track2,
            drivers_module_title_Truck_sheet_track3,drivers_module_title_Truck_sheet_track4;
    private Button btnTestReport_Abb,btnTestReport_Sheet,btn_Truck_Alley_Track,btn_Truck_Reverse_Track,btn_Truck_Left_Turn_Track,btn_Truck_Incline_Track;

    /**
     * These streams are used only by getImageToDisplay; each call opens a new pair and closes both
     * in its finally block.
     */
    private InputStream in;
    private FileOutputStream out;
    private WebView myWebView;

    /**
     * Per-instance flag whose getAndSet lets only the first initializeMobileAdsSdk call on this
     * activity start SDK initialization.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate and setContentView so the window is
        // configured before the layout is attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_truck_sheets_modules);

        // getSupportActionBar returns the bar supplied by the activity theme; the calls that
        // follow assume the theme provides one.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The bar gets a solid blue background, and the titles set later wrap their text in white
        // font markup so they stay readable on it.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

         // Banner Ad view container
        adContainerView = findViewById(R.id.ad_view_container);
        // Initialize the Google Mobile Ads SDK on a background thread.
        initializeMobileAdsSdk();
    }

    @Override
    protected void onStart() {
        super.onStart();
        btnTestReport_Abb = findViewById(R.id.btn_Truck_Test_Report_Abb);
        btnTestReport_Sheet = findViewById(R.id.btn_Truck_Test_Report_Sheet);
        btn_Truck_Alley_Track = findViewById(R.id.btn_Truck_Alley_Track);
        btn_Truck_Reverse_Track = findViewById(R.id.btn_Truck_Reverse_Track);
        btn_Truck_Left_Turn_Track = findViewById(R.id.btn_Truck_Left_Turn_Track);
        btn_Truck_Incline_Track = findViewById(R.id.btn_Truck_Incline_Track);

        drivers_module_title_Truck_sheet_report = findViewById(R.id.drivers_module_title_Truck_sheet_report);
        drivers_module_des_Truck_sheet_report =  findViewById(R.id.drivers_module_des_Truck_sheet_report);
        drivers_module_title_Truck_sheet_test_structure = findViewById(R.id.drivers_module_title_Truck_sheet_test_structure);
        drivers_module_title_Truck_sheet_test_track = findViewById(R.id.drivers_module_title_Truck_sheet_test_track);
        drivers_module_title_Truck_sheet_track1 = findViewById(R.id.drivers_module_title_Truck_sheet_track1);
        drivers_module_title_Truck_sheet_track2 = findViewById(R.id.drivers_module_title_Truck_sheet_track2);
        drivers_module_title_Truck_sheet_track3 =  findViewById(R.id.drivers_module_title_Truck_sheet_track3);
        drivers_module_title_Truck_sheet_track4 = findViewById(R.id.drivers_module_title_Truck_sheet_track4);

        // Get the content of the SPs
        SharedPreferences preferences = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // An unset preference yields the empty string, which matches neither "afr" nor "eng" and
        // so falls through to the Zulu strings in the final branch.
        String language = preferences.getString("k53_lang", "");
        // Comparisons ignore case, so "afr", "Afr" and "AFR" all select the Afrikaans resources.
        // The same rule decides which HTML page loads further down.
        if (language.equalsIgnoreCase("afr")){
            drivers_module_title_Truck_sheet_report.setText(R.string.drivers_module_title_Truck_sheet_report_afr);
            drivers_module_des_Truck_sheet_report.setText(R.string.drivers_module_des_Truck_sheet_report_afr);

            drivers_module_title_Truck_sheet_test_structure.setText(R.string.drivers_module_title_Truck_sheet_test_structure_afr);
            drivers_module_title_Truck_sheet_test_track.setText(R.string.drivers_module_title_Truck_sheet_test_track_afr);

            drivers_module_title_Truck_sheet_track1.setText(R.string.drivers_module_title_Truck_sheet_track1_afr);
            drivers_module_title_Truck_sheet_track2.setText(R.string.drivers_module_title_Truck_sheet_track2_afr);
            drivers_module_title_Truck_sheet_track3.setText(R.string.drivers_module_title_Truck_sheet_track3_afr);
            drivers_module_title_Truck_sheet_track4.setText(R.string.drivers_module_title_Truck_sheet_track4_afr);

            // The bt2 string goes on the abbreviations button and bt1 on the sheet button; each
            // language branch keeps this same pairing.
            btnTestReport_Abb.setText(R.string.drivers_module_title_Truck_sheet_report_bt2_afr);
            btnTestReport_Sheet.setText(R.string.drivers_module_title_Truck_sheet_report_bt1_afr);

            btn_Truck_Alley_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track1_afr);
            btn_Truck_Reverse_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track2_afr);
            btn_Truck_Left_Turn_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track3_afr);
            btn_Truck_Incline_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track4_afr);


            // Html.fromHtml turns the font tag into a colour span, so the title is drawn white.
            // The same resource string also fills the first label on the page.
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"
                    + getString(R.string.drivers_module_title_Truck_sheet_report_afr) +"</font>"));

        }else if (language.equalsIgnoreCase("Eng")){
            drivers_module_title_Truck_sheet_report.setText(R.string.drivers_module_title_Truck_sheet_report_eng);
            drivers_module_des_Truck_sheet_report.setText(R.string.drivers_module_des_Truck_sheet_report_eng);

            drivers_module_title_Truck_sheet_test_structure.setText(R.string.drivers_module_title_Truck_sheet_test_structure_eng);
            drivers_module_title_Truck_sheet_test_track.setText(R.string.drivers_module_title_Truck_sheet_test_track_eng);

            drivers_module_title_Truck_sheet_track1.setText(R.string.drivers_module_title_Truck_sheet_track1_eng);
            drivers_module_title_Truck_sheet_track2.setText(R.string.drivers_module_title_Truck_sheet_track2_eng);
            drivers_module_title_Truck_sheet_track3.setText(R.string.drivers_module_title_Truck_sheet_track3_eng);
            drivers_module_title_Truck_sheet_track4.setText(R.string.drivers_module_title_Truck_sheet_track4_eng);

            btnTestReport_Abb.setText(R.string.drivers_module_title_Truck_sheet_report_bt2_eng);
            btnTestReport_Sheet.setText(R.string.drivers_module_title_Truck_sheet_report_bt1_eng);

            btn_Truck_Alley_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track1_eng);
            btn_Truck_Reverse_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track2_eng);
            btn_Truck_Left_Turn_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track3_eng);
            btn_Truck_Incline_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track4_eng);

            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"
                    + getString(R.string.drivers_module_title_Truck_sheet_report_eng) +"</font>"));

        }else {
            // Any language value other than afr or eng, including the empty default, ends up here
            // with the Zulu resources.
            drivers_module_title_Truck_sheet_report.setText(R.string.drivers_module_title_Truck_sheet_report_zul);
            drivers_module_des_Truck_sheet_report.setText(R.string.drivers_module_des_Truck_sheet_report_zul);

            drivers_module_title_Truck_sheet_test_structure.setText(R.string.drivers_module_title_Truck_sheet_test_structure_zul);
            drivers_module_title_Truck_sheet_test_track.setText(R.string.drivers_module_title_Truck_sheet_test_track_zul);

            drivers_module_title_Truck_sheet_track1.setText(R.string.drivers_module_title_Truck_sheet_track1_zul);
            drivers_module_title_Truck_sheet_track2.setText(R.string.drivers_module_title_Truck_sheet_track2_zul);
            drivers_module_title_Truck_sheet_track3.setText(R.string.drivers_module_title_Truck_sheet_track3_zul);
            drivers_module_title_Truck_sheet_track4.setText(R.string.drivers_module_title_Truck_sheet_track4_zul);

            btnTestReport_Abb.setText(R.string.drivers_module_title_Truck_sheet_report_bt2_zul);
            btnTestReport_Sheet.setText(R.string.drivers_module_title_Truck_sheet_report_bt1_zul);

            btn_Truck_Alley_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track1_zul);
            btn_Truck_Reverse_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track2_zul);
            btn_Truck_Left_Turn_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track3_zul);
            btn_Truck_Incline_Track.setText(R.string.drivers_module_title_btn_Truck_sheet_track4_zul);

            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"
                    + getString(R.string.drivers_module_title_Truck_sheet_report_zul) +"</font>"));

        }

 //---------------------------------------------------------------------------------------------------------------------------------
        // Tap the button to load image Truck_ab_meaning
        btnTestReport_Abb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Each button passes a raw resource id and the name the copy is saved under. The
               // name becomes <name>.png inside Pictures/K53, so repeated taps rewrite the same
               // file.
               getImageToDisplay(R.raw.truck_ab_meaning,"truck_ab_meaning");
            }
        });


        // Tap the button to load image Truck_testsheet
        btnTestReport_Sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageToDisplay(R.raw.truck_testsheet,"truck_testsheet");

            }
        });


        // Button for Truck alley docking track example
        btn_Truck_Alley_Track.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getImageToDisplay(R.raw._0tr_truck_alley_docking_track,"_0tr_truck_alley_docking_track");
            }
        });

        // Button for Truck reverse straight line track example
        btn_Truck_Reverse_Track.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getImageToDisplay(R.raw._0tr_truck_reverse_straight_line_track,"_0tr_truck_reverse_straight_line_track");
            }
        });

        // Button for Truck left turn track example
        btn_Truck_Left_Turn_Track.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                getImageToDisplay(R.raw._0tr_truck_left_turn_track,"_0tr_truck_left_turn_track");
            }
        });

        // Button for Truck incline track example
        btn_Truck_Incline_Track.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                getImageToDisplay(R.raw._0tr_cbt_incline_track,"_0tr_cbt_incline_track");
            }
        });
   //-----------------------------------------------------------------------------------------------------------------------------------------

        // Import the webview to load the html content
        myWebView = findViewById(R.id.wvTestModule);

        // JavaScript is switched on for the bundled test-structure pages before any URL is loaded.
        WebSettings myWebsetting = myWebView.getSettings();
        myWebsetting.setJavaScriptEnabled(true);

        // The cache and the current view are cleared before loading, so each restart of the
        // activity shows a fresh load of the page rather than the one rendered last time.
        myWebView.clearCache(true);
        myWebView.clearView();

        /* Display test structure html file based on the selected language */
        if (language.equalsIgnoreCase("Afr")){
            myWebView.loadUrl("file:///android_asset/www/afr/t_modules/tes_structure_t_afr.html");
        }else if (language.equalsIgnoreCase("Eng")){
            myWebView.loadUrl("file:///android_asset/www/eng/t_modules/tes_structure_t.html");
        }else {
            myWebView.loadUrl("file:///android_asset/www/zul/t_modules/tes_structure_t_zul.html");
        }
    }

    /***************************************************************************************/
    //TAG: method to copy an image from res/raw to Pictures/K53 and open it in an image viewer

    public void getImageToDisplay(int getresRawItem, String imageName){

        File file ;
        // The target path is <public Pictures>/K53/<imageName>.png. It is built here as a string
        // and again below as mediaStorage/fileSave; both forms must name the same file, because
        // the viewer is given the string version.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "/K53/"+imageName+".png";
        file=new File(path);
        try {
            File mediaStorage = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "K53");
            File fileSave = new File(mediaStorage, imageName+".png");

            // mkdirs creates K53 and any missing parents. If the folder cannot be made, opening
            // the FileOutputStream throws, and the catch below returns without opening a viewer.
            mediaStorage.mkdirs();
            in = getResources().openRawResource(getresRawItem);
            out =  new FileOutputStream(fileSave);
            // The whole resource is copied through one buffer: its size comes from available(),
            // one read fills it and one write stores it.
            byte[] buff = new byte[in.available()];
            in.read(buff);
            out.write(buff);

        } catch (IOException e) {
            // Errors are printed, and no viewer is opened for a file that was not written.
            e.printStackTrace();
            return;
        } finally {
            // Closing runs on both the success and error paths. Any exception from close is
            // swallowed, so it cannot replace the return from the catch or stop the viewer from
            // opening after a good copy.
            try {
                in.close();
                out.close();
            } catch (Exception e2) {
            }
        }

        // The file is rebuilt from the same path string and names the PNG just written.
        file=new File(path);
        Uri uri = Uri.EMPTY;

        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for this app whose paths cover Pictures/K53; otherwise getUriForFile throws
        // IllegalArgumentException.
        uri = FileProvider.getUriForFile(this,
                this.getApplicationContext().getPackageName() + ".provider", file);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setDataAndType(uri,"image/png");
        // setFlags replaces any earlier flags, so the read grant is added after it with addFlags
        // rather than before.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The viewer is started with the content URI and the PNG type. The read grant lets the
        // receiving app open the file without needing its own storage permission.
        startActivity(intent);
    }

/*****************************************************************************************************/
    @Override
    public void onPause() { if(adView != null) { adView.pause();}super.onPause(); }
    /**
     * destroy releases the banner. The null check covers a destroy that happens before loadBanner
     * has run, for example while initialization is still on the worker thread.
     */
    @Override
    public void onDestroy() { if(adView != null) { adView.destroy(); }
        super.onDestroy(); }
    /**
     * The banner is paused before super in onPause and resumed after super here, which keeps its
     * work inside the resumed period.
     */
    @Override
    public void onResume() { super.onResume(); if(adView != null) { adView.resume(); }}
    @Override
    public void onBackPressed() {
        // Show an interstitial ad if one has been loaded
        showInterstitialAd();
        // showInterstitialAd is called first, so a loaded ad opens as the default back handling
        // closes this activity. When no ad is loaded, back simply closes the activity.
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar up arrow is treated the same as the back button, which shows the ad.
            case android.R.id.home:
                // Routing the up arrow through onBackPressed gives it the same interstitial and
                // closing behaviour. Returning true marks the item as handled.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
    /***************************************************************************************/

    public void loadBanner() {
        // Create the adView.
        adView = new AdView(this);
        // The unit id and the size must both be set before loadAd is called.
        adView.setAdUnitId(Banner_AD_UNIT_ID);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        // A new AdView is made on every call. Clearing the container first means at most one
        // banner is ever attached.
        adContainerView.addView(adView);
        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /** Determine the adaptive ad size to use for the ad view. */
    private AdSize getAdSize() {
        // getDefaultDisplay with getMetrics gives the full screen width in pixels and the density
        // used to convert pixels to dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The container width can be 0 if layout has not yet run when the banner is loaded. In
        // that case the screen width is used instead.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels;
        }

        // Pixels are divided by density and truncated to whole dp. For example, 1080 px at density
        // 2.625 gives 411.4, so the request asks for a 411 dp wide anchored banner in the current
        // orientation.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Requests one interstitial at a time. It returns early while a request is pending or an ad is
     * already held, and the callbacks clear adIsLoading on both success and failure so a later
     * call can try again.
     */
    public void loadinterstitialAd() {
        // Request a new ad if one isn't already loaded.
        if (adIsLoading || mInterstitialAd != null) {
            return;
        }
        // The flag is set before the request is made, so a second call arriving before any
        // callback sees the pending load and returns.
        adIsLoading = true;

        // Make an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,Interstitial_AD_UNIT_ID,adRequest, new InterstitialAdLoadCallback()
                {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The loaded ad is kept for showInterstitialAd, and its full-screen
                        // callback is attached before any show can happen.
                        mInterstitialAd = interstitialAd;
                        adIsLoading = false;
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
                                        // Clearing the reference after dismissal, or after a
                                        // failed show, means showInterstitialAd does nothing until
                                        // a new load succeeds. Each loaded ad is therefore shown
                                        // at most once.
                                        mInterstitialAd = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d("TAG", "The ad failed to show.");
                                        mInterstitialAd = null;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure both fields are reset, leaving the activity as if no request
                        // had been made.
                        mInterstitialAd = null;
                        adIsLoading = false;
                        // The error domain, code and message are formatted with Locale.US, so the
                        // code number is written the same way on every device.
                        String error =
                                String.format(Locale.US,
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(),
                                        loadAdError.getCode(),
                                        loadAdError.getMessage());
                        Log.d("TAG", error);
                    }
                }
        );
    }

    //Show the loaded interstitial ad if available.

    private void showInterstitialAd() {
        // The field is null while nothing has loaded, while a request is still pending, or after
        // the last ad was dismissed or failed to show.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(TruckSheetModule.this);
        }
    }

    //Initialize the Google Mobile Ads SDK on a background thread.

    private void initializeMobileAdsSdk() {

        // getAndSet returns the old value and sets true in one atomic step. The first call sees
        // false and starts initialization; later calls on the same instance see true and load the
        // ads directly.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            // Google Mobile Ads SDK is already initialized, just continue
            loadBanner();
            loadinterstitialAd();
            return;
        }

        // Initialize the Google Mobile Ads SDK on a background thread.
        new Thread(() -> {
            // initialize runs on the worker thread with an empty completion listener. The loads
            // posted next are queued as soon as the call returns, without waiting for that
            // listener.
            MobileAds.initialize(this, initializationStatus -> {});
            // Load an ad on the main thread.
            runOnUiThread(() -> { if (!isDestroyed()) loadBanner(); });
            // The banner load just above is skipped if the activity has been destroyed while the
            // thread ran, since it adds views. This interstitial load is posted without that
            // check.
            runOnUiThread(() -> loadinterstitialAd());
        }).start();
    }
}
