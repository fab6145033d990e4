/*
 * Shows one road sign or road marking at a time for a category, with its image and four labelled
 * text rows, and lets the user step through them with Next and Previous. onStart reads the
 * language from shared preferences and the category from the launching intent, then picks
 * localized labels. loadRequestedFile then builds the asset path through GetFile, which also sets
 * the category title, and fills storedQuestions with entries keyed 1..n. DisplayQuestions then
 * renders the entry at position, so that order matters: it copies learnTopic's text into the
 * action bar title and looks entries up in the filled map. Stepping past the last entry opens a
 * finish dialog whose button shows an interstitial ad if one is loaded. onCreate starts ad setup:
 * the Mobile Ads SDK is initialized on a worker thread, a banner and an interstitial are then
 * loaded on the UI thread, and the banner follows the activity's pause, resume and destroy.
 */
package com.norronex.k53southafricam.Test_Learn_Display_Operations;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norronex.k53southafricam.Operations.ImageOperations;
import com.norronex.k53southafricam.R;
import com.norronex.k53southafricam.Test_Learn_Objects.LearnQuestions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the view references, the current index, the loaded entries and the ad state as fields
 * shared by the lifecycle methods, the button listeners and the ad callbacks.
 */
public class LearnSignsDisplayActivity extends AppCompatActivity {
    /**
     * learnTopic receives the category title from GetFile, and DisplayQuestions reads that text
     * back for the action bar title.
     */
    private TextView learnTopic,
            learnTitleDetails;
    /**
     * The four radio buttons serve as read-only text rows: DisplayQuestions unchecks them, makes
     * them non-clickable and fills their text.
     */
    private RadioButton  learnName,
            learnWhere,
            learnPurpose,
            learnAction;

    //check ad loading
    private boolean adIsLoading;
    /**
     * Banner container; loadBanner empties it before adding a new AdView, and getAdSize reads its
     * width.
     */
    private FrameLayout adContainerView;
    /**
     * Null until loadBanner runs, so the lifecycle overrides check it before forwarding pause,
     * resume and destroy.
     */
    private AdView adView;
    /**
     * Holds a loaded interstitial that is ready to show; it is set back to null after it is
     * dismissed or fails to show, and showInterstitialAd then does nothing.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * getAndSet in initializeMobileAdsSdk flips this to true on the first call, so only that call
     * starts the SDK initialization thread for this activity instance.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    //Ad unit IDs
    private static final String Banner_AD_UNIT_ID = "BANNER_AD_UNIT_ID_PLACEHOLDER";
    private static final String Interstitial_AD_UNIT_ID ="INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER";

    /**
     * Localized label prefixes chosen in onStart; DisplayQuestions joins each one with the
     * matching field of the entry, for example the name prefix followed by getStrName().
     */
    private String StrlearnName,
            StrlearnWhere,
            StrlearnPurpose,
            StrlearnAction;
    private Button learnNext,
            learnPrev;

    /**
     * Shows the sign image as its top compound drawable; its text is cleared on every display.
     */
    private EditText learnQuestionsAsked;

    /**
     * strLanguage_Choosen is the raw preference value: comparisons ignore case, but
     * loadRequestedFile puts it into the asset path unchanged. TypeofSigns is the category code
     * passed to GetFile.
     */
    private String strLanguage_Choosen,
            Openedclass,
            TypeofVehicle,
            TypeofSigns;

    //current question pointer, starts at the first question
    private int position = 1;

    //map holding the questions set
    private HashMap<Integer, LearnQuestions> storedQuestions = new HashMap<>();

    //provides the sign image IDs
    private ImageOperations image_Operations = new ImageOperations();
    //hashmap that contains the image ID
    private HashMap<String, Integer> images = new HashMap<>();

    /**
     * Kept as a field because DisplayQuestions sets its title again for every entry.
     */
    private ActionBar actionBar;
    /**
     * Enables edge-to-edge drawing before super.onCreate, styles the action bar and starts ad
     * setup; the entries themselves are loaded in onStart, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_roadsign_display_activity);
        actionBar = getSupportActionBar();
        // The up arrow produces android.R.id.home, which onOptionsItemSelected handles by
        // finishing the activity.
        actionBar.setDisplayHomeAsUpEnabled(true); //Enabling the back button
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        //create an instance of FrameLayout
        adContainerView = findViewById(R.id.ad_view_container);

        // adContainerView is looked up first because the banner loaded after initialization is
        // added to it.
        initializeMobileAdsSdk();
    }

    /**
     * Runs each time the activity becomes visible, so views are looked up, labels chosen and the
     * file read again. position is a field and is not reset, so coming back shows the same entry.
     * Rereading the same file puts the same keys again, which replaces the earlier entries rather
     * than adding more.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Maps an image key string to a drawable resource id; DisplayQuestions looks up each
        // entry's getImage() here.
        images = image_Operations.getImageSignsID();

        // The views are found here before GetFile and DisplayQuestions write to them.
        learnTopic = findViewById(R.id.txtlearn_road_sign_display_title);
        learnQuestionsAsked = findViewById(R.id.txtQuestionAsk);

        learnNext = findViewById(R.id.btnLearnNext);
        learnPrev = findViewById(R.id.btnLearnPrev);

        learnTitleDetails = findViewById(R.id.txtlearn_road_sign_display_title_detail);

        learnName = findViewById(R.id.rdName);
        learnWhere = findViewById(R.id.rdWhere);
        learnPurpose = findViewById(R.id.rdPurpose);
        learnAction = findViewById(R.id.rdAction);

        // Null when the intent lacks this extra; GetFile then throws inside loadRequestedFile's
        // try, the read-error dialog appears and the map stays empty.
        TypeofSigns  = getIntent().getStringExtra("TypeofSigns");

        //Get Language from shared preference
        SharedPreferences k53_Settings = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // An absent preference gives the empty string, which matches neither comparison below and
        // falls to the _zul branch; every language test in this class uses the same three-way
        // split.
        strLanguage_Choosen = k53_Settings.getString("k53_lang", "");

        //Compare preference to determine language that will be displayed
        if(k53_Settings.getString("k53_lang","").equalsIgnoreCase("Afr")) {
            learnTitleDetails.setText(R.string.learn_road_sign_display_title_detail_afr);

            StrlearnName = getResources().getString(R.string.learn_road_sign_display_name_afr);
            StrlearnWhere = getResources().getString(R.string.learn_road_sign_display_where_afr);
            StrlearnPurpose = getResources().getString(R.string.learn_road_sign_display_purpose_afr);
            StrlearnAction = getResources().getString(R.string.learn_road_sign_display_action_afr);

            learnNext.setText(R.string.next_afr);
            learnPrev.setText(R.string.prev_afr);

        }
        else if (k53_Settings.getString("k53_lang","").equalsIgnoreCase("Eng")){
            learnTitleDetails.setText(R.string.learn_road_sign_display_title_detail_eng);

            StrlearnName = getResources().getString(R.string.learn_road_sign_display_name_eng);
            StrlearnWhere = getResources().getString(R.string.learn_road_sign_display_where_eng);
            StrlearnPurpose = getResources().getString(R.string.learn_road_sign_display_purpose_eng);
            StrlearnAction = getResources().getString(R.string.learn_road_sign_display_action_eng);

            learnNext.setText(R.string.next_eng);
            learnPrev.setText(R.string.prev_eng);

        }
        else{
            learnTitleDetails.setText(R.string.learn_road_sign_display_title_detail_zul);

            StrlearnName = getResources().getString(R.string.learn_road_sign_display_name_zul);
            StrlearnWhere = getResources().getString(R.string.learn_road_sign_display_where_zul);
            StrlearnPurpose = getResources().getString(R.string.learn_road_sign_display_purpose_zul);
            StrlearnAction = getResources().getString(R.string.learn_road_sign_display_action_zul);

            learnNext.setText(R.string.next_zul);
            learnPrev.setText(R.string.prev_zul);
        }


        //fetch the questions from file
        loadRequestedFile();

        //calls method for options plus question display
        DisplayQuestions(position);

        //pointer to read next question
        learnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position++;
                // Keys number the stored lines from 1. The finish dialog appears only when the map
                // holds exactly position-1 entries, meaning keys run 1..n with none missing and
                // position has just passed n. Any other missing key undoes the step without a
                // message.
                if (storedQuestions.containsKey(position)) {
                    DisplayQuestions(position);
                } else {
                    //if no more questions
                    //set current position back
                    if(storedQuestions.size() == (position-1)){
                        //revert back to the position
                        position--;
                        // Reached only after the whole set was shown; the message follows the same
                        // three-way language test as the labels.
                        if(strLanguage_Choosen.equalsIgnoreCase("afr")){
                            finishAlertMessage("Inligting", "Alle padtekens of padmerke is vir hierdie kategorie vertoon.");
                        }
                        else if(strLanguage_Choosen.equalsIgnoreCase("eng")){
                            finishAlertMessage("Information", "All road signs or road markings have been displayed for this category.");
                        }
                        else{
                            finishAlertMessage("Ulwazi", "Zonke izimpawu zomgwaqo noma izimpawu zomgwaqo zibonisiwe kulesi sigaba.");
                        }

                    }
                    else{
                        //revert back to the position
                        position--;
                    }

                }
            }

        });
        //pointer to read previous question
        learnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first entry position becomes 0, which is never a key because numbering
                // starts at 1, so it is restored and nothing changes on screen.
                position--;
                if (storedQuestions.containsKey(position)) {
                    DisplayQuestions(position);
                } else {
                    //if no previous questions
                    //revert back to the position
                    position++;

                }
            }

        });


    }
    /**
     * Renders the entry stored under currQuestion. For a missing key the entry is null: the title
     * is still set, then the first field access inside the try throws and the exception dialog
     * appears instead of an entry. Every view is reset before it is filled, so nothing from the
     * previous entry remains, such as an image when the new entry has none.
     */
    public void DisplayQuestions(int currQuestion) {
        //question stored at the given position
        LearnQuestions currentQ = storedQuestions.get(currQuestion);

        //set the page title
        actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+learnTopic.getText()+"</font>"));

        //reset and fill the question views
        try {
            // These repeat the lookups from onStart and return the same views.
            learnName = findViewById(R.id.rdName);
            learnWhere = findViewById(R.id.rdWhere);
            learnPurpose = findViewById(R.id.rdPurpose);
            learnAction = findViewById(R.id.rdAction);

            learnQuestionsAsked.setText("");
            // Clears the previous image first, so an entry whose image key is not in images is
            // shown without a picture.
            learnQuestionsAsked.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            if(images.containsKey(currentQ.getImage())){
                // The resource id goes in the top slot (left, top, right, bottom), which places
                // the image above the emptied text.
                learnQuestionsAsked.setCompoundDrawablesWithIntrinsicBounds(0,images.get(currentQ.getImage()),0,0);
            }
            // Unchecking the rows and disabling their clicks keeps them display-only, so a tap
            // cannot leave one selected.
            learnName.setChecked(false);
            learnWhere.setChecked(false);
            learnPurpose.setChecked(false);
            learnAction.setChecked(false);
            //Sets each button to be non-clickable
            learnName.setClickable(false);
            learnWhere.setClickable(false);
            learnPurpose.setClickable(false);
            learnAction.setClickable(false);
            //Sets all texts / ICONS back to the same
            learnName.setText("");
            learnWhere.setText("");
            learnPurpose.setText("");
            learnAction.setText("");

            learnName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            learnWhere.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            learnPurpose.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            learnAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // Prefix and field are joined with no separator added here, so any spacing must come
            // from the label string or the file.
            learnName.setText(StrlearnName + currentQ.getStrName());
            learnWhere.setText(StrlearnWhere + currentQ.getStrWhere());
            learnPurpose.setText(StrlearnPurpose + currentQ.getStrPurpose());
            learnAction.setText(StrlearnAction + currentQ.getStrAction());

        } catch (Exception e) {
            // The exception message is appended straight after the text, with no space.
            alertMessage("Exception Information:", "Restart Application" + e.getMessage());
        }
    }
    //Load File for Data relative to the language requested
    public void loadRequestedFile(){

        // Opens the category's asset file and stores one entry for each accepted line in
        // storedQuestions. The path is learn_roadsigns/<lang>/_<code>_<lang>.txt; with language
        // Eng and category control_signs it is learn_roadsigns/Eng/_control_signs_Eng.txt. GetFile
        // is evaluated while the path is built, so it also sets the title at this point. An
        // unknown category gives code "" and the path learn_roadsigns/Eng/__Eng.txt.
        InputStream is = null;
        BufferedReader bufferedReader = null;
        InputStreamReader  streamReader = null;
        try {

            // Starts at 1 to match the initial position, so the first stored line is shown first.
            int countLine = 1;
            is = getAssets().open("learn_roadsigns/"+strLanguage_Choosen+"/_"+GetFile(TypeofSigns)+"_"+strLanguage_Choosen+".txt");
            if (is != null){
                streamReader = new InputStreamReader(is);
                bufferedReader = new BufferedReader(streamReader);
                String line="";
                while((line = bufferedReader.readLine()) != null){
                    // The plus sign is escaped because split takes a regular expression. split
                    // also drops trailing empty strings, so a line that ends in empty fields
                    // yields fewer elements and may fall into another branch or be skipped;
                    // a+b+c+d+e+f++ gives 6 elements.
                    String[] element = line.split("\\+");
                    // Only lines with 8, 7 or 6 fields are stored. The 7- and 6-field forms pass
                    // "" as the second constructor argument and shift the rest left. Lines with
                    // any other count are skipped.
                    if(element.length == 8){
                        // Eight fields: elements 0 to 5 are passed, and elements 6 and 7 are not
                        // used.
                        storedQuestions.put(countLine,new LearnQuestions(countLine,element[0],element[1],element[2],element[3], element[4],element[5]));

                    }
                    else if(element.length == 7){
                        // Seven fields: element 0, then "", then elements 1 to 4, so a+b+c+d+e+f+g
                        // is stored as (n, a, "", b, c, d, e).
                        storedQuestions.put(countLine,new LearnQuestions(countLine,element[0],"",element[1],element[2], element[3],element[4]));

                    }
                    else if(element.length == 6){
                        // Six fields map the same way as seven, and the last element is not
                        // passed.
                        storedQuestions.put(countLine,new LearnQuestions(countLine,element[0],"",element[1],element[2],element[3],element[4]));

                    }
                    else continue;
                    // This advances only for a stored line, so the keys run 1..n with no gap.
                    countLine++;
                }
                is.close();
            }
        }
        catch (Exception e){
            // Covers a failed open, a read error and a null category reaching GetFile; entries
            // stored before a read error stay in the map.
            alertMessage("Reading Data File", "Error could not read data file");
        }
        finally {
            // Closes the stream and both readers whether or not reading succeeded, and ignores
            // failures while closing. When the open failed, is is still null and nothing is
            // closed.
            try {
                if (is != null) {
                    is.close();
                    streamReader.close();
                    bufferedReader.close();
                }
            } catch (IOException e){
            }
        }
    }

    //RETURNS FOLDERCODE OF THE NECESSARY CHOSEN CATEGORY
    public String GetFile(String code)
    {
        //TRAFFIC SIGNS
        if(code.equals("control_signs")) {

            // Each branch sets learnTopic to the category title in the chosen language and returns
            // the same code it matched; only an unmatched code changes, to "". The code test is
            // exact and case-sensitive, while the language test ignores case. A null code throws
            // at the first equals.
            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Beheer Tekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Control Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zokulawula");
            }
            code = "control_signs";
        }
        else if(code.equals("command_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Beveltekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Command Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zomyalo");
            }
            code = "command_signs";
        }
        else if(code.equals("prohibitions_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Verbodstekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Prohibition Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zokwenqatshelwa");
            }
            code = "prohibitions_signs";
        }
        else if(code.equals("reservation_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Besprekingstekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Reservation Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zokubhukha");
            }
            code = "reservation_signs";
        }
        else if(code.equals("comprehensive_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Omvattende tekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Comprehensive Signs");
            }
            else{
                learnTopic.setText("Izimpawu Eziphelele");
            }
            code = "comprehensive_signs";
        }
        else if(code.equals("secondary_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Sekond\u00eare Tekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Secondary Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zesibili");
            }
            code = "secondary_signs";
        }
        else if(code.equals("de_restriction_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Ontbeperkingstekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("De-restriction Signs");
            }
            else{
                learnTopic.setText("Izimpawu zokuyeka imingcele");
            }
            code = "de_restriction_signs";
        }
        else if(code.equals("signals")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Sein Tekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Signal Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zesiginali");
            }
            code = "signals";
        }
        else if(code.equals("roadlayout_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Paduitleg Tekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Road layout Signs");
            }
            else{
                learnTopic.setText("Izimpawu zesakhiwo somgwaqo");
            }
            code = "roadlayout_signs";
        }
        else if(code.equals("direction_of_movement_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Rigting van Bewegingstekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Direction of Movement Signs");
            }
            else{
                learnTopic.setText("Isiqondiso Sezimpawu Zokunyakaza");
            }
            code = "direction_of_movement_signs";
        }
        else if(code.equals("symbolic_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Simboliese tekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Symbolic Signs");
            }
            else{
                learnTopic.setText("Izimpawu Ezingokomfanekiso");
            }
            code = "symbolic_signs";
        }
        else if(code.equals("hazard_marker_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Gevaarmerktekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Hazard Marker Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zomaki Wezingozi");
            }
            code = "hazard_marker_signs";
        }
        else if(code.equals("information_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Inligtingstekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Information Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zolwazi");
            }
            code = "information_signs";
        }
        else if(code.equals("location_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Ligging Tekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Location Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zendawo");
            }
            code = "location_signs";
        }
        else if(code.equals("direction_sign_symbols")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Rigtingtekensimbole");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Direction Sign Symbols");
            }
            else{
                learnTopic.setText("Izimpawu Zezimpawu Zokuqondisa");
            }
            code = "direction_sign_symbols";
        }
        else if(code.equals("route_markers")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Roetemerkers");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Route Markers");
            }
            else{
                learnTopic.setText("Izimpawu zomzila");
            }
            code = "route_markers";
        }
        else if(code.equals("direction_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Rigtingtekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Direction Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zezikhombisi-ndlela");
            }
            code = "direction_signs";
        }
        else if(code.equals("tourism_direction_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Toerisme Aanwysingstekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Tourism Direction Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zeziqondiso Zokuvakasha");
            }
            code = "tourism_direction_signs";
        }
        else if(code.equals("local_direction_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Plaaslike Aanwysingsborde");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Local Direction Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zezikhombisi-ndlela");
            }
            code = "local_direction_signs";
        }
        else if(code.equals("diagrammatic_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Diagrammatiese tekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Diagrammatic Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zomdwebo");
            }
            code = "diagrammatic_signs";
        }
        else if(code.equals("variable_message_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Veranderlike Boodskap Tekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Variable Message Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zomlayezo Eziguquguqukayo");
            }
            code = "variable_message_signs";
        }
        else if(code.equals("temporary_signs")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Tydelike tekens");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Temporary Signs");
            }
            else{
                learnTopic.setText("Izimpawu Zesikhashana");
            }
            code = "temporary_signs";
        }


        //ROAD MARKINGS
        else if(code.equals("guidance")) {

            // The road marking categories follow the same pattern as the sign categories above.
            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Leiding Padmerke");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Guidance Road Markings");
            }
            else{
                learnTopic.setText("Izinkomba Zomgwaqo Izimpawu");
            }
            code = "guidance";
        }
        else if(code.equals("regulatory")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Regulerende Padmerke");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Regulatory Road Markings");
            }
            else{
                learnTopic.setText("Izimpawu Zomgwaqo Ezilawulayo");
            }
            code = "regulatory";
        }
        else if(code.equals("warning")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Waarskuwing Padmerke");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Warning Road Markings");
            }
            else{
                learnTopic.setText("Izimpawu Zomgwaqo Eziyisixwayiso");
            }
            code = "warning";
        }
        else if(code.equals("exclusiveusesymbols")) {

            if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                learnTopic.setText("Eksklusiewe gebruik Simbole");
            }
            else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                learnTopic.setText("Exclusive use Symbols");
            }
            else{
                learnTopic.setText("Ukusetshenziswa Okukhethekile Izimpawu");
            }
            code = "exclusiveusesymbols";
        }
        //unknown category
        else {
            // learnTopic is not changed here, so the action bar title shows whatever text the view
            // already had.
            code = "";
        }

        return code;
    }

    //Alert Dialog PopUP
    public void alertMessage(String title, String message){

        // Modal notice: it is not cancelable, so only OK closes it; the handler is empty because
        // the button dismisses the dialog on its own.
        final AlertDialog.Builder alert = new AlertDialog.Builder(
                LearnSignsDisplayActivity.this);

        alert.setTitle(title);
        alert.setMessage(message);

        alert.setCancelable(false);

        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                    }
                });
        alert.show();
    }

    //Alert Dialog pop when finished category
    public void finishAlertMessage(String title, String message){

        // Uses the same modal form as alertMessage, but the button label follows the language and
        // pressing it tries to show the interstitial.
        final AlertDialog.Builder alert = new AlertDialog.Builder(
                LearnSignsDisplayActivity.this);

        alert.setTitle(title);
        alert.setMessage(message);

        alert.setCancelable(false);

        if(strLanguage_Choosen.equalsIgnoreCase("afr")){

            alert.setPositiveButton("Oukei",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {
                            // Does nothing when no interstitial has loaded, so the dialog just
                            // closes.
                            showInterstitialAd();

                        }
                    });}
        else if(strLanguage_Choosen.equalsIgnoreCase("eng")){
            alert.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {
                            showInterstitialAd();
                        }
                    });
        }
        else{
            alert.setPositiveButton("Kulungile",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {
                            showInterstitialAd();

                        }
                    });
        }
        alert.show();
    }
    @Override
    public void onPause() {
        // adView stays null until the banner is created on the UI thread after SDK initialization,
        // so an earlier pause skips it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView!= null) {
            adView.resume();
        }
    }

    //handle exiting of page with back button
    @Override
    public void onBackPressed() {

        // Back goes through the default handling; the up arrow below closes the page with
        // finish().
        super.onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here; any other item goes to the superclass.
        switch(item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /** Loads the adaptive banner ad */
    public void loadBanner(){
        //create an ad view
        adView = new AdView(LearnSignsDisplayActivity.this);
        // Builds a new banner on each call; the container is emptied before the banner is added,
        // so repeated calls leave one banner instead of stacking them.
        adView.setAdUnitId(Banner_AD_UNIT_ID);
        // The size must be set before loadAd, and it depends on the container width measured in
        // getAdSize.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // initiate Load Ad into the ad view
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    // get Ad size
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // getMetrics fills outMetrics with the display's pixel width and density used below.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Width in pixels; it reads 0 before the container has been laid out.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units: 1080 pixels at density 2.625 is 411.43,
        // which the cast truncates to 411.
        int adWidth = (int) (adWidthPixels / density);

        // Asks the SDK for an anchored adaptive banner size for that width in the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /** Load an InterstitialAd. */
    public void loadinterstitialAd() {
        // Stops a second load while one is in flight or while a loaded ad is still waiting to be
        // shown.
        if (adIsLoading || mInterstitialAd != null) {
            return;
        }
        adIsLoading = true;
        InterstitialAd.load(
                this,
                Interstitial_AD_UNIT_ID,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Stores the ad and clears the loading flag; the content callback then
                        // clears the field after the ad is dismissed or fails to show, so a used
                        // ad is not kept.
                        mInterstitialAd = interstitialAd;
                        adIsLoading = false;
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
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
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing both fields lets a later call to loadinterstitialAd start a new
                        // load.
                        mInterstitialAd = null;
                        adIsLoading = false;
                        // Locale.US keeps the formatting of the error code the same whatever the
                        // device locale.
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
    private void showInterstitialAd() {
        // Showing needs this activity as its host; when nothing is loaded the call is skipped
        // without a message.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(LearnSignsDisplayActivity.this);
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value and stores true in one step: the first call sees false
        // and starts the thread below, and any later call finds true and loads the ads directly.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            loadBanner();
            loadinterstitialAd();
            return;
        }
        // Initialize the Google Mobile Ads SDK on a background thread, then load the ads on the UI thread.
        new Thread(
                () -> {
                    // Runs off the UI thread; the completion listener is empty, so the ads are
                    // requested once this call returns rather than from the listener.
                    MobileAds.initialize(
                            this,
                            initializationStatus -> {
                            });
                    // Ad views are created and loaded on the UI thread; the isDestroyed check
                    // skips the banner if the activity was closed while the thread ran, so a
                    // finished activity's container is not touched.
                    runOnUiThread(() -> { if (!isDestroyed()) loadBanner(); });
                    // Posted after the banner task, so it runs after that task on the UI thread.
                    runOnUiThread(() -> loadinterstitialAd());
                })
                .start();
    }
    
}
