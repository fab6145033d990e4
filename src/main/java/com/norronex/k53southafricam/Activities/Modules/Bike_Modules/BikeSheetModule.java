/*
 * Shows a motorcycle test-sheet screen in Afrikaans, English or Zulu, with an embedded HTML page,
 * four buttons that each open a bundled PNG in an external image viewer, and banner and
 * interstitial ads. onCreate styles the action bar and starts ad SDK initialization. onStart binds
 * the views, picks strings and the HTML page from the saved "k53_lang" preference, and wires the
 * buttons to getImageToDisplay. That method copies a raw resource into a shared Pictures/K53
 * folder and hands a FileProvider URI to a viewer app. The ad fields are shared between the
 * lifecycle methods and the SDK callbacks: adView follows the activity's pause, resume and
 * destroy, and the interstitial loaded at start is shown on back or Up navigation.
 */
package com.norronex.k53southafricam.Activities.Modules.Bike_Modules;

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

public class BikeSheetModule extends AppCompatActivity {
    /**
     * Guards SDK start-up: getAndSet returns false only on the first call for this activity
     * instance, so only that call takes the background initialization path.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private static final String Banner_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
    private static final String Interstitial_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Together with mInterstitialAd this gates loadinterstitialAd, so no new request is made while
     * one is pending or while a loaded ad is still unused.
     */
    private boolean adIsLoading;
    /**
     * Holds a loaded interstitial until it is shown; it is set back to null on dismissal, on
     * failure to show, or on a failed load.
     */
    private InterstitialAd mInterstitialAd;


    private TextView drivers_module_des_Motorcycle_sheet_report;
    private TextView drivers_module_title_Motorcycle_sheet_report;
    private TextView drivers_module_title_Motorcycle_sheet_test_structure;
    private TextView drivers_module_title_Motorcycle_sheet_test_track;
    private TextView drivers_module_title_Motorcycle_sheet_track1;
    private TextView drivers_module_title_Motorcycle_sheet_track2;
    private Button btnTestReport_Sheet;
    private Button btnTestReport_Abb;
    private Button btn_Bike_Incline_Track;
    private Button btn_Bike_Track;
    private WebView myWebView;
    private ActionBar actionBar;
    /**
     * The streams are fields rather than locals so the finally block in getImageToDisplay can
     * reach them after the try block ends.
     */
    private InputStream in;
    private FileOutputStream out;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge drawing is enabled before super.onCreate and before the layout is inflated.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_motorcycle_sheets_modules);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33,150,243)));
        ColorDrawable colorDrawable
                = new ColorDrawable(Color.rgb(255, 255, 255));
        actionBar.setStackedBackgroundDrawable(colorDrawable);
        // The container must be looked up before initializeMobileAdsSdk, because loadBanner and
        // getAdSize both use it.
        adContainerView = findViewById(R.id.ad_view_container);

        // Initialize the Mobile Ads SDK.
        initializeMobileAdsSdk();
    }
    @Override
    protected void onStart(){
        super.onStart();

        // Views are bound and listeners set in onStart rather than onCreate. Each return to the
        // activity therefore re-reads the language preference and reloads the page, which picks up
        // a language changed on another screen.
        btnTestReport_Abb=(Button) findViewById(R.id.btn_Bike_Test_Report_Abb);
        btnTestReport_Sheet=(Button) findViewById(R.id.btn_Bike_Test_Report_Sheet);

        btn_Bike_Incline_Track=(Button) findViewById(R.id.btn_Bike_Incline_Track);
        btn_Bike_Track=(Button) findViewById(R.id.btn_Bike_Track);


        // TextView Declaration

        drivers_module_title_Motorcycle_sheet_report=(TextView)findViewById(R.id.drivers_module_title_Motorcycle_sheet_report);
        drivers_module_des_Motorcycle_sheet_report=(TextView)findViewById(R.id.drivers_module_des_Motorcycle_sheet_report);

        drivers_module_title_Motorcycle_sheet_test_structure=(TextView)findViewById(R.id.drivers_module_title_Motorcycle_sheet_test_structure);

        drivers_module_title_Motorcycle_sheet_test_track=(TextView)findViewById(R.id.drivers_module_title_Motorcycle_sheet_test_track);
        drivers_module_title_Motorcycle_sheet_track1=(TextView)findViewById(R.id.drivers_module_title_Motorcycle_sheet_track1);
        drivers_module_title_Motorcycle_sheet_track2=(TextView)findViewById(R.id.drivers_module_title_Motorcycle_sheet_track2);


        //Language Preferences
        SharedPreferences sharedPreferences =getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // An absent preference yields the empty string, which matches neither "Afr" nor "Eng" and
        // so falls through to the Zulu branch.
        String preference = sharedPreferences.getString("k53_lang", "");

        // The comparison ignores case, so "afr" or "AFR" select the same branch.
        if(preference.equalsIgnoreCase("Afr")){

            drivers_module_title_Motorcycle_sheet_report.setText(R.string.drivers_module_title_Motorcycle_sheet_report_afr);
            drivers_module_des_Motorcycle_sheet_report.setText(R.string.drivers_module_des_Motorcycle_sheet_report_afr);

            drivers_module_title_Motorcycle_sheet_test_structure.setText(R.string.drivers_module_title_Motorcycle_sheet_test_structure_afr);

            drivers_module_title_Motorcycle_sheet_test_track.setText(R.string.drivers_module_title_Motorcycle_sheet_test_track_afr);
            drivers_module_title_Motorcycle_sheet_track1.setText(R.string.drivers_module_title_Motorcycle_sheet_track1_afr);
            drivers_module_title_Motorcycle_sheet_track2.setText(R.string.drivers_module_title_Motorcycle_sheet_track2_afr);


            btnTestReport_Abb.setText(R.string.drivers_module_title_Motorcycle_sheet_report_bt2_afr);
            btnTestReport_Sheet.setText(R.string.drivers_module_title_Motorcycle_sheet_report_bt1_afr);
            btn_Bike_Incline_Track.setText(R.string.drivers_module_title_btn_Motorcycle_sheet_track1_afr);
            btn_Bike_Track.setText(R.string.drivers_module_title_btn_Motorcycle_sheet_track2_afr);

            // The title is wrapped in a font tag so it renders in white on the blue bar set in
            // onCreate.
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_title_Motorcycle_sheet_report_afr) + "</font>"));

        }else if (preference.equalsIgnoreCase("Eng")){
            drivers_module_title_Motorcycle_sheet_report.setText(R.string.drivers_module_title_Motorcycle_sheet_report_eng);
            drivers_module_des_Motorcycle_sheet_report.setText(R.string.drivers_module_des_Motorcycle_sheet_report_eng);

            drivers_module_title_Motorcycle_sheet_test_structure.setText(R.string.drivers_module_title_Motorcycle_sheet_test_structure_eng);

            drivers_module_title_Motorcycle_sheet_test_track.setText(R.string.drivers_module_title_Motorcycle_sheet_test_track_eng);
            drivers_module_title_Motorcycle_sheet_track1.setText(R.string.drivers_module_title_Motorcycle_sheet_track1_eng);
            drivers_module_title_Motorcycle_sheet_track2.setText(R.string.drivers_module_title_Motorcycle_sheet_track2_eng);


            btnTestReport_Abb.setText(R.string.drivers_module_title_Motorcycle_sheet_report_bt2_eng);
            btnTestReport_Sheet.setText(R.string.drivers_module_title_Motorcycle_sheet_report_bt1_eng);
            btn_Bike_Incline_Track.setText(R.string.drivers_module_title_btn_Motorcycle_sheet_track1_eng);
            btn_Bike_Track.setText(R.string.drivers_module_title_btn_Motorcycle_sheet_track2_eng);

            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_title_Motorcycle_sheet_report_eng) + "</font>"));

        }else {
            drivers_module_title_Motorcycle_sheet_report.setText(R.string.drivers_module_title_Motorcycle_sheet_report_zul);
            drivers_module_des_Motorcycle_sheet_report.setText(R.string.drivers_module_des_Motorcycle_sheet_report_zul);

            drivers_module_title_Motorcycle_sheet_test_structure.setText(R.string.drivers_module_title_Motorcycle_sheet_test_structure_zul);


            drivers_module_title_Motorcycle_sheet_test_track.setText(R.string.drivers_module_title_Motorcycle_sheet_test_track_zul);
            drivers_module_title_Motorcycle_sheet_track1.setText(R.string.drivers_module_title_Motorcycle_sheet_track1_zul);
            drivers_module_title_Motorcycle_sheet_track2.setText(R.string.drivers_module_title_Motorcycle_sheet_track2_zul);


            btnTestReport_Abb.setText(R.string.drivers_module_title_Motorcycle_sheet_report_bt2_zul);
            btnTestReport_Sheet.setText(R.string.drivers_module_title_Motorcycle_sheet_report_bt1_zul);
            btn_Bike_Incline_Track.setText(R.string.drivers_module_title_btn_Motorcycle_sheet_track1_zul);
            btn_Bike_Track.setText(R.string.drivers_module_title_btn_Motorcycle_sheet_track2_zul);

            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_title_Motorcycle_sheet_report_zul) + "</font>"));
        }

        // Each button passes a raw resource id and a base name. The name becomes the file name in
        // Pictures/K53, so every image keeps its own copy, and pressing the same button again
        // overwrites only that one file.
        btnTestReport_Abb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v){
                getImageToDisplay( R.raw.motorcycle_ab_meaning,"motorcycle_ab_meaning");

            }
        });

        btnTestReport_Sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v){
                getImageToDisplay( R.raw.motorcycle_testsheet,"motorcycle_testsheet");

            }
        });


        btn_Bike_Incline_Track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v){
                getImageToDisplay( R.raw._0tr_cbt_incline_track,"_0tr_cbt_incline_track");

            }
        });

        btn_Bike_Track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v){
                getImageToDisplay( R.raw._0tr_bike_track,"_0tr_bike_track");

            }
        });

        // JavaScript is enabled for the bundled asset pages. The cache and the current view are
        // cleared before loading, so the page for the newly chosen language is what appears.
        myWebView = (WebView)findViewById(R.id.wvTestModule);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        myWebView.clearCache(true);
        myWebView.clearView();

        // Uses the same three-way language choice as the text above. Each page lives under
        // android_asset/www/<lang>/m_modules.
        if(preference.equalsIgnoreCase("Afr")){
            myWebView.loadUrl("file:///android_asset/www/afr/m_modules/tes_structure_m_afr.html");

        }else if (preference.equalsIgnoreCase("Eng")){
            myWebView.loadUrl("file:///android_asset/www/eng/m_modules/tes_structure_m.html");

        }else {
            myWebView.loadUrl("file:///android_asset/www/zul/m_modules/tes_structure_m_zul.html");

        }


    }


    // Copies the raw image resource to Pictures/K53 and opens it in an image viewer.
    public void getImageToDisplay(int foldId,String fileMainName )
    {
        File destinationFile;

        // The folder sits in the shared public Pictures directory, so viewer apps see the copies
        // there. mkdirs also creates any missing parent directories.
        File direct = new File (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + "/K53");

        if(!direct.exists()) {
            direct.mkdirs();
        }

        // For example, "motorcycle_testsheet" becomes Pictures/K53/motorcycle_testsheet.png.
        // Opening a FileOutputStream on an existing file truncates it before the new bytes are
        // written.
        destinationFile = new File(direct, fileMainName + ".png");

        try {
            in = getResources().openRawResource(foldId);
            out = new FileOutputStream(destinationFile);
            // The resource is copied in one pass: a buffer sized from available(), a single read,
            // and a single write.
            byte[] buff = new byte[in.available()];
            in.read(buff);
            out.write(buff);

            in.close();
            out.close();


        } catch (IOException e) {
            e.printStackTrace();
            // No viewer is opened for a file that was not written.
            return;
        }
        finally {
            // These closes run on both the normal path and the exception path. Any exception they
            // throw, including from a stream already closed above, is caught and ignored.
            try
            {
                in.close();
            }
            catch (Exception ef)
            {
            }
            try
            {
                out.close();

            }
            catch (Exception ef)
            {
            }
        }

        // This rebuilds the same path as destinationFile, which the copy above has written.
        String imageFile_PathColumn = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) +"/K53/"+fileMainName+".png";
        File file = new File(imageFile_PathColumn);

        Uri uri = Uri.EMPTY;


        // FileProvider resolves the URI only through a provider registered under exactly this
        // authority string, the package name followed by ".provider".
        String authority = getApplicationContext().getPackageName() + ".provider";
        uri = FileProvider.getUriForFile(this, authority, file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/png");
        // CLEAR_TOP replaces any flags already set on the intent. GRANT_READ_URI_PERMISSION, added
        // next, is what lets the viewer app open the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.startActivity(intent);
    }
    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // adView stays null until loadBanner runs, which may happen only after background SDK
        // initialization, so each lifecycle hook checks it first.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onBackPressed(){
        // If no interstitial has loaded yet, nothing is shown and the back navigation proceeds as
        // usual.
        showInterstitialAd();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The Up arrow is handled the same way as the back button, which shows the ad.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    public void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(Banner_AD_UNIT_ID);
        // The size is computed from the container's current width, so it must be requested after
        // adContainerView is bound.
        adView.setAdSize(getAdSize());

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        // Clearing the container first ensures only the newest AdView is attached, even if
        // loadBanner runs more than once.
        adContainerView.addView(adView);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width.
// If the ad hasn't been laid out, default to the full screen width.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to density-independent units. For example, 1080 px at density 2.625
        // gives 411 dp; a container not yet laid out reports 0, so the full screen width is used
        // instead.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
/** Load Interstitial Ads */
    public void loadinterstitialAd() {
        // Request a new ad if one isn't already loaded.
        if (adIsLoading || mInterstitialAd != null) {
            return;
        }
        // The flag is set before the request starts, so a second call made while loading returns
        // at the check above.
        adIsLoading = true;
        InterstitialAd.load(
                this,
                Interstitial_AD_UNIT_ID,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        adIsLoading = false;

                        // The callback is attached to each newly loaded ad. Clearing
                        // mInterstitialAd on dismissal or on failure to show allows a later
                        // loadinterstitialAd call to request a fresh ad.
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                        mInterstitialAd = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                        mInterstitialAd = null;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        adIsLoading = false;
                        // Locale.US keeps the logged error code formatted the same on every device
                        // locale.
                        String error =
                                String.format(
                                        Locale.US,
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        Log.d("TAG", error);
                    }
                });
    }

    /** Show Interstitial Ads */
    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

/** Initialize the Mobile Ads SDK. */
    private void initializeMobileAdsSdk() {
        // On a repeat call the SDK is already starting or running, so ads are requested directly
        // on the calling thread.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            loadBanner();
            loadinterstitialAd();
            return;
        }

        // Initialize the Google Mobile Ads SDK on a background thread.
        new Thread(
                () -> {
                    // Initialization runs off the main thread, and its completion callback is
                    // ignored. Ad loading is then posted back to the UI thread, because AdView and
                    // the container must be touched there.
                    MobileAds.initialize(this, initializationStatus -> {});
                    // Load an ad on the main thread.
                    runOnUiThread(
                            () -> {
                                // The destroyed check keeps a banner from being attached to an
                                // activity that has already finished; the interstitial request is
                                // not gated by it.
                                if (!isDestroyed()) loadBanner();
                                loadinterstitialAd();
                            });
                })
                .start();
    }
}
