/*
 * Shows one road sign entry at a time from a raw text resource, with Next and Previous buttons
 * that step through the entries in file order. When the activity starts, onStart requests a banner
 * and an interstitial ad, fills the images map and reads the intent extras. It then calls
 * loadRequestedFile, which asks GetFile for a key, opens the matching raw file and parses each
 * accepted line into storedQuestions. DisplayQuestions fills the read-only radio buttons and the
 * sign picture for the current position, and the two button listeners move that position one step
 * at a time within the stored keys. Leaving through the Up arrow or Back first shows the
 * interstitial if it has finished loading.
 */
package com.norronex.k53southafricam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * The fields below are filled during onStart, not onCreate, and the two maps are reused across
 * restarts. Nothing in this class ever clears storedQuestions or images, so a second onStart
 * writes keys 1..n again from the same extras and leaves position where the user left it. Every
 * view reference is valid only after onStart has run findViewById, which is why the lifecycle
 * callbacks that touch the banner test it for null first.
 */
public class LearningQuestions extends AppCompatActivity {
    /**
     * Support action bar, given an Up arrow in onCreate; presses on that arrow arrive in
     * onOptionsItemSelected as android.R.id.home.
     */
    private ActionBar actionBar;
    /**
     * Heading text that GetFile writes while it chooses the file, so it must be found before
     * loadRequestedFile runs.
     */
    private TextView learnTopic;
    /**
     * Used to show the sign picture as a top compound drawable; DisplayQuestions empties its text
     * and sets only the picture.
     */
    private EditText learnQuestionsAsked;
    private Button learnNext, learnPrev;
    /**
     * Four radio buttons that DisplayQuestions makes unchecked and non-clickable, so they only
     * carry the entry's four labelled texts.
     */
    private RadioButton learnName,learnWhere,learnPurpose,learnAction;
    /**
     * Parsed entries keyed by their number among the stored lines, starting at 1, with no gaps
     * where lines were skipped.
     */
    private HashMap<Integer,LearnQuestions> storedQuestions = new HashMap<>();
    /**
     * Lookup from the image key an entry names to a drawable resource id, filled by imagesSigns
     * and read only by DisplayQuestions.
     */
    private HashMap<String,Integer> images = new HashMap<>();
    /**
     * Current 1-based key into storedQuestions. The listeners change it by one at a time and step
     * back whenever the target key is absent, so while entries exist it stays within 1..n.
     */
    private int position = 1;
    /**
     * Raw intent extras, with Openedclass taken from the "C" extra; any missing extra is null.
     */
    private String Openedclass,TypeofLearning,TypeofSigns,TypeofVehicle;
    /**
     * Bottom banner, assigned in onStart, so callbacks that may run before that check it for null.
     */
    private AdView adViewBottom;
    /**
     * Created anew in each onStart and null before the first one, which displayAd checks.
     */
    private InterstitialAd interstitial;

    /**
     * Only sets the layout and the action bar; views, ads and data are all set up in onStart, so
     * they are redone each time the activity becomes visible again.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before onStart, which looks up every view from it.
        setContentView(R.layout.learning_questions);
        actionBar = getSupportActionBar();
        // The Up arrow's presses are handled in onOptionsItemSelected, not here.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable( new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable( new ColorDrawable(Color.rgb(255, 255, 255)));
    }

    /**
     * Shows the full-screen ad only when it exists and has finished loading; otherwise it does
     * nothing, so leaving the screen does not wait for an ad.
     */
    private void displayAd() {
        if(interstitial != null && interstitial.isLoaded())
        {

            interstitial.show();
        }
    }

    protected void onStart() {
        super.onStart();
        // Initialisation runs on every onStart, before both ad requests below; the string passed
        // is the identifier argument that MobileAds.initialize takes.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        // The banner is found, requested and left to load in the background; the pause, resume and
        // destroy callbacks further down act on it.
        adViewBottom = (AdView)findViewById(R.id.adViewBottom);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBottom.loadAd(adRequest);

        // Each onStart builds a new interstitial and drops any earlier one, so displayAd can only
        // show the ad requested by the latest start.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // loadAd returns at once; isLoaded in displayAd stays false until the ad arrives, so
        // leaving very soon after start shows no interstitial.
        interstitial.loadAd(adRequest1);

        // Must run before any entry is shown, because DisplayQuestions looks up each entry's image
        // key in this map; on later starts the puts just replace equal values.
        imagesSigns();
        learnTopic        = (TextView)findViewById(R.id.txtTopic);
        learnQuestionsAsked = (EditText)findViewById(R.id.txtQuestionAsk);
        learnNext        = (Button)findViewById(R.id.btnLearnNext);
        learnPrev        = (Button)findViewById(R.id.btnLearnPrev);
        learnName        = (RadioButton)findViewById(R.id.rdName);
        learnWhere        = (RadioButton)findViewById(R.id.rdWhere);
        learnPurpose       = (RadioButton)findViewById(R.id.rdPurpose);
        learnAction        = (RadioButton)findViewById(R.id.rdAction);

        // getStringExtra gives null for any extra not in the intent, and GetFile's handling of
        // those nulls decides whether a file is loaded at all.
        Intent intent = getIntent();
        Openedclass = intent.getStringExtra("C");
        TypeofLearning = intent.getStringExtra("TypeofLearning");
        TypeofSigns = intent.getStringExtra("TypeofSigns");
        TypeofVehicle = intent.getStringExtra("TypeofVehicle");

        // Needs learnTopic and the four extras assigned above, since GetFile reads the extras and
        // writes the heading before the file is opened.
        loadRequestedFile();
        // position is a field, so after a stop and restart the same entry is shown again; on the
        // first start it is 1, the first stored line.
        DisplayQuestions(position);

        // The Next step advances position and then either shows the new key or undoes the step.
        // Because the keys run from 1 with no gaps, a missing key after the increment means the
        // end has been passed.
        learnNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                position=position+1;

                // containsKey guards DisplayQuestions, which would otherwise receive a null entry
                // and fall into its catch.
                if (storedQuestions.containsKey(position)){
                    DisplayQuestions(position);
                }
                else {
                    // After the increment, position-1 is the entry just shown. If the map holds
                    // exactly that many entries, the user was on the last one, so the step is
                    // undone and the end-of-section dialog opens. Example: with 12 entries at
                    // position 12, Next makes 13, key 13 is absent, size 12 equals 12, so position
                    // returns to 12 and the dialog opens. With an empty map, position 1 becomes 2,
                    // size 0 is not 1, and the step is undone silently.
                    if(storedQuestions.size() == position-1 ){
                        position=position-1;
                        finishAlertMessage("Information","No more signs to display in this section.");
                    }
                    else position=position-1;
                }
            }
        });

        // The Previous step mirrors Next but has no message: a move to an absent key is undone and
        // the screen stays as it was.
        learnPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At position 1 this gives 0, which is never a key because numbering starts at 1,
                // so the else branch restores 1. Anywhere else the key below exists, since stored
                // keys run without gaps.
                position=position-1;
                if (storedQuestions.containsKey(position)){
                    DisplayQuestions(position);
                }
                else {position=position+1;}

            }
        });
    }

    /**
     * Renders the entry under the given key. It clears the picture and the radio buttons' state,
     * labels and drawables, then writes the entry's picture and its four labelled texts. The
     * parameter hides the field of the same name, so the method shows whatever key it is passed
     * without moving the current position; both listeners pass the field after checking that the
     * key exists. Any exception inside, including the NullPointerException that a missing key
     * produces, becomes an alert and does not end the activity.
     */
    public void DisplayQuestions(int position)
    {
        // HashMap.get returns null for an absent key and nothing checks it here, so the null
        // surfaces at Display1.getImage() below, after the picture has already been cleared, and
        // ends in the catch.
        LearnQuestions Display1 = storedQuestions.get(position);
        try {
            // Looked up again on every call instead of relying on the fields set in onStart; the
            // ids are the same, so the fields end up holding the same views.
            learnName       = (RadioButton) findViewById(R.id.rdName);
            learnWhere       = (RadioButton) findViewById(R.id.rdWhere);
            learnPurpose       = (RadioButton) findViewById(R.id.rdPurpose);
            learnAction       = (RadioButton) findViewById(R.id.rdAction);

            // The text and any earlier top picture are removed first, so an entry with no known
            // image key is shown without a picture and not with the previous sign's.
            learnQuestionsAsked.setText("");
            learnQuestionsAsked.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // The entry's image key must match a key put in imagesSigns exactly, case and spaces
            // included, and a null key makes containsKey return false without throwing. Example:
            // an image field of "_c5a" puts R.drawable._c5a on top, while "_c5a " with a trailing
            // space leaves the field blank.
            if(images.containsKey(Display1.getImage())){
                learnQuestionsAsked.setCompoundDrawablesWithIntrinsicBounds(0,images.get(Display1.getImage()),0,0);}

                // All four are unchecked so that no checked state from the previous entry carries
                // over.
                learnName.setChecked(false);
                learnWhere.setChecked(false);
                learnPurpose.setChecked(false);
                learnAction.setChecked(false);

                // Non-clickable radio buttons cannot be checked by the user, so the four lines can
                // only be read.
                learnName.setClickable(false);
                learnWhere.setClickable(false);
                learnPurpose.setClickable(false);
                learnAction.setClickable(false);

                // Labels are blanked before the new text is written; if a getter below throws, the
                // buttons after it stay empty and none keeps the previous entry's text.
                learnName.setText("");
                learnWhere.setText("");
                learnPurpose.setText("");
                learnAction.setText("");

                // None of the radio buttons gets a picture in this method; only the question
                // field's top drawable is ever set.
                learnName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                learnWhere.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                learnPurpose.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                learnAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


                // Each label joins a fixed prefix to the getter's text with no space, so a name of
                // "Stop" shows as "Name:Stop"; string concatenation turns a null from a getter
                // into the word null.
                learnName.setText("Name:"+Display1.getStrName());
                learnWhere.setText("Where:"+Display1.getStrWhere());
                learnPurpose.setText("Purpose:"+Display1.getStrPurpose());
                learnAction.setText("Action:"+Display1.getStrAction());
            }catch (Exception e){
                // The message appends the exception text straight after the fixed words, and a
                // null message is appended as null; the screen stays partly cleared until another
                // key is displayed.
                alertMessage("Exception Information:","Restart Application"+ e.getMessage());
            }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled here: it tries the interstitial, closes the activity and
        // returns true to mark the item consumed, while any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:{
                displayAd();
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Fills storedQuestions from one raw text resource chosen through GetFile. Lines whose '+'
     * split gives six, seven or eight pieces are stored under consecutive keys from 1, and any
     * other line is skipped. Any exception, from choosing the file through reading it, ends the
     * loop and shows one alert, and the entries stored before the failure stay in the map. It
     * depends on learnTopic already being found, since GetFile writes the heading.
     */
    public void loadRequestedFile()
    {
        // Keys here are exactly the strings GetFile can return from a matching branch, one raw
        // resource each; GetFile's fallback value is not among them, so an unmatched set of extras
        // makes get return null.
        HashMap<String, Integer> stringToID = new HashMap<>();
        stringToID.put("control_signs", R.raw._control_signs);
        stringToID.put("command_signs", R.raw._command_signs);
        stringToID.put("prohibitions_signs", R.raw._prohibitions_signs);
        stringToID.put("reservation_signs",R.raw._reservation_signs);
        stringToID.put("comprehensive_signs",R.raw._comprehensive_signs);
        stringToID.put("secondary_signs",R.raw._secondary_signs);
        stringToID.put("de_restriction_signs",R.raw._de_restriction_signs);
        stringToID.put("signals",R.raw._signals);
        stringToID.put("roadlayout_signs",R.raw._roadlayout_signs);
        stringToID.put("direction_of_movement_signs",R.raw._direction_of_movement_signs);
        stringToID.put("symbolic_signs",R.raw._symbolic_signs);
        stringToID.put("hazard_marker_signs",R.raw._hazard_marker_signs);
        stringToID.put("information_signs",R.raw._information_signs);
        stringToID.put("location_signs",R.raw._location_signs);
        stringToID.put("direction_sign_symbols",R.raw._direction_sign_symbols);
        stringToID.put("route_markers",R.raw._route_markers);
        stringToID.put("direction_signs",R.raw._direction_signs);
        stringToID.put("tourism_direction_signs",R.raw._tourism_direction_signs);
        stringToID.put("local_direction_signs",R.raw._local_direction_signs);
        stringToID.put("diagrammatic_signs",R.raw._diagrammatic_signs);
        stringToID.put("variable_message_signs",R.raw._variable_message_signs);
        stringToID.put("temporary_signs",R.raw._temporary_signs);
        stringToID.put("guidance",R.raw._guidance);
        stringToID.put("regulatory",R.raw._regulatory);
        stringToID.put("warning",R.raw._warning);
        stringToID.put("exclusiveusesymbols",R.raw._exclusiveusesymbols);

        // Declared outside the try so the finally block can reach them; they stay null if opening
        // the resource fails.
        InputStream inputStream = null;
        InputStreamReader inputreader = null;
        BufferedReader buffreader = null;
        try{
            // Unboxing the Integer from stringToID.get throws a NullPointerException when GetFile
            // returns its fallback, and GetFile itself throws when the "C" extra is missing;
            // either way control reaches the catch below before any line is read.
            inputStream = getResources().openRawResource(stringToID.get(GetFile(Openedclass, TypeofLearning, TypeofSigns, TypeofVehicle )));
            if (inputStream != null) {
                inputreader = new InputStreamReader(inputStream);
                buffreader = new BufferedReader(inputreader);
                String line;
                // value is the key for the next stored entry and is also passed as the first
                // argument of the LearnQuestions constructor.
                int value = 1;
                // Each line holds one sign, fields separated by '+'
                while ((line = buffreader.readLine()) != null) {
                    // String.split drops trailing empty pieces, so a line ending in "+" or "++"
                    // gives fewer pieces than its separators suggest and may fall into a shorter
                    // case or be skipped. A blank line gives one piece and is skipped. Pieces are
                    // not trimmed, so spaces around a '+' stay in the fields.
                    String[] mainquestions = line.split("\\+");
                    // With eight pieces, pieces 0 to 5 are passed in order as the six text
                    // arguments, and pieces 6 and 7 are not used.
                    if (mainquestions.length == 8){
                        storedQuestions.put(value, new LearnQuestions(value,mainquestions[0], mainquestions[1], mainquestions[2], mainquestions[3],mainquestions[4],mainquestions[5]));
                    }
                    else{
                        // With seven pieces, an empty string takes the second text argument,
                        // pieces 1 to 4 fill the next four, and pieces 5 and 6 are not used; piece
                        // 0 is the first text argument in every case.
                        if (mainquestions.length == 7){
                            storedQuestions.put(value, new LearnQuestions(value,mainquestions[0],"", mainquestions[1], mainquestions[2],mainquestions[3],mainquestions[4]));
                        }
                        else{
                            // Six pieces are handled exactly like seven: the same arguments come
                            // from pieces 0 to 4 with an empty second one, and piece 5 is ignored.
                            // Any other count reaches the continue, which skips the line without
                            // using up a key.
                            if (mainquestions.length == 6){
                                storedQuestions.put(value, new LearnQuestions(value,mainquestions[0],"", mainquestions[1], mainquestions[2],mainquestions[3],mainquestions[4]));}
                            else continue;
                        }
                    }
                    // value advances only for a stored line (a skipped one continues above), so
                    // the keys run 1..n with no gap.
                    value++;
                }
            }
        }catch(Exception e){
            // I/O errors and the lookup failures above all get the same message; onStart then
            // still calls DisplayQuestions, which raises its own alert if key 1 was never stored.
            alertMessage("Reading Data File","Error could not read data file");
        }finally{
            // The three closes run only if the stream was opened, and an IOException from any of
            // them is swallowed, so cleanup adds no second dialog.
            try {
                if (inputStream != null) {
                    inputStream.close();
                    inputreader.close();
                    buffreader.close();
                }
            } catch (IOException exception) {
            }
        }
    }

    /**
     * Maps the intent extras to a raw-resource key and writes the matching heading into learnTopic
     * as a side effect. Every branch requires "SignsLearn" and "Signs" as the first two arguments;
     * the third picks the branch and is returned unchanged. A null Openedclass throws at the first
     * equals, a null TypeofLearning throws once Openedclass matches, and a null TypeofSigns simply
     * matches nothing. Example: "SignsLearn", "Signs", "warning" sets "Learning (Warning Road
     * Markings)" and returns "warning".
     */
    public String GetFile(String Openedclass, String TypeofLearning, String TypeofSigns, String TypeofVehicle){

        //Control Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("control_signs")) {
            // The heading is set before returning, so it appears even if the raw file then fails
            // to load.
            learnTopic.setText("Learning (Control Signs)");
            return "control_signs";
        }
        //Command Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("command_signs")) {
            learnTopic.setText("Learning (Command Signs)");
            return "command_signs";
        }
        //Prohibitions Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("prohibitions_signs")) {
            learnTopic.setText("Learning (Prohibition Signs)");
            return "prohibitions_signs";
        }
        //Reservation Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("reservation_signs")) {
            learnTopic.setText("Learning (Reservation Signs)");
            return "reservation_signs";
        }
        //Comprehensive Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("comprehensive_signs")) {
            learnTopic.setText("Learning (Comprehensive Signs)");
            return "comprehensive_signs";
        }
        //Secondary Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("secondary_signs")) {
            learnTopic.setText("Learning (Secondary Signs)");
            return "secondary_signs";
        }
        //De-restriction Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("de_restriction_signs")) {
            learnTopic.setText("Learning (De-restriction Signs)");
            return "de_restriction_signs";
        }
        //Signals
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("signals")) {
            // From here on some headings use wording other than the key, so each heading is
            // spelled out per branch and is not derived from the key.
            learnTopic.setText("Learning (Signal Signs)");
            return "signals";
        }
        //Road Layout Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("roadlayout_signs")) {
            learnTopic.setText("Learning (Road layout Signs)");
            return "roadlayout_signs";
        }

        //Direction of Movement Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("direction_of_movement_signs")) {
            learnTopic.setText("Learning (Direction of Movement Signs)");
            return "direction_of_movement_signs";
        }
        //Symbolic Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("symbolic_signs")) {
            learnTopic.setText("Learning (Symbolic Signs)");
            return "symbolic_signs";
        }
        //Hazard Marker Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("hazard_marker_signs")) {
            learnTopic.setText("Learning (Hazard Marker Signs)");
            return "hazard_marker_signs";
        }
        //Information Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("information_signs")) {
            learnTopic.setText("Learning (Information Signs)");
            return "information_signs";
        }
        //Location Signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("location_signs")) {
            learnTopic.setText("Learning (Location Signs)");
            return "location_signs";
        }
        //Direction Sign Symbols
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("direction_sign_symbols")) {
            learnTopic.setText("Learning (Direction Sign Symbols)");
            return "direction_sign_symbols";
        }
        //Route Markers
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("route_markers")) {
            learnTopic.setText("Learning (Route Markers)");
            return "route_markers";
        }
        //Direction signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("direction_signs")) {
            learnTopic.setText("Learning (Direction Signs)");
            return "direction_signs";
        }
        //Tourism direction signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("tourism_direction_signs")) {
            learnTopic.setText("Learning (Tourism Direction Signs)");
            return "tourism_direction_signs";
        }
        //Local direction signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("local_direction_signs")) {
            learnTopic.setText("Learning (Local Direction Signs)");
            return "local_direction_signs";
        }
        //Diagrammatic signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("diagrammatic_signs")) {
            learnTopic.setText("Learning (Diagrammatic Signs)");
            return "diagrammatic_signs";
        }
        //Variable message signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("variable_message_signs")) {
            learnTopic.setText("Learning (Variable Message Signs)");
            return "variable_message_signs";
        }
        //Temporary signs
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("temporary_signs")) {
            learnTopic.setText("Learning (Temporary Signs)");
            return "temporary_signs";
        }

        //Guidance
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("guidance")) {
            // The last four keys cover road markings and symbols, and their headings say Road
            // Markings or Symbols instead of Signs.
            learnTopic.setText("Learning (Guidance Road Markings)");
            return "guidance";
        }
        //Regulatory
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("regulatory")) {
            learnTopic.setText("Learning (Regulatory Road Markings)");
            return "regulatory";
        }
        //Warning
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("warning")) {
            learnTopic.setText("Learning (Warning Road Markings)");
            return "warning";
        }
        //Exclusive use symbols
        if (Openedclass.equals("SignsLearn") && TypeofLearning.equals("Signs") && TypeofSigns.equals("exclusiveusesymbols")) {
            learnTopic.setText("Learning (Exclusive use Symbols)");
            return "exclusiveusesymbols";
        }

        // Reached when no branch matches, whether the first two extras differ from the expected
        // values or TypeofSigns names no known file. The caller then fails at the stringToID
        // lookup and shows the read-error alert, and learnTopic keeps whatever text it already
        // had.
        return "";
    }

    /**
     * Shows a modal dialog with the given title and message that only OK can close, because
     * setCancelable(false) disables back presses and outside touches. The OK listener adds nothing
     * to the automatic dismiss, so the activity carries on as before.
     */
    public void alertMessage(String title, String message){
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        warning.setTitle(title);
        warning.setMessage(message);
        warning.setCancelable(false);
        warning.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        warning.show();
    }

    /**
     * Used for the end-of-section notice. The dialog is built the same way as in alertMessage, and
     * pressing OK only dismisses it, leaving the activity open on the last entry.
     */
    public void finishAlertMessage(String title, String message){
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        warning.setTitle(title);
        warning.setMessage(message);
        warning.setCancelable(false);
        warning.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        warning.show();
    }

    /**
     * Pauses the banner before the superclass pause; the null check covers a pause that comes
     * before onStart has assigned the field.
     */
    @Override
    protected void onPause() {
        if (adViewBottom != null) {
            adViewBottom.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner after the superclass resume, the reverse order of onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adViewBottom != null) {
            adViewBottom.resume();
        }
    }

    /**
     * Releases the banner before the activity is torn down; the field can still be null if onStart
     * never ran.
     */
    @Override
    public void onDestroy() {
        if (adViewBottom != null) {
            adViewBottom.destroy();
        }
        super.onDestroy();
    }

    /**
     * Like the Up arrow, Back tries the interstitial first and then performs the default back
     * handling, which finishes this activity.
     */
    public void onBackPressed() {
        displayAd();
        super.onBackPressed();
    }
    /**
     * Builds the lookup from the image keys that entries may name to drawable resource ids. Each
     * key equals its resource name, so a new picture needs both a drawable and a matching put
     * here; an entry naming a key with no put shows no picture and does not fail. It runs on every
     * onStart, and repeated puts replace equal values, so the map does not grow.
     */
    private void imagesSigns()
    {
//A signs
        images.put("_a1",R.drawable._a1);
        // Within each group the keys copy the resource names exactly, including any letter suffix,
        // and DisplayQuestions compares them character for character.
        images.put("_a2",R.drawable._a2);
        images.put("_a3",R.drawable._a3);
        images.put("_a4",R.drawable._a4);
        images.put("_a5",R.drawable._a5);
        images.put("_a6",R.drawable._a6);
        images.put("_a7",R.drawable._a7);
        images.put("_a8",R.drawable._a8);
        images.put("_a9",R.drawable._a9);
        images.put("_a10",R.drawable._a10);
        images.put("_a11",R.drawable._a11);
        images.put("_a12",R.drawable._a12);
        images.put("_a13",R.drawable._a13);
        images.put("_a14",R.drawable._a14);
        images.put("_a15",R.drawable._a15);

//AA signs
        images.put("_aa1",R.drawable._aa1);
        images.put("_aa2",R.drawable._aa2);
        images.put("_aa3",R.drawable._aa3);
        images.put("_aa4",R.drawable._aa4);
        images.put("_aa5",R.drawable._aa5);
        images.put("_aa6",R.drawable._aa6);
        images.put("_aa7",R.drawable._aa7);
        images.put("_aa8",R.drawable._aa8);
        images.put("_aa9",R.drawable._aa9);
        images.put("_aa10",R.drawable._aa10);

//B signs
        images.put("_b1",R.drawable._b1);
        images.put("_b2",R.drawable._b2);
        images.put("_b3",R.drawable._b3);
        images.put("_b4",R.drawable._b4);
        images.put("_b5",R.drawable._b5);
        images.put("_b6",R.drawable._b6);
        images.put("_b7",R.drawable._b7);
        images.put("_b8",R.drawable._b8);
        images.put("_b9",R.drawable._b9);
        images.put("_b10",R.drawable._b10);
        images.put("_b11",R.drawable._b11);
        images.put("_b12",R.drawable._b12);
        images.put("_b13",R.drawable._b13);
        images.put("_b14",R.drawable._b14);

//BB signs
        images.put("_bb2",R.drawable._bb2);
        // The BB group starts at _bb2; no _bb1 key is put, so an entry naming it is shown without
        // a picture.
        images.put("_bb3",R.drawable._bb3);
        images.put("_bb4",R.drawable._bb4);
        images.put("_bb5",R.drawable._bb5);
        images.put("_bb6",R.drawable._bb6);
        images.put("_bb7",R.drawable._bb7);
        images.put("_bb8",R.drawable._bb8);
        images.put("_bb9",R.drawable._bb9);
        images.put("_bb10",R.drawable._bb10);
        images.put("_bb11",R.drawable._bb11);
        images.put("_bb12",R.drawable._bb12);

//C signs
        images.put("_c1",R.drawable._c1);
        images.put("_c2",R.drawable._c2);
        images.put("_c3",R.drawable._c3);
        images.put("_c4",R.drawable._c4);
        images.put("_c5",R.drawable._c5);
        images.put("_c5a",R.drawable._c5a);
        images.put("_c6",R.drawable._c6);
        images.put("_c7",R.drawable._c7);
        images.put("_c8",R.drawable._c8);
        images.put("_c9",R.drawable._c9);
        images.put("_c10",R.drawable._c10);
        images.put("_c11",R.drawable._c11);
        images.put("_c12",R.drawable._c12);
        images.put("_c13",R.drawable._c13);
        images.put("_c14",R.drawable._c14);
        images.put("_c15",R.drawable._c15);
        images.put("_c16",R.drawable._c16);
        images.put("_c17",R.drawable._c17);
        images.put("_c18",R.drawable._c18);
        images.put("_c19",R.drawable._c19);
        images.put("_c20",R.drawable._c20);

//CC signs
        images.put("_cc6",R.drawable._cc6);
        images.put("_cc7",R.drawable._cc7);
        images.put("_cc8",R.drawable._cc8);

//D signs
        images.put("_d1",R.drawable._d1);
        images.put("_d2",R.drawable._d2);
        images.put("_d3",R.drawable._d3);
        images.put("_d4",R.drawable._d4);
        images.put("_d5",R.drawable._d5);
        images.put("_d6",R.drawable._d6);
        images.put("_d7",R.drawable._d7);
        images.put("_d8",R.drawable._d8);
        images.put("_d9",R.drawable._d9);
        images.put("_d10",R.drawable._d10);
        images.put("_d11",R.drawable._d11);

        // No _d12 key is put between _d11 and _d13, so an entry with that image key gets no
        // picture.
        images.put("_d13",R.drawable._d13);
        images.put("_d14",R.drawable._d14);
        images.put("_d15",R.drawable._d15);
        images.put("_d16",R.drawable._d16);
        images.put("_d17",R.drawable._d17);
        images.put("_d18",R.drawable._d18);
        images.put("_d19",R.drawable._d19);
        images.put("_d20",R.drawable._d20);

//DD signs
        images.put("_dd1",R.drawable._dd1);
        images.put("_dd2",R.drawable._dd2);
        images.put("_dd3",R.drawable._dd3);
        images.put("_dd4",R.drawable._dd4);
        images.put("_dd4a",R.drawable._dd4a);
        images.put("_dd4b",R.drawable._dd4b);
        images.put("_dd4c",R.drawable._dd4c);
        images.put("_dd5",R.drawable._dd5);
        images.put("_dd6",R.drawable._dd6);
        images.put("_dd7",R.drawable._dd7);
        images.put("_dd7a",R.drawable._dd7a);
        images.put("_dd7b",R.drawable._dd7b);
        images.put("_dd7c",R.drawable._dd7c);
        images.put("_dd7d",R.drawable._dd7d);
        images.put("_dd7e",R.drawable._dd7e);
        images.put("_dd8",R.drawable._dd8);
        images.put("_dd8a",R.drawable._dd8a);
        images.put("_dd8b",R.drawable._dd8b);
        images.put("_dd8c",R.drawable._dd8c);
        images.put("_dd8d",R.drawable._dd8d);
        images.put("_dd9",R.drawable._dd9);
        images.put("_dd9a",R.drawable._dd9a);
        images.put("_dd10",R.drawable._dd10);

//E signs
        images.put("_e1",R.drawable._e1);
        images.put("_e2",R.drawable._e2);
        images.put("_e3",R.drawable._e3);
        images.put("_e4",R.drawable._e4);
        images.put("_e5",R.drawable._e5);
        images.put("_e6",R.drawable._e6);
        images.put("_e7",R.drawable._e7);
        images.put("_e8",R.drawable._e8);
        images.put("_e9",R.drawable._e9);
        images.put("_e10",R.drawable._e10);

//F signs
        images.put("_f1",R.drawable._f1);
        images.put("_f2",R.drawable._f2);
        images.put("_f2a",R.drawable._f2a);
        images.put("_f2b",R.drawable._f2b);
        images.put("_f3",R.drawable._f3);
        images.put("_f4",R.drawable._f4);
        images.put("_f5",R.drawable._f5);
        images.put("_f5a",R.drawable._f5a);
        images.put("_f6",R.drawable._f6);
        images.put("_f6a",R.drawable._f6a);
        images.put("_f7",R.drawable._f7);
        images.put("_f8",R.drawable._f8);
        images.put("_f9",R.drawable._f9);
        images.put("_f10",R.drawable._f10);

//G signs
        images.put("_g1",R.drawable._g1);
        images.put("_g2",R.drawable._g2);
        images.put("_g3",R.drawable._g3);
        images.put("_g3a",R.drawable._g3a);
        images.put("_g3b",R.drawable._g3b);
        images.put("_g4",R.drawable._g4);
        images.put("_g5",R.drawable._g5);
        images.put("_g5a",R.drawable._g5a);
        images.put("_g5b",R.drawable._g5b);
        images.put("_g5c",R.drawable._g5c);
        images.put("_g5d",R.drawable._g5d);
        images.put("_g6",R.drawable._g6);
        images.put("_g6a",R.drawable._g6a);
        images.put("_g7",R.drawable._g7);
        images.put("_g7a",R.drawable._g7a);
        images.put("_g7b",R.drawable._g7b);
        images.put("_g7c",R.drawable._g7c);
        images.put("_g7d",R.drawable._g7d);
        images.put("_g7e",R.drawable._g7e);
        images.put("_g8",R.drawable._g8);
        images.put("_g8a",R.drawable._g8a);
        images.put("_g9",R.drawable._g9);
        images.put("_g9a",R.drawable._g9a);
        images.put("_g10",R.drawable._g10);
        images.put("_g10a",R.drawable._g10a);

//H signs
        images.put("_h1",R.drawable._h1);
        images.put("_h1a",R.drawable._h1a);
        images.put("_h2",R.drawable._h2);
        images.put("_h2a",R.drawable._h2a);
        images.put("_h3",R.drawable._h3);
        images.put("_h3a",R.drawable._h3a);
        images.put("_h4",R.drawable._h4);
        images.put("_h4a",R.drawable._h4a);
        images.put("_h5",R.drawable._h5);
        images.put("_h5a",R.drawable._h5a);
        images.put("_h6",R.drawable._h6);
        images.put("_h6a",R.drawable._h6a);
        images.put("_h7",R.drawable._h7);
        images.put("_h7a",R.drawable._h7a);
        images.put("_h8",R.drawable._h8);
        images.put("_h8a",R.drawable._h8a);
        images.put("_h9",R.drawable._h9);
        images.put("_h9a",R.drawable._h9a);
        images.put("_h10",R.drawable._h10);
        images.put("_h10a",R.drawable._h10a);
        images.put("_h11",R.drawable._h11);
        images.put("_h11a",R.drawable._h11a);
        images.put("_h12",R.drawable._h12);
        images.put("_h12a",R.drawable._h12a);
        images.put("_h13",R.drawable._h13);
        images.put("_h13a",R.drawable._h13a);
        images.put("_h14",R.drawable._h14);
        images.put("_h14a",R.drawable._h14a);
        images.put("_h15",R.drawable._h15);
        images.put("_h15a",R.drawable._h15a);
        images.put("_h16",R.drawable._h16);
        images.put("_h16a",R.drawable._h16a);
        images.put("_h17",R.drawable._h17);
        images.put("_h17a",R.drawable._h17a);
        images.put("_h18",R.drawable._h18);
        images.put("_h18a",R.drawable._h18a);
        images.put("_h19",R.drawable._h19);
        images.put("_h19a",R.drawable._h19a);
        images.put("_h20",R.drawable._h20);
        images.put("_h20a",R.drawable._h20a);
        images.put("_h20b",R.drawable._h20b);
        images.put("_h20c",R.drawable._h20c);
        images.put("_h20d",R.drawable._h20d);
        images.put("_h20e",R.drawable._h20e);
        images.put("_h21",R.drawable._h21);
        images.put("_h21a",R.drawable._h21a);
        images.put("_h22",R.drawable._h22);
        images.put("_h22a",R.drawable._h22a);
        images.put("_h23",R.drawable._h23);
        images.put("_h23a",R.drawable._h23a);
        images.put("_h24",R.drawable._h24);
        images.put("_h24a",R.drawable._h24a);
        images.put("_h25",R.drawable._h25);
        images.put("_h25a",R.drawable._h25a);
        images.put("_h26",R.drawable._h26);
        images.put("_h26a",R.drawable._h26a);
        images.put("_h27",R.drawable._h27);
        images.put("_h27a",R.drawable._h27a);
        images.put("_h28",R.drawable._h28);
        images.put("_h28a",R.drawable._h28a);
        images.put("_h29",R.drawable._h29);
        images.put("_h29a",R.drawable._h29a);
        images.put("_h30",R.drawable._h30);

//I signs
        images.put("_i1",R.drawable._i1);
        images.put("_i1a",R.drawable._i1a);
        images.put("_i2",R.drawable._i2);
        images.put("_i2a",R.drawable._i2a);
        images.put("_i3",R.drawable._i3);
        images.put("_i3a",R.drawable._i3a);
        images.put("_i4",R.drawable._i4);
        images.put("_i4a",R.drawable._i4a);
        images.put("_i5",R.drawable._i5);
        images.put("_i5a",R.drawable._i5a);
        images.put("_i6",R.drawable._i6);
        images.put("_i6a",R.drawable._i6a);
        images.put("_i7",R.drawable._i7);
        images.put("_i7a",R.drawable._i7a);
        images.put("_i8",R.drawable._i8);
        images.put("_i8a",R.drawable._i8a);
        images.put("_i9",R.drawable._i9);
        images.put("_i9a",R.drawable._i9a);
        images.put("_i10",R.drawable._i10);
        images.put("_i10a",R.drawable._i10a);
        images.put("_i11",R.drawable._i11);
        images.put("_i11a",R.drawable._i11a);
        images.put("_i12",R.drawable._i12);
        images.put("_i12a",R.drawable._i12a);
        images.put("_i13",R.drawable._i13);
        images.put("_i13a",R.drawable._i13a);
        images.put("_i14",R.drawable._i14);
        images.put("_i14a",R.drawable._i14a);
        images.put("_i15",R.drawable._i15);
        images.put("_i15a",R.drawable._i15a);
        images.put("_i16",R.drawable._i16);
        images.put("_i16a",R.drawable._i16a);
        images.put("_i17",R.drawable._i17);
        images.put("_i17a",R.drawable._i17a);
        images.put("_i18",R.drawable._i18);
        images.put("_i18a",R.drawable._i18a);
        images.put("_i19",R.drawable._i19);
        images.put("_i19a",R.drawable._i19a);
        images.put("_i20",R.drawable._i20);
        images.put("_i20a",R.drawable._i20a);
        images.put("_i21",R.drawable._i21);
        images.put("_i21a",R.drawable._i21a);
        images.put("_i22",R.drawable._i22);
        images.put("_j8",R.drawable._j8);
        images.put("_j9",R.drawable._j9);
        images.put("_j10",R.drawable._j10);

//K signs
        images.put("_k1",R.drawable._k1);
        images.put("_k2",R.drawable._k2);
        images.put("_k3",R.drawable._k3);
        images.put("_k4",R.drawable._k4);
        // _k5 is not among the K keys, so a lookup for it finds nothing.
        images.put("_k6",R.drawable._k6);
        images.put("_k7",R.drawable._k7);
        images.put("_k8",R.drawable._k8);
        images.put("_k9",R.drawable._k9);

//L signs
        images.put("_l1",R.drawable._l1);
        // The L group has no _l2 key; an entry naming it shows no picture.
        images.put("_l3",R.drawable._l3);
        images.put("_l4",R.drawable._l4);
        images.put("_l5",R.drawable._l5);
        images.put("_l6",R.drawable._l6);
        images.put("_l7",R.drawable._l7);
        images.put("_l8",R.drawable._l8);
        images.put("_l8a",R.drawable._l8a);
        images.put("_l8b",R.drawable._l8b);
        images.put("_l8c",R.drawable._l8c);
        images.put("_l8d",R.drawable._l8d);
        images.put("_l8e",R.drawable._l8e);
        images.put("_l8f",R.drawable._l8f);
        images.put("_l8g",R.drawable._l8g);
        images.put("_l8h",R.drawable._l8h);
        images.put("_l8i",R.drawable._l8i);
        images.put("_l8j",R.drawable._l8j);
        images.put("_l8k",R.drawable._l8k);
        images.put("_l8l",R.drawable._l8l);
        images.put("_l8m",R.drawable._l8m);
        images.put("_l8n",R.drawable._l8n);
        images.put("_l8o",R.drawable._l8o);
        images.put("_l9",R.drawable._l9);
        images.put("_l10",R.drawable._l10);

//M signs
        images.put("_m1",R.drawable._m1);
        images.put("_m2",R.drawable._m2);
        images.put("_m3",R.drawable._m3);
        images.put("_m3a",R.drawable._m3a);
        images.put("_m4",R.drawable._m4);
        images.put("_m4a",R.drawable._m4a);
        images.put("_m5",R.drawable._m5);
        images.put("_m5a",R.drawable._m5a);
        images.put("_m6",R.drawable._m6);
        images.put("_m6a",R.drawable._m6a);
        images.put("_m7",R.drawable._m7);
        images.put("_m7a",R.drawable._m7a);
        images.put("_m8",R.drawable._m8);
        images.put("_m9",R.drawable._m9);
        images.put("_m9a",R.drawable._m9a);
        images.put("_m10",R.drawable._m10);
        images.put("_m10a",R.drawable._m10a);

//N signs
        images.put("_n1",R.drawable._n1);
        images.put("_n2",R.drawable._n2);
        images.put("_n2o",R.drawable._n2o);
        images.put("_n3",R.drawable._n3);
        images.put("_n3o",R.drawable._n3o);
        images.put("_n4",R.drawable._n4);
        images.put("_n5",R.drawable._n5);
        images.put("_n6",R.drawable._n6);
        images.put("_n6o",R.drawable._n6o);
        images.put("_n7",R.drawable._n7);
        images.put("_n7o",R.drawable._n7o);
        images.put("_n8",R.drawable._n8);
        images.put("_n9",R.drawable._n9);
        images.put("_n10",R.drawable._n10);

//O signs
        images.put("_o1",R.drawable._o1);
        images.put("_o2",R.drawable._o2);
        images.put("_o2o",R.drawable._o2o);
        images.put("_o3",R.drawable._o3);

//P signs
        images.put("_p1",R.drawable._p1);
        images.put("_p1a",R.drawable._p1a);
        images.put("_p2",R.drawable._p2);
        images.put("_p2a",R.drawable._p2a);
        images.put("_p3",R.drawable._p3);
        images.put("_p3a",R.drawable._p3a);
        images.put("_p4",R.drawable._p4);
        images.put("_p4a",R.drawable._p4a);
        images.put("_p5",R.drawable._p5);
        images.put("_p5a",R.drawable._p5a);
        images.put("_p6",R.drawable._p6);
        images.put("_p6a",R.drawable._p6a);
        images.put("_p7",R.drawable._p7);
        images.put("_p7a",R.drawable._p7a);
        images.put("_p8",R.drawable._p8);
        images.put("_p8a",R.drawable._p8a);
        images.put("_p9",R.drawable._p9);
        images.put("_p9a",R.drawable._p9a);
        images.put("_p10",R.drawable._p10);
        images.put("_p10a",R.drawable._p10a);
        images.put("_p11",R.drawable._p11);
        images.put("_p11a",R.drawable._p11a);
        images.put("_p12",R.drawable._p12);
        images.put("_p12a",R.drawable._p12a);
        images.put("_p13",R.drawable._p13);
        images.put("_p13a",R.drawable._p13a);
        images.put("_p14",R.drawable._p14);
        images.put("_p14a",R.drawable._p14a);
        images.put("_p15",R.drawable._p15);
        images.put("_p15a",R.drawable._p15a);
        images.put("_p16",R.drawable._p16);
        images.put("_p16a",R.drawable._p16a);
        images.put("_p17",R.drawable._p17);
        images.put("_p17a",R.drawable._p17a);
        images.put("_p18",R.drawable._p18);
        images.put("_p18a",R.drawable._p18a);
        images.put("_p19",R.drawable._p19);
        images.put("_p19a",R.drawable._p19a);
        images.put("_p20",R.drawable._p20);
        images.put("_p20a",R.drawable._p20a);
        images.put("_p21",R.drawable._p21);
        images.put("_p21a",R.drawable._p21a);
        images.put("_p22",R.drawable._p22);
        images.put("_p22a",R.drawable._p22a);
        images.put("_p23",R.drawable._p23);
        images.put("_p23a",R.drawable._p23a);
        images.put("_p24",R.drawable._p24);
        images.put("_p24a",R.drawable._p24a);
        images.put("_p25",R.drawable._p25);
        images.put("_p25a",R.drawable._p25a);

//Q signs
        images.put("_q1",R.drawable._q1);
        images.put("_q1a",R.drawable._q1a);
        images.put("_q2",R.drawable._q2);
        images.put("_q2a",R.drawable._q2a);
        images.put("_q3",R.drawable._q3);
        images.put("_q3a",R.drawable._q3a);
        images.put("_q4",R.drawable._q4);
        images.put("_q4a",R.drawable._q4a);
        images.put("_q5",R.drawable._q5);
        images.put("_q5a",R.drawable._q5a);
        images.put("_q6",R.drawable._q6);
        images.put("_q6a",R.drawable._q6a);
        images.put("_q7",R.drawable._q7);
        images.put("_q7a",R.drawable._q7a);
        images.put("_q8",R.drawable._q8);
        images.put("_q8a",R.drawable._q8a);
        images.put("_q9",R.drawable._q9);

//R signs
        images.put("_r1",R.drawable._r1);
        images.put("_r1a",R.drawable._r1a);
        images.put("_r2",R.drawable._r2);
        images.put("_r2a",R.drawable._r2a);
        images.put("_r3",R.drawable._r3);
        images.put("_r3a",R.drawable._r3a);
        images.put("_r4",R.drawable._r4);
        images.put("_r4a",R.drawable._r4a);
        images.put("_r5",R.drawable._r5);
        images.put("_r5a",R.drawable._r5a);
        images.put("_r6",R.drawable._r6);
        images.put("_r6a",R.drawable._r6a);
        images.put("_r7",R.drawable._r7);
        images.put("_r7a",R.drawable._r7a);
        images.put("_r8",R.drawable._r8);
        images.put("_r8a",R.drawable._r8a);
        images.put("_r9",R.drawable._r9);
        images.put("_r9a",R.drawable._r9a);
        images.put("_r10",R.drawable._r10);
        images.put("_r10a",R.drawable._r10a);
        images.put("_r11",R.drawable._r11);
        images.put("_r11a",R.drawable._r11a);
        images.put("_r12",R.drawable._r12);
        images.put("_r12a",R.drawable._r12a);
        images.put("_r13",R.drawable._r13);
        images.put("_r13a",R.drawable._r13a);
        images.put("_r14",R.drawable._r14);
        images.put("_r14a",R.drawable._r14a);
        images.put("_r15",R.drawable._r15);
        images.put("_r15a",R.drawable._r15a);

//S signs
        images.put("_s1",R.drawable._s1);
        images.put("_s1a",R.drawable._s1a);
        images.put("_s2",R.drawable._s2);
        images.put("_s2a",R.drawable._s2a);
        images.put("_s3",R.drawable._s3);
        images.put("_s3a",R.drawable._s3a);
        images.put("_s4",R.drawable._s4);
        images.put("_s4a",R.drawable._s4a);
        images.put("_s5",R.drawable._s5);
        images.put("_s5a",R.drawable._s5a);
        images.put("_s6",R.drawable._s6);
        images.put("_s6a",R.drawable._s6a);
        images.put("_s7",R.drawable._s7);
        images.put("_s7a",R.drawable._s7a);
        images.put("_s8",R.drawable._s8);
        images.put("_s8a",R.drawable._s8a);
        images.put("_s9",R.drawable._s9);
        images.put("_s9a",R.drawable._s9a);
        images.put("_s10",R.drawable._s10);
        images.put("_s10a",R.drawable._s10a);
        images.put("_s11",R.drawable._s11);
        images.put("_s11a",R.drawable._s11a);
        images.put("_s12",R.drawable._s12);
        // _s12 has no _s12a partner, unlike its neighbours, so a lookup for _s12a finds nothing.
        images.put("_s13",R.drawable._s13);
        images.put("_s13a",R.drawable._s13a);
        images.put("_s14",R.drawable._s14);
        images.put("_s14a",R.drawable._s14a);
        images.put("_s15",R.drawable._s15);
        images.put("_s15a",R.drawable._s15a);
        images.put("_s16",R.drawable._s16);
        images.put("_s16a",R.drawable._s16a);
        images.put("_s17",R.drawable._s17);
        images.put("_s17a",R.drawable._s17a);
        images.put("_s18",R.drawable._s18);
        images.put("_s18a",R.drawable._s18a);
        images.put("_s19",R.drawable._s19);
        images.put("_s19a",R.drawable._s19a);
        images.put("_s20",R.drawable._s20);
        images.put("_s20a",R.drawable._s20a);
        images.put("_s21",R.drawable._s21);
        images.put("_s21a",R.drawable._s21a);
        images.put("_s22",R.drawable._s22);
        images.put("_s22a",R.drawable._s22a);
        images.put("_s23",R.drawable._s23);
        images.put("_s23a",R.drawable._s23a);
        images.put("_s24",R.drawable._s24);
        images.put("_s24a",R.drawable._s24a);
        images.put("_s25",R.drawable._s25);
        images.put("_s25a",R.drawable._s25a);
        images.put("_s26",R.drawable._s26);
        images.put("_s26a",R.drawable._s26a);
        images.put("_s27",R.drawable._s27);
        images.put("_s27a",R.drawable._s27a);
        images.put("_s28",R.drawable._s28);
        images.put("_s28a",R.drawable._s28a);
        images.put("_s29",R.drawable._s29);
        images.put("_s29a",R.drawable._s29a);
        images.put("_s30",R.drawable._s30);
        images.put("_s30a",R.drawable._s30a);
        images.put("_s31",R.drawable._s31);
        images.put("_s31a",R.drawable._s31a);
        images.put("_s32",R.drawable._s32);
        images.put("_s32a",R.drawable._s32a);
        images.put("_s33",R.drawable._s33);
        images.put("_s33a",R.drawable._s33a);
        images.put("_s34",R.drawable._s34);
        images.put("_s34a",R.drawable._s34a);
        images.put("_s35",R.drawable._s35);
        images.put("_s35a",R.drawable._s35a);
        images.put("_s36",R.drawable._s36);
        images.put("_s36a",R.drawable._s36a);
        images.put("_s37",R.drawable._s37);
        images.put("_s37a",R.drawable._s37a);
        images.put("_s38",R.drawable._s38);
        images.put("_s38a",R.drawable._s38a);
        images.put("_s39",R.drawable._s39);
        images.put("_s39a",R.drawable._s39a);
        images.put("_s40",R.drawable._s40);
        images.put("_s40a",R.drawable._s40a);
        images.put("_s41",R.drawable._s41);
        images.put("_s41a",R.drawable._s41a);
        images.put("_s42",R.drawable._s42);
        images.put("_s42a",R.drawable._s42a);
        images.put("_s43",R.drawable._s43);
        images.put("_s43a",R.drawable._s43a);
        images.put("_s44",R.drawable._s44);
        images.put("_s44a",R.drawable._s44a);
        images.put("_s45",R.drawable._s45);
        images.put("_s45a",R.drawable._s45a);
        images.put("_s46",R.drawable._s46);
        images.put("_s46a",R.drawable._s46a);
        images.put("_s47",R.drawable._s47);
        images.put("_s47a",R.drawable._s47a);
        images.put("_s48",R.drawable._s48);
        images.put("_s48a",R.drawable._s48a);
        images.put("_s49",R.drawable._s49);
        images.put("_s49a",R.drawable._s49a);
        images.put("_s50",R.drawable._s50);
        images.put("_s50a",R.drawable._s50a);
        images.put("_s51",R.drawable._s51);
        images.put("_s51a",R.drawable._s51a);
        images.put("_s52",R.drawable._s52);
        images.put("_s52a",R.drawable._s52a);
        images.put("_s53",R.drawable._s53);
        images.put("_s53a",R.drawable._s53a);
        images.put("_s54",R.drawable._s54);
        images.put("_s54a",R.drawable._s54a);
        images.put("_s55",R.drawable._s55);
        images.put("_s55a",R.drawable._s55a);
        images.put("_s56",R.drawable._s56);
        images.put("_s56a",R.drawable._s56a);
        images.put("_s57",R.drawable._s57);
        images.put("_s57a",R.drawable._s57a);
        images.put("_s58",R.drawable._s58);
        images.put("_s58a",R.drawable._s58a);
        images.put("_s59",R.drawable._s59);
        images.put("_s59a",R.drawable._s59a);
        images.put("_s60",R.drawable._s60);
        images.put("_s60a",R.drawable._s60a);
        images.put("_s61",R.drawable._s61);
        images.put("_s61a",R.drawable._s61a);
        images.put("_s62",R.drawable._s62);
        images.put("_s62a",R.drawable._s62a);
        images.put("_s63",R.drawable._s63);
        images.put("_s63a",R.drawable._s63a);
        images.put("_s64",R.drawable._s64);
        images.put("_s64a",R.drawable._s64a);
        images.put("_s65",R.drawable._s65);
        images.put("_s65a",R.drawable._s65a);
        images.put("_s66",R.drawable._s66);
        images.put("_s66a",R.drawable._s66a);
        images.put("_s67",R.drawable._s67);
        images.put("_s67a",R.drawable._s67a);
        images.put("_s68",R.drawable._s68);
        images.put("_s68a",R.drawable._s68a);
        images.put("_s69",R.drawable._s69);
        images.put("_s69a",R.drawable._s69a);
        images.put("_s70",R.drawable._s70);
        images.put("_s70a",R.drawable._s70a);
        images.put("_s71",R.drawable._s71);
        images.put("_s71a",R.drawable._s71a);
        images.put("_s72",R.drawable._s72);
        images.put("_s72a",R.drawable._s72a);
        images.put("_s73",R.drawable._s73);
        images.put("_s73a",R.drawable._s73a);
        images.put("_s74",R.drawable._s74);
        images.put("_s74a",R.drawable._s74a);
        images.put("_s75",R.drawable._s75);
        images.put("_s75a",R.drawable._s75a);
        images.put("_s76",R.drawable._s76);
        images.put("_s76a",R.drawable._s76a);
        images.put("_s77",R.drawable._s77);
        images.put("_s77a",R.drawable._s77a);
        images.put("_s78",R.drawable._s78);
        images.put("_s78a",R.drawable._s78a);
        images.put("_s79",R.drawable._s79);
        images.put("_s79a",R.drawable._s79a);
        images.put("_s80",R.drawable._s80);
        images.put("_s80a",R.drawable._s80a);
        images.put("_s81",R.drawable._s81);
        images.put("_s81a",R.drawable._s81a);
        images.put("_s82",R.drawable._s82);
        images.put("_s82a",R.drawable._s82a);
        images.put("_s83",R.drawable._s83);
        images.put("_s83a",R.drawable._s83a);
        images.put("_s84",R.drawable._s84);
        images.put("_s84a",R.drawable._s84a);
        images.put("_s85",R.drawable._s85);
        images.put("_s85a",R.drawable._s85a);
        images.put("_s86",R.drawable._s86);
        images.put("_s86a",R.drawable._s86a);
        images.put("_s87",R.drawable._s87);
        images.put("_s87a",R.drawable._s87a);
        images.put("_s88",R.drawable._s88);
        images.put("_s88a",R.drawable._s88a);
        images.put("_s89",R.drawable._s89);
        images.put("_s89a",R.drawable._s89a);
        images.put("_s90",R.drawable._s90);
        images.put("_s90a",R.drawable._s90a);
        images.put("_s91",R.drawable._s91);
        images.put("_s91a",R.drawable._s91a);
        images.put("_s92",R.drawable._s92);
        images.put("_s92a",R.drawable._s92a);
        images.put("_s93",R.drawable._s93);
        images.put("_s93a",R.drawable._s93a);
        images.put("_s94",R.drawable._s94);
        images.put("_s94a",R.drawable._s94a);
        images.put("_s95",R.drawable._s95);
        images.put("_s95a",R.drawable._s95a);
        images.put("_s96",R.drawable._s96);
        images.put("_s96a",R.drawable._s96a);
        images.put("_s97",R.drawable._s97);
        images.put("_s97a",R.drawable._s97a);
        images.put("_s98",R.drawable._s98);
        images.put("_s98a",R.drawable._s98a);
        images.put("_s99",R.drawable._s99);
        images.put("_s99a",R.drawable._s99a);
        images.put("_s100",R.drawable._s100);
        images.put("_s100a",R.drawable._s100a);
        images.put("_s101",R.drawable._s101);
        images.put("_s101a",R.drawable._s101a);
        images.put("_s102",R.drawable._s102);
        images.put("_s102a",R.drawable._s102a);
        images.put("_s103",R.drawable._s103);
        images.put("_s103a",R.drawable._s103a);

//T signs
        images.put("_t1",R.drawable._t1);
        images.put("_t1o",R.drawable._t1o);
        images.put("_t2",R.drawable._t2);
        images.put("_t3",R.drawable._t3);
        images.put("_t3a",R.drawable._t3a);
        images.put("_t4",R.drawable._t4);
        images.put("_t5",R.drawable._t5);
        images.put("_t6",R.drawable._t6);
        images.put("_t7",R.drawable._t7);
        images.put("_t7a",R.drawable._t7a);
        images.put("_t8",R.drawable._t8);
        images.put("_t9",R.drawable._t9);
        images.put("_t10",R.drawable._t10);
        images.put("_t11",R.drawable._t11);
        images.put("_t12",R.drawable._t12);
        images.put("_t12a",R.drawable._t12a);
        images.put("_t13",R.drawable._t13);
        images.put("_t13a",R.drawable._t13a);
        images.put("_t14",R.drawable._t14);
        images.put("_t14a",R.drawable._t14a);
        images.put("_t15",R.drawable._t15);
        images.put("_t15a",R.drawable._t15a);
        images.put("_t16",R.drawable._t16);
        images.put("_t16a",R.drawable._t16a);
        images.put("_t17",R.drawable._t17);
        images.put("_t17a",R.drawable._t17a);
        images.put("_t18",R.drawable._t18);
        images.put("_t18a",R.drawable._t18a);
        images.put("_t19",R.drawable._t19);
        images.put("_t19a",R.drawable._t19a);
        images.put("_t20",R.drawable._t20);
        images.put("_t20a",R.drawable._t20a);
        images.put("_t21",R.drawable._t21);

//U signs
        images.put("_u1",R.drawable._u1);
        images.put("_u2",R.drawable._u2);
        images.put("_u3",R.drawable._u3);
        images.put("_u4",R.drawable._u4);
        images.put("_u5",R.drawable._u5);
        images.put("_u6",R.drawable._u6);
        images.put("_u7",R.drawable._u7);
        images.put("_u8",R.drawable._u8);
        images.put("_u9",R.drawable._u9);

//V signs
        images.put("_v1",R.drawable._v1);
        images.put("_v2",R.drawable._v2);
        images.put("_v3",R.drawable._v3);
        images.put("_v4",R.drawable._v4);
        images.put("_v5",R.drawable._v5);
        images.put("_v6",R.drawable._v6);
        images.put("_v7",R.drawable._v7);
        images.put("_v8",R.drawable._v8);

//W signs
        images.put("_w1",R.drawable._w1);
        images.put("_w2",R.drawable._w2);
        images.put("_w3",R.drawable._w3);
        images.put("_w4",R.drawable._w4);
        images.put("_w5",R.drawable._w5);
        images.put("_w6",R.drawable._w6);
        images.put("_w7",R.drawable._w7);
        images.put("_w8",R.drawable._w8);
        images.put("_w9",R.drawable._w9);
        images.put("_w10",R.drawable._w10);
        images.put("_w10a",R.drawable._w10a);
        images.put("_w11",R.drawable._w11);
        images.put("_w11a",R.drawable._w11a);
        images.put("_w12",R.drawable._w12);
        images.put("_w12a",R.drawable._w12a);
        images.put("_w13",R.drawable._w13);
        images.put("_w13a",R.drawable._w13a);
        images.put("_w14",R.drawable._w14);
        images.put("_w14a",R.drawable._w14a);
        images.put("_w15",R.drawable._w15);
        images.put("_w15a",R.drawable._w15a);

//X signs
        images.put("_x1",R.drawable._x1);
        images.put("_x1a",R.drawable._x1a);
        images.put("_x2",R.drawable._x2);
        images.put("_x2a",R.drawable._x2a);
        images.put("_x3",R.drawable._x3);
        images.put("_x3a",R.drawable._x3a);
        images.put("_x4",R.drawable._x4);
        images.put("_x4a",R.drawable._x4a);
        images.put("_x5",R.drawable._x5);
        images.put("_x5a",R.drawable._x5a);
        images.put("_x6",R.drawable._x6);
        images.put("_x6a",R.drawable._x6a);
        images.put("_x7",R.drawable._x7);
        images.put("_x7a",R.drawable._x7a);
        images.put("_x8",R.drawable._x8);
        images.put("_x8a",R.drawable._x8a);
        images.put("_x9",R.drawable._x9);
        images.put("_x9a",R.drawable._x9a);
        images.put("_x10",R.drawable._x10);
        images.put("_x10a",R.drawable._x10a);
        images.put("_x11",R.drawable._x11);
        images.put("_x11a",R.drawable._x11a);
        images.put("_x12",R.drawable._x12);
        images.put("_x12a",R.drawable._x12a);
        images.put("_x13",R.drawable._x13);
        images.put("_x13a",R.drawable._x13a);
        images.put("_x14",R.drawable._x14);
        images.put("_x14a",R.drawable._x14a);
        images.put("_x15",R.drawable._x15);
        images.put("_x15a",R.drawable._x15a);
        images.put("_x16",R.drawable._x16);
        images.put("_x16a",R.drawable._x16a);
        images.put("_x17",R.drawable._x17);
        images.put("_x17a",R.drawable._x17a);
        images.put("_x18",R.drawable._x18);
        images.put("_x18a",R.drawable._x18a);
        images.put("_x19",R.drawable._x19);
        images.put("_x19a",R.drawable._x19a);
        images.put("_x20",R.drawable._x20);
        images.put("_x20a",R.drawable._x20a);
        images.put("_x21",R.drawable._x21);
        images.put("_x21a",R.drawable._x21a);
        images.put("_x22",R.drawable._x22);
        images.put("_x22a",R.drawable._x22a);
        images.put("_x23",R.drawable._x23);
        images.put("_x23a",R.drawable._x23a);

//Y signs
        images.put("_y1",R.drawable._y1);
        images.put("_y1a",R.drawable._y1a);
        images.put("_y2",R.drawable._y2);
        images.put("_y2a",R.drawable._y2a);
        images.put("_y3",R.drawable._y3);
        images.put("_y3a",R.drawable._y3a);
        images.put("_y4",R.drawable._y4);
        images.put("_y4a",R.drawable._y4a);
        images.put("_y5",R.drawable._y5);
        images.put("_y5a",R.drawable._y5a);
        images.put("_y6",R.drawable._y6);
        images.put("_y6a",R.drawable._y6a);
        images.put("_y7",R.drawable._y7);
        images.put("_y7a",R.drawable._y7a);
        images.put("_y8",R.drawable._y8);
        images.put("_y8a",R.drawable._y8a);
        images.put("_y9",R.drawable._y9);
        images.put("_y9a",R.drawable._y9a);
        images.put("_y10",R.drawable._y10);
        images.put("_y10a",R.drawable._y10a);
        images.put("_y11",R.drawable._y11);

//Z signs
        images.put("_z1",R.drawable._z1);
        images.put("_z1a",R.drawable._z1a);
        images.put("_z2",R.drawable._z2);
        images.put("_z2a",R.drawable._z2a);
        images.put("_z3",R.drawable._z3);
        images.put("_z3a",R.drawable._z3a);
        images.put("_z4",R.drawable._z4);
        images.put("_z4a",R.drawable._z4a);
        images.put("_z5",R.drawable._z5);
        images.put("_z5a",R.drawable._z5a);
        images.put("_z6",R.drawable._z6);
        images.put("_z6a",R.drawable._z6a);
        images.put("_z7",R.drawable._z7);
        images.put("_z7a",R.drawable._z7a);
        images.put("_z8",R.drawable._z8);
        images.put("_z8a",R.drawable._z8a);
        images.put("_z9",R.drawable._z9);

//ZZ signs
        images.put("_zz1",R.drawable._zz1);
        images.put("_zz1a",R.drawable._zz1a);
        images.put("_zz2",R.drawable._zz2);
        images.put("_zz2a",R.drawable._zz2a);
        images.put("_zz3",R.drawable._zz3);
        images.put("_zz3a",R.drawable._zz3a);
        images.put("_zz4",R.drawable._zz4);
        images.put("_zz4a",R.drawable._zz4a);

//Say when it is right or wrong
        images.put("correct",R.drawable.correct);
        // Lookups are by exact key, so an entry whose image field is "correct" or "wrong" gets
        // these pictures like any sign; nothing else in this activity reads them.
        images.put("wrong",R.drawable.wrong);

        //Code and sketch images
        images.put("_codea", R.drawable._codea);
        // These keys follow no letter-and-number pattern but resolve like any other key; the
        // sketch keys start at _sketch4, so lower sketch numbers find nothing.
        images.put("_codeb", R.drawable._codeb);
        images.put("_codec", R.drawable._codec);
        images.put("_sketch4", R.drawable._sketch4);
        images.put("_sketch5", R.drawable._sketch5);
        images.put("_sketch6", R.drawable._sketch6);
        images.put("_sketch7", R.drawable._sketch7);
        images.put("_sketch8", R.drawable._sketch8);
        images.put("_sketch9", R.drawable._sketch9);

    }
}
