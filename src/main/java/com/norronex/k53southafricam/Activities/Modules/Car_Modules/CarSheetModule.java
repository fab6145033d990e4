package com.norronex.k53southafricam.Activities.Modules.Car_Modules;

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
 * This screen shows car test sheets and track diagrams in Afrikaans, English or Zulu, chosen by
 * the "k53_lang" preference. Raw images are saved to public Pictures storage and opened in an
 * external viewer, and the screen carries a banner and an interstitial ad.
 */
public class CarSheetModule extends AppCompatActivity {

	private ActionBar actionBar;

	private InputStream in;
	private FileOutputStream out;
	private WebView myWebView;



	private Button btnTestReport_Abb, btnTestReport_Sheet, btn_Car_Alley_Track, btn_Car_Parallel_Track, btn_Car_Turn_Track, btn_Car_Incline_Track;

	private TextView drivers_module_title_Car_sheet_report,
			drivers_module_des_Car_sheet_report,
			drivers_module_title_Car_sheet_test_structure,
			drivers_module_title_Car_sheet_test_track,
			drivers_module_title_Car_sheet_track1,
			drivers_module_title_Car_sheet_track2,
			drivers_module_title_Car_sheet_track3,
			drivers_module_title_Car_sheet_track4;


	private FrameLayout adContainerView;

	private AdView adView;

	// Set once the Mobile Ads SDK initialization has been started, so it is only started once.
	private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);


	private static final String Banner_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String Interstitial_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

	// The InterstitialAd, and indiacates the the interstitial adview is loading
	private InterstitialAd mInterstitialAd;
	private boolean adIsLoading;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Edge-to-edge is enabled before super.onCreate and setContentView, so the window is
		// configured before content is laid out.
		EdgeToEdge.enable(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.module_car_sheets_modules);

		//Initializing the actionbar
		actionBar = getSupportActionBar();
		//Adding the back button in the app bar
		actionBar.setDisplayHomeAsUpEnabled(true);
		// The background colour is paired with the white title that onStart sets through the font
		// tag.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(0x21, 0x96, 0xF3)));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(0xff, 0xff, 0xff)));


		// Container that will hold the banner ad.
		adContainerView = findViewById(R.id.ad_view_container);

		// Initialize the Mobile Ads SDK.
		initializeMobileAdsSdk();

	}


	/**
	 * Views, texts, listeners and the web page are all set up in onStart, so a changed language
	 * preference is applied whenever the activity becomes visible again.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		//Here we find the buttons in the layout.
		btnTestReport_Abb = findViewById(R.id.btn_Car_Test_Report_Abb);//This will show the abbreviations image.
		btnTestReport_Sheet = findViewById(R.id.btn_Car_Test_Report_Sheet);//This will show the test sheet image.
		btn_Car_Alley_Track = findViewById(R.id.btn_Car_Alley_Track);//This will show the alley track image.
		btn_Car_Parallel_Track = findViewById(R.id.btn_Car_Parallel_Track);//This will show the parallel park track image.
		btn_Car_Turn_Track = findViewById(R.id.btn_Car_Turn_Track);//This will show the turning track image.
		btn_Car_Incline_Track = findViewById(R.id.btn_Car_Incline_Track);//This will show the incline track image.

		//Here we find the titles and descriptions in the layout.
		drivers_module_title_Car_sheet_report = findViewById(R.id.drivers_module_title_Car_sheet_report);//Title for test report..
		drivers_module_des_Car_sheet_report = findViewById(R.id.drivers_module_des_Car_sheet_report);//Description for Test report.

		drivers_module_title_Car_sheet_test_structure = findViewById(R.id.drivers_module_title_Car_sheet_test_structure);
		drivers_module_title_Car_sheet_test_track = findViewById(R.id.drivers_module_title_Car_sheet_test_track);
		drivers_module_title_Car_sheet_track1 = findViewById(R.id.drivers_module_title_Car_sheet_track1);
		drivers_module_title_Car_sheet_track2 = findViewById(R.id.drivers_module_title_Car_sheet_track2);
		drivers_module_title_Car_sheet_track3 = findViewById(R.id.drivers_module_title_Car_sheet_track3);
		drivers_module_title_Car_sheet_track4 = findViewById(R.id.drivers_module_title_Car_sheet_track4);


		//Getting shared perferences.
		SharedPreferences sharedPreferences = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);


		//Here we set text for button according to language of choice from string resource file.
		if (sharedPreferences.getString("k53_lang", "").equalsIgnoreCase("Afr")) {

			// The language match ignores case, so "afr" and "AFR" also select Afrikaans.
			drivers_module_title_Car_sheet_report.setText(R.string.drivers_module_title_Car_sheet_report_afr);//Title for test report..
			drivers_module_des_Car_sheet_report.setText(R.string.drivers_module_des_Car_sheet_report_afr);//Description for Test report.
			drivers_module_title_Car_sheet_test_structure.setText(R.string.drivers_module_title_Car_sheet_test_structure_afr);
			drivers_module_title_Car_sheet_test_track.setText(R.string.drivers_module_title_Car_sheet_test_track_afr);
			drivers_module_title_Car_sheet_track1.setText(R.string.drivers_module_title_Car_sheet_track1_afr);
			drivers_module_title_Car_sheet_track2.setText(R.string.drivers_module_title_Car_sheet_track2_afr);
			drivers_module_title_Car_sheet_track3.setText(R.string.drivers_module_title_Car_sheet_track3_afr);
			drivers_module_title_Car_sheet_track4.setText(R.string.drivers_module_title_Car_sheet_track4_afr);

			btnTestReport_Abb.setText(R.string.drivers_module_title_Car_sheet_report_bt2_afr);//Button title for test Abbreviations
			btnTestReport_Sheet.setText(R.string.drivers_module_title_Car_sheet_report_bt1_afr);//Button title for test report sheet.
			btn_Car_Alley_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track1_afr);//Button title for test alley track.
			btn_Car_Parallel_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track2_afr);//Button title for parallel track.
			btn_Car_Turn_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track3_afr);//Button title for turning track.
			btn_Car_Incline_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track4_afr);//Button title for incline movement track.



			//Here we set the title of the actionbar to language replective of clients choosing.
			actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_title_Car_sheet_report_afr) + "</font>"));


		} else if (sharedPreferences.getString("k53_lang", "").equalsIgnoreCase("Eng")) {


			drivers_module_title_Car_sheet_report.setText(R.string.drivers_module_title_Car_sheet_report_eng);//Title for test report..
			drivers_module_des_Car_sheet_report.setText(R.string.drivers_module_des_Car_sheet_report_eng);//Description for Test report.

			drivers_module_title_Car_sheet_test_structure.setText(R.string.drivers_module_title_Car_sheet_test_structure_eng);
			drivers_module_title_Car_sheet_test_track.setText(R.string.drivers_module_title_Car_sheet_test_track_eng);
			drivers_module_title_Car_sheet_track1.setText(R.string.drivers_module_title_Car_sheet_track1_eng);
			drivers_module_title_Car_sheet_track2.setText(R.string.drivers_module_title_Car_sheet_track2_eng);
			drivers_module_title_Car_sheet_track3.setText(R.string.drivers_module_title_Car_sheet_track3_eng);
			drivers_module_title_Car_sheet_track4.setText(R.string.drivers_module_title_Car_sheet_track4_eng);

			btnTestReport_Abb.setText(R.string.drivers_module_title_Car_sheet_report_bt2_eng);//Button title for test Abbreviations
			btnTestReport_Sheet.setText(R.string.drivers_module_title_Car_sheet_report_bt1_eng);//Button title for test report sheet.
			btn_Car_Alley_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track1_eng);//Button title for test alley track.
			btn_Car_Parallel_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track2_eng);//Button title for parallel track.
			btn_Car_Turn_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track3_eng);//Button title for turning track.
			btn_Car_Incline_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track4_eng);//Button title for incline movement track.


			//Here we set the title of the actionbar to language replective of clients choosing.
			actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_title_Car_sheet_report_eng) + "</font>"));


		} else {


			// Any other value, including a missing preference (default ""), falls through to the
			// Zulu strings.
			drivers_module_title_Car_sheet_report.setText(R.string.drivers_module_title_Car_sheet_report_zul);//Title for test report..
			drivers_module_des_Car_sheet_report.setText(R.string.drivers_module_des_Car_sheet_report_zul);//Description for Test report.

			drivers_module_title_Car_sheet_test_structure.setText(R.string.drivers_module_title_Car_sheet_test_structure_zul);
			drivers_module_title_Car_sheet_test_track.setText(R.string.drivers_module_title_Car_sheet_test_track_zul);
			drivers_module_title_Car_sheet_track1.setText(R.string.drivers_module_title_Car_sheet_track1_zul);
			drivers_module_title_Car_sheet_track2.setText(R.string.drivers_module_title_Car_sheet_track2_zul);
			drivers_module_title_Car_sheet_track3.setText(R.string.drivers_module_title_Car_sheet_track3_zul);
			drivers_module_title_Car_sheet_track4.setText(R.string.drivers_module_title_Car_sheet_track4_zul);

			btnTestReport_Abb.setText(R.string.drivers_module_title_Car_sheet_report_bt2_zul);//Button title for test Abbreviations
			btnTestReport_Sheet.setText(R.string.drivers_module_title_Car_sheet_report_bt1_zul);//Button title for test report sheet.
			btn_Car_Alley_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track1_zul);//Button title for test alley track.
			btn_Car_Parallel_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track2_zul);//Button title for parallel track.
			btn_Car_Turn_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track3_zul);//Button title for turning track.
			btn_Car_Incline_Track.setText(R.string.drivers_module_title_btn_Car_sheet_track4_zul);//Button title for incline movement track.


			//Here we set the title of the actionbar to language replective of clients choosing.
			actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_title_Car_sheet_report_zul) + "</font>"));


		}


		//Show comprehensive yard stick abbreviations .
		btnTestReport_Abb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				// The second argument becomes the saved file's name, so each button writes and
				// reopens its own file.
				getImageToDisplay(R.raw.car_ab_meaning, "car_ab_meaning");


			}
		});


		//Show comprehensive yard stick Sheet .
		btnTestReport_Sheet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				getImageToDisplay(R.raw.car_testsheet, "car_testsheet");


			}
		});



		//Show comprehensive yard stick Alley Track .
		btn_Car_Alley_Track.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				getImageToDisplay(R.raw._0tr_car_alley_docking_track, "_0tr_car_alley_docking_track");


			}
		});



		//Show comprehensive yard stick Parallel Track .
		btn_Car_Parallel_Track.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				getImageToDisplay(R.raw._0tr_car_parallel_parking_track, "_0tr_car_parallel_parking_track");


			}
		});



		//Show comprehensive yard stick Turn Track .
		btn_Car_Turn_Track.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				getImageToDisplay(R.raw._0tr_car_turn_road_track, "_0tr_car_turn_road_track");


			}
		});


		//Show comprehensive yard stick Incline Track .
		btn_Car_Incline_Track.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				getImageToDisplay(R.raw._0tr_cbt_incline_track, "_0tr_cbt_incline_track");


			}
		});


		//This is where you will be loading the report or notes for the active module.
		myWebView = (WebView) findViewById(R.id.wvTestModule);
		WebSettings webSettings = myWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// The cache is cleared so the asset page for the current language is read afresh on each
		// start.
		myWebView.clearCache(true);
		myWebView.clearView();

		//This is where you specifying which language(Afrikans, Zulu or English) should be loaded.
		if (sharedPreferences.getString("k53_lang", "").equalsIgnoreCase("Afr")) {
			// The page is chosen by the same preference rule as the texts. Anything other than Afr
			// or Eng loads the Zulu page.
			myWebView.loadUrl("file:///android_asset/www/afr/c_modules/tes_structure_v_afr.html");
		} else if (sharedPreferences.getString("k53_lang", "").equalsIgnoreCase("Eng")) {
			myWebView.loadUrl("file:///android_asset/www/eng/c_modules/tes_structure_v.html");
		} else {
			myWebView.loadUrl("file:///android_asset/www/zul/c_modules/tes_structure_v_zul.html");
		}

	}



	//Saves a raw image resource to Pictures/K53 and opens it in the default viewer app
	public void getImageToDisplay(int resImageValue, String strNameFile)//Pass in the value and name of an image
	{
		// The image is copied to Pictures/K53/<strNameFile>.png and then opened. For example,
		// "car_testsheet" becomes Pictures/K53/car_testsheet.png. An existing file of that name is
		// overwritten on every tap.
		try
		{
			File sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			File saverDir = new File(sdcard, "K53");
			File destImage = new File(saverDir, strNameFile+".png");

			// Make sure the K53 directory in Pictures exists.
			saverDir.mkdirs();
			in = getResources().openRawResource(resImageValue);//We saving the image that in res under raw .
			out = new FileOutputStream(destImage);
			// The whole resource is copied through one buffer, sized by available() and filled by
			// a single read.
			byte[] buff = new byte[in.available()];//Write an array of bytes of images to a file:

			//The read(byte b[]) method of InputStream reads some number of bytes from this input stream and stores it into the buffer array b. It returns an int that indicates no of bytes read
			//and returns -1 when there is no more data because the end of the stream has been reached.
			in.read(buff);
			out.write(buff);//This will figure out how to write the bytes in an array of bytes to the file

			//This will close the input stream
			in.close();
			//This will close the output stream:
			out.close();
		}catch (IOException e) {
			e.printStackTrace();
			// No viewer is opened for a file that was not written.
			return;
		}finally {
			// The streams are closed again here so they are released even when the copy throws.
			// Errors from this second close are ignored.
			try {
				in.close();
				out.close();
			} catch (Exception e2) {
			}
		}

		//Automatically open image to displayed after it have been saved to file directory.
		String fullPathofImage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+"/K53/"+strNameFile+".png";

		//Now that you have the image address, here is your code to display the image on the device
		File imageFile = new File(fullPathofImage);
		Uri uri = Uri.EMPTY;

		//Get a content URI for the image through the app's FileProvider.
		Context context = getApplicationContext();
		// The authority must be the package name plus ".provider", and the provider's configured
		// paths must cover Pictures/K53. Otherwise getUriForFile throws IllegalArgumentException.
		uri = FileProvider.getUriForFile(this, context.getPackageName() + ".provider", imageFile);
		Intent intent = new Intent(Intent.ACTION_VIEW);

		// The MIME type matches the ".png" name given to the saved file.
		intent.setDataAndType(uri, "image/png");//Here "application/pdf" can be "text/html", "application/msword", "image/jpeg", "image/jpeg", "image/png" etc

		//If set, this activity will become the start of a new task on this history stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		// The viewer app gets read access only to this URI, and only for the lifetime of the
		// intent.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//If set, the recipient of this Intent will be granted permission to perform read operations on the  URI in the Intents Intent#getData field. This can be supplied when the URI is a ContentProvider, so that the recipient will have access to the data even if they do not have permission access it generally.

		// If no installed app handles image/png, startActivity throws ActivityNotFoundException.
		startActivity(intent);


	}


	@Override
	public void onPause() {
		// adView stays null until loadBanner has run after SDK initialization, so every lifecycle
		// callback checks it first.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// The banner is destroyed before super.onDestroy so it is released while the activity is
		// still valid.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/** Called when returning to the activity. */
	@Override
	public void onResume() {
		super.onResume();
		// The banner resumes after super.onResume, mirroring the pause order in onPause.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onBackPressed() {
		// The interstitial shows only if one is already loaded. Back navigation proceeds right
		// away either way.
		showInterstitialAd();
		super.onBackPressed();

	}//This is the end of override onBackPressed


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

			case android.R.id.home:

				// Navigation is handed to onBackPressed, which shows the ad.
				//navigation to previous page
				this.onBackPressed();

				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}


	/**
	 * The banner is sized to the container width and replaces whatever the container held before.
	 */
	public void loadBanner() {
		// Create the adView.
		adView = new AdView(this);
		adView.setAdUnitId(Banner_AD_UNIT_ID);
		// Replace ad container with new ad view.
		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);
		// Any earlier banner is removed so the container only ever holds the current adView.
		adContainerView.removeAllViews();
		adContainerView.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		// The container reports width 0 until it has been laid out.
		float adWidthPixels = adContainerView.getWidth();

		// If the ad hasn't been laid out, default to the full screen width.
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}

		// Pixels are converted to dp and truncated. For example, 1080 px at density 2.625 gives
		// 411 dp.
		int adWidth = (int) (adWidthPixels / density);

		// The banner height is derived from this width and the current orientation.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(CarSheetModule.this, adWidth);
	}


	public void loadinterstitialAd() {
		// Request a new ad if one isn't already loaded.
		if (adIsLoading || mInterstitialAd != null) {
			return;
		}
		adIsLoading = true;

		AdRequest adRequest = new AdRequest.Builder().build();

		// Load an ad.
		InterstitialAd.load(
				this,
				Interstitial_AD_UNIT_ID,
				adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// Once an ad is held, further calls to loadinterstitialAd return early
						// until the reference is cleared again.
						mInterstitialAd = interstitialAd;
						adIsLoading = false;
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd.setFullScreenContentCallback(
								new FullScreenContentCallback() {
									@Override
									public void onAdDismissedFullScreenContent() {
										// Called when fullscreen content is dismissed.
										// Make sure to set your reference to null so you don't
										// show it a second time.
										mInterstitialAd = null;
										Log.d("TAG", "The ad was dismissed.");
									}

									@Override
									public void onAdFailedToShowFullScreenContent(AdError adError) {
										// Called when fullscreen content failed to show.
										// Make sure to set your reference to null so you don't
										// show it a second time.
										mInterstitialAd = null;
										Log.d("TAG", "The ad failed to show.");
									}

									@Override
									public void onAdShowedFullScreenContent() {
										// Called when fullscreen content is shown.
										Log.d("TAG", "The ad was shown.");
									}
								});
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						mInterstitialAd = null;
						adIsLoading = false;
						String error =
								String.format(
										Locale.US,
										"domain: %s, code: %d, message: %s",
										loadAdError.getDomain(),
										loadAdError.getCode(),
										loadAdError.getMessage());
						Log.d("TAG", error);
					}
				});

	}

	/** Show the ad if it's ready. */

	private void showInterstitialAd() {
		if (mInterstitialAd != null) {
			mInterstitialAd.show(this);
		}
	}


	private void initializeMobileAdsSdk() {
		// The flag belongs to this activity instance, so each new instance starts its own
		// initialization. Only a repeat call on the same instance skips straight to loading the
		// ads.
		if (isMobileAdsInitializeCalled.getAndSet(true)) {
			loadBanner();
			loadinterstitialAd();
			return;
		}

		// Initialize the Google Mobile Ads SDK on a background thread.
		new Thread(
				() -> {
					// Initialization runs on a background thread. Both ad loads are posted back to
					// the UI thread because they create and attach views.
					MobileAds.initialize(this, initializationStatus -> {});
					runOnUiThread(() -> { if (!isDestroyed()) loadBanner(); });
					runOnUiThread(this::loadinterstitialAd);
				}).start();


	}







}
