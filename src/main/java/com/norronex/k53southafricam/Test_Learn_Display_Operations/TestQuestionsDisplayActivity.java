package com.norronex.k53southafricam.Test_Learn_Display_Operations;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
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
import com.norronex.k53southafricam.Operations.FileOperations;
import com.norronex.k53southafricam.Operations.ImageOperations;
import com.norronex.k53southafricam.R;
import com.norronex.k53southafricam.Test_Learn_Objects.Questions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a timed multiple-choice test read from an asset file, one question at a time. The "test"
 * flag in TestStatus preferences switches between answering and review of the marked answers.
 */
public class TestQuestionsDisplayActivity extends AppCompatActivity {

    private TextView lbTimeRemain,testTime, testQuestion;
    private Button testNext, testPrev, testResults;
    private EditText testDisplayboard;
    private RadioButton testAnswerA, testAnswerB, testAnswerC;
    private String txtQuestion, strLanguage_Choosen;
    private Toast toast;
    private Questions[] resultsQuestions, original_savedQuestions;
    private ActionBar actionBar;
    private CountDownTimer timer;
    private LinearLayout rdAnswerALayout,rdAnswerBLayout,rdAnswerCLayout;
    /*************************************************************************************************************************************
     * Import Admob ads
     *************************************************************************************************************************************/

    private static final String Banner_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000" ;
    private static final String Interstitial_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000" ;
    /**
     * This is per instance, so a new activity instance starts SDK initialization again.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled;
    private FrameLayout adContainerView;
    private AdView adView;
    private boolean adIsLoading;
    private InterstitialAd mInterstitialAd;

    private boolean startTest = false, quitTestResults;
    private Boolean testFinished;
    private Boolean quitMessage = false;
    private Boolean asked = false, IsReview = false;
    private String test_Filename = "None"; //default file
    private String test_Number = "None"; //default number
    /**
     * "None" defaults keep the equalsIgnoreCase checks on these fields valid when no vehicle
     * extras arrive.
     */
    private String bike = "None", car = "None", truck = "None"; // default
    private String vehicleCodeType = "None";
    private FileOperations fileOperations = new FileOperations(); //Instantiate file controller
    /**
     * Keys number the file's question lines from 1. Navigation and scoring assume they run from
     * 1 with no gaps.
     */
    private HashMap<Integer, Questions> storedQuestions = new HashMap<Integer, Questions>(); //Instantiate questions dictionary
    private ImageOperations image_Operations = new ImageOperations();
    private HashMap<String, Integer> images = new HashMap<String, Integer>();
    /**
     * This request code links calculateResults to the result handled in onActivityResult.
     */
    int LAUNCH_RESULTS_ACTIVITY = 1;
    private int min, seconds;
    /**
     * This is the 1-based key of the question on screen.
     */
    private int position = 1;

    //-----------------------------------------------Start of Application--------------------------------------------------------------------
    public TestQuestionsDisplayActivity(){
        isMobileAdsInitializeCalled = new AtomicBoolean(false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate and setContentView.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_question_activity);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        //Set background color
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33,150,243)));
        //Set stacked bg color
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255,255,255)));
    }
    //---------------------------------------------End:happens after onCreate()-----------------------------------------------------------

    @Override
    protected void onStart() {
        super.onStart();

        /*************************************************************************************************************************************
         * Import Admob ads
         *************************************************************************************************************************************/
        adContainerView = findViewById(R.id.ad_view_container);
        // onStart runs on every return to the screen, so ads are reloaded each time.
        initializeMobileAdsSdk();
        /*************************************************************************************************************************************
         * End: Admob ads
         *************************************************************************************************************************************/
        ReadTestStatus();
        // testFinished was set by ReadTestStatus just above. It has no initializer, so it must not
        // be read before that call.
        images = image_Operations.getImageSignsID();
        testTime = findViewById(R.id.lbTime);
        lbTimeRemain = findViewById(R.id.lbTimeRemain);
        testQuestion = findViewById(R.id.lbQuestion);
        testDisplayboard = findViewById(R.id.txtQuestionAsk);
        testAnswerA = findViewById(R.id.rdAnswerA);
        testAnswerB = findViewById(R.id.rdAnswerB);
        testAnswerC = findViewById(R.id.rdAnswerC);
        testNext = findViewById(R.id.btnNext);
        testResults = findViewById(R.id.btnResults);
        testPrev = findViewById(R.id.btnPrev);
        rdAnswerALayout = findViewById(R.id.rdAnswerALayout);
        rdAnswerBLayout = findViewById(R.id.rdAnswerBLayout);
        rdAnswerCLayout = findViewById(R.id.rdAnswerCLayout);

        //get selected language
        SharedPreferences getSelectedLanguages = getSharedPreferences ("K53_Preferences", Context.MODE_PRIVATE);
        // Defaults to "", which selects the Zulu texts below.
        strLanguage_Choosen = getSelectedLanguages.getString ("k53_lang", "");

        if ( getSelectedLanguages.getString ("k53_lang", "").equalsIgnoreCase("Afr") ) {
            lbTimeRemain.setText(R.string.timeremaining_afr); //Set text based on selected language
            txtQuestion = getString (R.string.question_afr); //Display: "Question" word based on selected language
            testNext.setText(R.string.next_afr);
            testResults.setText(R.string.results_afr);
            testPrev.setText(R.string.prev_afr);

            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.test_display_title_afr) + "</font>"));
        } else if ( getSelectedLanguages.getString ("k53_lang", "").equalsIgnoreCase("Eng") ) {
            lbTimeRemain.setText(R.string.timeremaining_eng); //Set text based on selected language
            txtQuestion = getString (R.string.question_eng); //Display: "Question" word based on selected language
            testNext.setText(R.string.next_eng);
            testResults.setText(R.string.results_eng);
            testPrev.setText(R.string.prev_eng);

            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.test_display_title_eng) + "</font>"));
        } else {
            lbTimeRemain.setText(R.string.timeremaining_zul); //Set text based on selected language
            txtQuestion = getString (R.string.question_zul); //Display: "Question" word based on selected language
            testNext.setText(R.string.next_zul);
            testResults.setText(R.string.results_zul);
            testPrev.setText(R.string.prev_zul);

            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.test_display_title_zul) + "</font>"));
        }

        // The file is loaded and the timer started only once per activity instance. onStart runs
        // again after every return, and startTest keeps that from reloading questions or
        // restarting the countdown.
        if(!testFinished && !startTest){
            try{
                //----------------------------------------------------------------------------------------------------------------------------
                //-------------------------------------Collect File name and file number---------------------------------------------------
                //----------------------------------------------------------------------------------------------------------------------------
                final Intent intent = getIntent();
                test_Filename = intent.getStringExtra("test_Filename");
                test_Number = intent.getStringExtra("test_Number");
                // If any vehicle extra is present, all three are taken from the intent. If none
                // are present, the "None" defaults stay.
                if(intent.getStringExtra("bike") != null ||
                        intent.getStringExtra("car") != null ||
                        intent.getStringExtra("truck") != null) {
                    bike = intent.getStringExtra("bike");
                    car = intent.getStringExtra("car");
                    truck = intent.getStringExtra("truck");
                }
                // The check order is M, then V, then T. When none match, T is used.
                if (bike.equalsIgnoreCase("M")){
                    vehicleCodeType = "M";
                } else if(car.equalsIgnoreCase("V")){
                    vehicleCodeType = "V";
                } else if(truck.equalsIgnoreCase("T")){
                    vehicleCodeType = "T";
                } else {
                    vehicleCodeType = "T"; //default
                }
                //----------------------------------------------------------------------------------------------------------------------------
                //-------------------------------------ReadTestFile function to read the user requested file---file---------------------------
                //----------------------------------------------------------------------------------------------------------------------------
                loadRequestedFile(); //Load user requested test file from asset
                DisplayQuestions(position); //display(i.e first) question and its respective answers
                testResults.setVisibility(View.GONE);// Turn button Results off
                // With testFinished false this starts the 60-minute countdown.
                Timer(testFinished);
                // Set last, so an exception earlier in the try leaves startTest false and the next
                // onStart tries the whole load again.
                startTest = true;
                //----------------------------------------------------------------------------------------------------------------------------
                //-------------------------------------End   : Read user requested test file-----------------------------------------------------
                //----------------------------------------------------------------------------------------------------------------------------
            } catch(Exception e){
            }
        } else {
            if(testFinished){
                try{
                    // With testFinished true this only cancels the countdown and shows the time-up
                    // text.
                    Timer(testFinished);
                    DisplayQuestions(position); //display(i.e first) question and its respective answers
                    testResults.setVisibility(View.VISIBLE); //Turn button Results on
                } catch(Exception e){
                }
            }
        }

        // Click method for each radio button that could be used by user when answering the questions
        testAnswerA.setOnClickListener(new View.OnClickListener() {
            // Each click clears the other two buttons, so exactly one answer stays checked.
            public void onClick(View v) {
                testAnswerA.setChecked(true);
                testAnswerB.setChecked(false);
                testAnswerC.setChecked(false);
            }
        });

        testAnswerB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                testAnswerA.setChecked(false);
                testAnswerB.setChecked(true);
                testAnswerC.setChecked(false);
            }
        });

        testAnswerC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                testAnswerA.setChecked(false);
                testAnswerB.setChecked(false);
                testAnswerC.setChecked(true);
            }
        });

        //Next button Listener: click gets to the next question if available
        testNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Answers are saved only while the test runs. After it finishes, stored answers
                // stay frozen.
                if(!testFinished){
                    Save(position);
                }

                // The position is moved first and checked after. Every path that finds no question
                // moves it back.
                position = position + 1; //increase the question number every time next button is clicked

                // check for the existence of the next question and if does exist go to it
                if(storedQuestions.containsKey(position)) {
                    DisplayQuestions(position); //display(i.e first) question and its respective answers
                }
                //if does not exist, decrease question number
                else {
                    //All questions where answer and displayed, give user feedback that test has been completed
                    if(storedQuestions.size() == position-1) {

                        //decrease the position, so they can be at the same position before Next button was clicked.
                        position = position - 1;
                        // asked keeps repeated Next taps on the last question from stacking
                        // completion dialogs. Either dialog button clears it.
                        if(!testFinished && !asked) {
                            asked = true;
                            //Display message that the test is complete. Submitting takes the user to the Results page
                            if(strLanguage_Choosen.equalsIgnoreCase("afr")){
                                finishAlertMessage("Inligting", "Toets voltooi");
                            } else if(strLanguage_Choosen.equalsIgnoreCase("eng")){
                                finishAlertMessage("Information", "Test completed");
                            } else {
                                finishAlertMessage("Ulwazi", "Ukuhlolwa kuqediwe");
                            }
                        }
                    } else {
                        //decrease the position, so they can be at the same position before Next button was clicked.
                        position = position - 1;
                    }
                }
            }
        });

        //Results button Listener: displays results and respective score for the user
        testResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateResults();
            }
        });

        testPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as Next: step back, and undo the step if there is no such key.
                position = position - 1; //decrease the question number every time prev button is clicked

                // check for the existence of the previous question and if does exist go to it
                if(storedQuestions.containsKey(position)) {
                    DisplayQuestions(position); //display(i.e first) question and its respective answers
                }
                //if does not exist, increase question number
                else {
                    //increase the position, so they can be at the same position before Prev button was clicked.
                    position = position + 1;
                }
            }
        });
    }
    //-----------------------------Start Results Activity pass here results info from instantiating this activity-----------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for the request code used in calculateResults and marked RESULT_OK is
        // handled. A cancelled results page leaves state untouched.
        if (requestCode == LAUNCH_RESULTS_ACTIVITY && resultCode == Activity.RESULT_OK){
            resultsQuestions = (Questions[]) data.getSerializableExtra("resultsQuestions");
            // The results page chooses which question to show on return. It defaults to 1 when it
            // sends none.
            position = data.getIntExtra("results_num_of_Questions", 1); // set default question number to display
            original_savedQuestions = (Questions[]) data.getSerializableExtra("original_savedQuestions");
            if(testFinished){
                try{
                    if(resultsQuestions != null) {
                        // Restore results from the Results page back to the current stored questions
                        addResultsTostoredQuestions(resultsQuestions);
                    }
                    Timer(testFinished);
                    DisplayQuestions(position); //display(i.e first) question and its respective answers
                    testResults.setVisibility(View.VISIBLE); //Turn button Results on
                } catch(Exception e){
                    timerAlertMessage("Exception", "" + e.toString());
                }
            }
        }
    }

    /*************************************************************************************************************************************
     * Method called to save answers to the question raised
     *************************************************************************************************************************************/
    public void Save(int position){
        // The buttons are checked independently. The click listeners keep only one checked, so
        // only one answer is written.
        if(testAnswerA.isChecked()){ //if radio button is checked, show a short message with given strings depending on users choice of language
            storedQuestions.get(position).setUserAnswer("A");
            if(strLanguage_Choosen.equalsIgnoreCase("afr")){
                toast=Toast.makeText(getApplicationContext()," ANTWOORD GESTOOR ", Toast.LENGTH_SHORT);
            } else if(strLanguage_Choosen.equalsIgnoreCase("eng")){
                toast=Toast.makeText(getApplicationContext()," ANSWER SAVED ", Toast.LENGTH_SHORT);
            } else {
                toast=Toast.makeText(getApplicationContext()," IMPENDULO ILONDOLOZIWE ", Toast.LENGTH_SHORT);
            }

            toast.setGravity(Gravity.TOP,0,0);
            toast.show();
            // The toast is cancelled after 200 ms, well before LENGTH_SHORT would end, so saving
            // gives only a brief flash.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast.cancel();


                }
            },200);
        }
        if(testAnswerB.isChecked()){ //if radio button is checked, show a short message with given strings depending on users choice of language
            storedQuestions.get(position).setUserAnswer("B");
            if(strLanguage_Choosen.equalsIgnoreCase("afr")){
                toast=Toast.makeText(getApplicationContext()," ANTWOORD GESTOOR ", Toast.LENGTH_SHORT);
            } else if(strLanguage_Choosen.equalsIgnoreCase("eng")){
                toast=Toast.makeText(getApplicationContext()," ANSWER SAVED ", Toast.LENGTH_SHORT);
            } else {
                toast=Toast.makeText(getApplicationContext()," IMPENDULO ILONDOLOZIWE ", Toast.LENGTH_SHORT);
            }

            toast.setGravity(Gravity.TOP,0,0);
            toast.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast.cancel();


                }
            },200);
        }
        if(testAnswerC.isChecked()){ //if radio button is checked, show a short message with given strings depending on users choice of language
            storedQuestions.get(position).setUserAnswer("C");
            if(strLanguage_Choosen.equalsIgnoreCase("afr")){
                toast=Toast.makeText(getApplicationContext()," ANTWOORD GESTOOR ", Toast.LENGTH_SHORT);
            } else if(strLanguage_Choosen.equalsIgnoreCase("eng")){
                toast=Toast.makeText(getApplicationContext()," ANSWER SAVED ", Toast.LENGTH_SHORT);
            } else {
                toast=Toast.makeText(getApplicationContext()," IMPENDULO ILONDOLOZIWE ", Toast.LENGTH_SHORT);
            }

            toast.setGravity(Gravity.TOP,0,0);
            toast.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast.cancel();


                }
            },200);
        }

    }
    /****************************** End Method called to save answers to the question raised*******************************************/

    /*************************************************************************************************************************************
     * Method for displaying the questions
     *************************************************************************************************************************************/
    public void DisplayQuestions(int position){
        //Do this when test is still in progress
        if(!testFinished){
            // While the test runs, A is checked by default before any stored answer is applied. A
            // question the user never touches is therefore saved as "A" when Next is pressed or
            // time runs out.
            Questions questions = storedQuestions.get(position);
            testQuestion.setText(txtQuestion+" "+ questions.getQuestionNumber());

            try {
                //Default selection is answer A
                testAnswerA.setChecked(true);
                testAnswerB.setChecked(false);
                testAnswerC.setChecked(false);

                if (questions.getUserAnswer().equals("A")){ //if there is a stored user answer of A, set clear all other radio button
                    testAnswerA.setChecked(true);
                    testAnswerB.setChecked(false);
                    testAnswerC.setChecked(false);
                } else if (questions.getUserAnswer().equals("B")){ //if there is a stored user answer of B, set clear all other radio button
                    testAnswerA.setChecked(false);
                    testAnswerB.setChecked(true);
                    testAnswerC.setChecked(false);
                } else if (questions.getUserAnswer().equals("C")){ //if there is a stored user answer of C, set clear all other radio button
                    testAnswerA.setChecked(false);
                    testAnswerB.setChecked(false);
                    testAnswerC.setChecked(true);
                }

                testDisplayboard.setText(""); //clear text Box
                // Drawables from the previous question are cleared before setting new ones, since
                // the views are reused.
                testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0); //clear all images
                // The first image goes on top and the second below the text. The second image is
                // shown only when the first is also found in the images map.
                if(images.containsKey(questions.getImage()) && images.containsKey(questions.getImage2())){
                    testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0,images.get(questions.getImage()),0,images.get(questions.getImage2())); //inflate with images
                } else if(images.containsKey(questions.getImage())){
                    testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0,images.get(questions.getImage()),0,0); //inflate with images
                }
                testDisplayboard.setText(questions.getQuestionAsked()); //Display text

                testAnswerA.setText(""); //clear text Box
                testAnswerA.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0); //clear all images
                // When the answer text is an image key, only the image is shown and no "A." text
                // label is set.
                if(images.containsKey(questions.getAnswerA())){
                    testAnswerA.setCompoundDrawablesWithIntrinsicBounds(0,0,images.get(questions.getAnswerA()),0); //inflate with images
                } else {
                    testAnswerA.setText("A. " + questions.getAnswerA()); //Display text
                }

                testAnswerB.setText(""); //clear text Box
                testAnswerB.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0); //clear all images
                if(images.containsKey(questions.getAnswerB())){
                    testAnswerB.setCompoundDrawablesWithIntrinsicBounds(0,0,images.get(questions.getAnswerB()),0); //inflate with images
                } else {
                    testAnswerB.setText("B. " + questions.getAnswerB()); //Display text

                }

                testAnswerC.setText(""); //clear text Box
                testAnswerC.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0); //clear all images
                if(images.containsKey(questions.getAnswerC())){
                    testAnswerC.setCompoundDrawablesWithIntrinsicBounds(0,0,images.get(questions.getAnswerC()),0); //inflate with images
                } else {
                    testAnswerC.setText("C. " + questions.getAnswerC()); //Display text
                }
            }
            catch(Exception e){
                alertMessage("Exception Information:", "Restart Application" + e.getMessage());
            }
        }
        //Do this when test is complete
        if(testFinished){
            Questions questions = storedQuestions.get(position);
            testQuestion.setText(txtQuestion+" "+ questions.getQuestionNumber());

            //lock all radio button to not able to be clicked
            testAnswerA.setClickable(false);
            testAnswerB.setClickable(false);
            testAnswerC.setClickable(false);

            //Clear all radio button visibility
            testAnswerA.setBackgroundColor(Color.TRANSPARENT);
            testAnswerB.setBackgroundColor(Color.TRANSPARENT);
            testAnswerC.setBackgroundColor(Color.TRANSPARENT);

            // All checks and colours are cleared first, because the same views are reused for
            // every question.
            testAnswerA.setChecked(false);
            testAnswerB.setChecked(false);
            testAnswerC.setChecked(false);

            rdAnswerALayout.setBackgroundColor(Color.TRANSPARENT);
            rdAnswerBLayout.setBackgroundColor(Color.TRANSPARENT);
            rdAnswerCLayout.setBackgroundColor(Color.TRANSPARENT);

            if (questions.getUserAnswer().equals("A")){ //if there is a stored user answer of A, check its radio button
                testAnswerA.setChecked(true);
            } else if (questions.getUserAnswer().equals("B")){ //if there is a stored user answer of B, check its radio button
                testAnswerB.setChecked(true);
            } else if (questions.getUserAnswer().equals("C")){ //if there is a stored user answer of C, check its radio button
                testAnswerC.setChecked(true);
            }
            try {
                testDisplayboard.setText(""); //clear text Box
                testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0); //clear all images
                if(images.containsKey(questions.getImage()) && images.containsKey(questions.getImage2())){
                    testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0,images.get(questions.getImage()),0,images.get(questions.getImage2())); //inflate with images
                } else if(images.containsKey(questions.getImage())){
                    testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0,images.get(questions.getImage()),0,0); //inflate with images
                }
                testDisplayboard.setText(questions.getQuestionAsked()); //Display text

                testAnswerA.setText(""); //clear text Box
                testAnswerA.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0); //clear all images
                if(images.containsKey(questions.getAnswerA())){
                    // In review the answer image goes in the left slot, while during the test it
                    // goes in the right slot.
                    testAnswerA.setCompoundDrawablesWithIntrinsicBounds(images.get(questions.getAnswerA()),0,0,0); //inflate with images
                    // The real answer is always green, whether or not it was picked. The third
                    // branch is reached only when this option is not the real answer, so a checked
                    // option there is a wrong pick and turns red.
                    if(questions.getUserAnswer().equals("A") && questions.getRealAnswer().equals("A")){
                        testAnswerA.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerALayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getRealAnswer().equals("A")){
                        testAnswerA.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerALayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getUserAnswer() != questions.getRealAnswer() && testAnswerA.isChecked()){
                        testAnswerA.setBackgroundColor(Color.RED); //set to red
                        rdAnswerALayout.setBackgroundColor(Color.RED); //set layout to red
                    }
                } else {
                    testAnswerA.setText("A. " + questions.getAnswerA()); //Display text
                    if(questions.getUserAnswer().equals("A") && questions.getRealAnswer().equals("A")){
                        testAnswerA.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerALayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getRealAnswer().equals("A")){
                        testAnswerA.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerALayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getUserAnswer() != questions.getRealAnswer() && testAnswerA.isChecked()){
                        testAnswerA.setBackgroundColor(Color.RED); //set to red
                        rdAnswerALayout.setBackgroundColor(Color.RED); //set layout to red
                    }
                }

                testAnswerB.setText(""); //clear text Box
                testAnswerB.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0); //clear all images
                if(images.containsKey(questions.getAnswerB())){
                    testAnswerB.setCompoundDrawablesWithIntrinsicBounds(images.get(questions.getAnswerB()),0,0,0); //inflate with images
                    if(questions.getUserAnswer().equals("B") && questions.getRealAnswer().equals("B")){
                        testAnswerB.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerBLayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getRealAnswer().equals("B")){
                        testAnswerB.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerBLayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getUserAnswer() != questions.getRealAnswer() && testAnswerB.isChecked()){
                        testAnswerB.setBackgroundColor(Color.RED); //set to red
                        rdAnswerBLayout.setBackgroundColor(Color.RED); //set layout to red
                    }
                } else {
                    testAnswerB.setText("B. " + questions.getAnswerB()); //Display text
                    if(questions.getUserAnswer().equals("B") && questions.getRealAnswer().equals("B")){
                        testAnswerB.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerBLayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getRealAnswer().equals("B")){
                        testAnswerB.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerBLayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getUserAnswer() != questions.getRealAnswer() && testAnswerB.isChecked()){
                        testAnswerB.setBackgroundColor(Color.RED); //set to red
                        rdAnswerBLayout.setBackgroundColor(Color.RED); //set layout to red
                    }
                }

                testAnswerC.setText(""); //clear text Box
                testAnswerC.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0); //clear all images
                if(images.containsKey(questions.getAnswerC())){
                    testAnswerC.setCompoundDrawablesWithIntrinsicBounds(images.get(questions.getAnswerC()),0,0,0); //inflate with images
                    if(questions.getUserAnswer().equals("C") && questions.getRealAnswer().equals("C")){
                        testAnswerC.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerCLayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getRealAnswer().equals("C")){
                        testAnswerC.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerCLayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getUserAnswer() != questions.getRealAnswer() && testAnswerC.isChecked()){
                        testAnswerC.setBackgroundColor(Color.RED); //set to red
                        rdAnswerCLayout.setBackgroundColor(Color.RED); //set layout to red
                    }
                } else {
                    testAnswerC.setText("C. " + questions.getAnswerC()); //Display text
                    if(questions.getUserAnswer().equals("C") && questions.getRealAnswer().equals("C")){
                        testAnswerC.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerCLayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getRealAnswer().equals("C")){
                        testAnswerC.setBackgroundColor(Color.rgb(76,175,80)); //set to green
                        rdAnswerCLayout.setBackgroundColor(Color.rgb(76,175,80)); //set layout to green
                    } else if(questions.getUserAnswer() != questions.getRealAnswer() && testAnswerC.isChecked()){
                        testAnswerC.setBackgroundColor(Color.RED); //set to red
                        rdAnswerCLayout.setBackgroundColor(Color.RED); //set layout to red
                    }
                }
            }
            catch(Exception e){
                alertMessage("Exception Information:", "Restart Application" + e.getMessage());
            }
        }
    }
    /*********************************************************************************************************/

    /*********************************************************************************************************************************************
     * Method for calculating the results scores, readings the to Results page and
     * displaying the results for the user
     *********************************************************************************************************************************************/
    public void calculateResults(){

        int TotalRcounter,TotalScounter,TotalCcounter;
        int Rcounter, Scounter, Ccounter;
        int number_Questions = 1;
        Rcounter = 0;
        Scounter = 0;
        Ccounter = 0;
        TotalRcounter = 0;
        TotalCcounter = 0; //
        TotalScounter = 0; //

        // "test" is set to "true" before scoring. The testFinished field is not changed here; it
        // takes the new value on the next ReadTestStatus in onStart.
        SharedPreferences settings = getSharedPreferences("TestStatus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("test", "true");
        editor.apply();

        /*************************************************************************************************************************/
        /*************************************On start of results method (Space Declaration)**************************************/
        /*************************************************************************************************************************/

        //if test is still in progress
        if(!testFinished){

            //------------------Set number of Questions--------------------
            number_Questions = 1;
            Boolean Finished = false;
            // Walks keys 1, 2, 3... and stops at the first missing key. Only classifications R, S
            // and C are counted; a question with any other classification adds to no counter.
            // Example: three R questions with two answered correctly give R=2 and RT=3.
            while (Finished != true){
                if(storedQuestions.containsKey(number_Questions)){
                    Questions question = storedQuestions.get(number_Questions);
                    String answered = question.getUserAnswer();
                    //---------- Question was answered or Not ----------
                    //---------- Answered--------
                    if(answered.equals(question.getRealAnswer())){//If user answer equals to real answer and it's a risk question.
                        if(question.getClasification().trim().equalsIgnoreCase("R")){
                            Rcounter = Rcounter + 1;
                            TotalRcounter = TotalRcounter + 1;
                        } else if(question.getClasification().trim().equalsIgnoreCase("S")){ //If user answer equals to real answer and it's a speed question.
                            Scounter = Scounter + 1;
                            TotalScounter = TotalScounter + 1;
                        } else if(question.getClasification().trim().equalsIgnoreCase("C")){ //If user answer equals to real answer and it's a sign question.
                            Ccounter = Ccounter + 1;
                            TotalCcounter = TotalCcounter + 1;
                        }
                    } else {
                        if(question.getClasification().trim().equalsIgnoreCase("R")){ //If user answer does not equals to real answer and it's a risk question.
                            TotalRcounter = TotalRcounter + 1;
                        } else if(question.getClasification().trim().equalsIgnoreCase("S")){ //If user answer does not equals to real answer and it's a speed question.
                            TotalScounter = TotalScounter + 1;
                        } else if(question.getClasification().trim().equalsIgnoreCase("C")){ //If user answer does not equals to real answer and it's a sign question.
                            TotalCcounter = TotalCcounter + 1;
                        }
                    }

                } else {
                    Finished = true; //exit
                }
                number_Questions = number_Questions + 1;
            }
            // Save progress of the test
            SharedPreferences settings_ = getSharedPreferences("Progress", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor_ = settings_.edit();
            editor_.putString("R", ""+Rcounter);
            editor_.putString("S", ""+Scounter);
            editor_.putString("C", ""+Ccounter);
            editor_.putString("RT", ""+TotalRcounter);
            editor_.putString("ST", ""+TotalScounter);
            editor_.putString("CT", ""+TotalCcounter);
            editor_.commit();

            Boolean Finished_ = false;
            int counter = 0;
            number_Questions = 1;
            // The array is sized to the map and filled in key order from index 0. The exit
            // iteration bumps counter without writing, so with keys 1..n every slot is filled
            // exactly once.
            original_savedQuestions = new Questions[storedQuestions.size()];
            // Loop to save current stored questions
            while(Finished_ != true){
                //check if question exists
                if(storedQuestions.containsKey(number_Questions)) {
                    original_savedQuestions[counter] = storedQuestions.get(number_Questions);

                } else {
                    Finished_ = true;
                }
                number_Questions = number_Questions + 1;
                counter = counter + 1;
            }

        } else {

            // Review path. The counters are recomputed from original_savedQuestions, so the score
            // reflects the answers as submitted, not whatever the results page returned.
            number_Questions = 1; //current position
            TotalRcounter = 0; TotalScounter = 0; TotalCcounter = 0; Rcounter = 0; Scounter = 0; Ccounter = 0;

            //When test is completed, restore the original questions that were there before user clicked results button.
            if(original_savedQuestions != null){
                restoreOriginalTostoredQuestions(original_savedQuestions);
                Boolean Finished = false;
                number_Questions = 1;
                //------------------Set number of Questions--------------------
                while (Finished != true){
                    if(storedQuestions.containsKey(number_Questions)){
                        Questions question = storedQuestions.get(number_Questions);
                        String answered = question.getUserAnswer();

                        //---------- Question was answered or Not ----------
                        //---------- Answered--------
                        if(answered.equals(question.getRealAnswer())){ //If user answer equals to real answer and it's a risk question.
                            if(question.getClasification().trim().equalsIgnoreCase("R")){
                                Rcounter = Rcounter + 1;
                                TotalRcounter = TotalRcounter + 1;
                            } else if(question.getClasification().trim().equalsIgnoreCase("S")){ //If user answer equals to real answer and it's a speed question.
                                Scounter = Scounter + 1;
                                TotalScounter = TotalScounter + 1;
                            } else if(question.getClasification().trim().equalsIgnoreCase("C")){ //If user answer equals to real answer and it's a sign question.
                                Ccounter = Ccounter + 1;
                                TotalCcounter = TotalCcounter + 1;
                            }
                        } else {
                            if(question.getClasification().trim().equalsIgnoreCase("R")){ //If user answer does not equals to real answer and it's a risk question.
                                TotalRcounter = TotalRcounter + 1;
                            } else if(question.getClasification().trim().equalsIgnoreCase("S")){ //If user answer does not equals to real answer and it's a speed question.
                                TotalScounter = TotalScounter + 1;
                            } else if(question.getClasification().trim().equalsIgnoreCase("C")){ //If user answer does not equals to real answer and it's a sign question.
                                TotalCcounter = TotalCcounter + 1;
                            }
                        }
                    } else {
                        Finished = true; //exit
                    }
                    number_Questions = number_Questions + 1;
                }
                // Save progress of the test
                SharedPreferences settings_ = getSharedPreferences("Progress", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor_ = settings_.edit();
                editor_.putString("R", ""+Rcounter);
                editor_.putString("S", ""+Scounter);
                editor_.putString("C", ""+Ccounter);
                editor_.putString("RT", ""+TotalRcounter);
                editor_.putString("ST", ""+TotalScounter);
                editor_.putString("CT", ""+TotalCcounter);
                editor_.commit();
            } else {
                // With no saved originals there is nothing to show. quitTestResults makes
                // onBackPressed reset the status and finish without asking.
                quitTestResults = true;
                onBackPressed();
            }
        }

        //But test finished already, if user decides to review previous results
        if(original_savedQuestions != null) {

            /*************************************************************************************************************************/
            /*************************************Start of Result Activity**************************************/
            /*************************************************************************************************************************/
            //start below activity to display the results of the test thus far
            Intent intent = new Intent(this, TestResultsDisplayActivity.class);
            //Return each set of total score as integers to Results page
            intent.putExtra("R", Rcounter);
            intent.putExtra("S", Scounter);
            intent.putExtra("C", Ccounter);
            intent.putExtra("RT", TotalRcounter);
            intent.putExtra("ST", TotalScounter);
            intent.putExtra("CT", TotalCcounter);
            intent.putExtra("original_savedQuestions", original_savedQuestions);
            // The question count is the map size, which matches the array length only while keys
            // run from 1 with no gaps.
            intent.putExtra("num_of_Questions", storedQuestions.size());
            startActivityForResult(intent, LAUNCH_RESULTS_ACTIVITY);
            // The interstitial is requested after the results activity is started.
            showInterstitialAd();
        }

    }
    /*********************************************************************************************************/

    /*********************************************************************************************************************************************
     * Method to add modified questions to the stored questions
     *********************************************************************************************************************************************/
    public void addResultsTostoredQuestions(Questions [] questions){
        // Old keys are dropped first, so a shorter array leaves no stale questions behind.
        storedQuestions.clear();
        int counter = 1;
        for(Questions question : questions){
            storedQuestions.put(counter, question);
            counter = counter + 1;
        }
    }

    /*********************************************************************************************************************************************
     * Method to restore original questions to the stored questions
     *********************************************************************************************************************************************/
    public void restoreOriginalTostoredQuestions(Questions [] original_savedQuestions){
        try {
            storedQuestions.clear(); //Remove all previous stored questions
            int counter = 1;
            for (Questions question : original_savedQuestions) {
                storedQuestions.put(counter, question);
                counter = counter + 1;
            }
        } catch (Exception e){
            // Any failure while restoring leaves the activity through the quitTestResults path
            // rather than showing a partial set.
            quitTestResults = true;
            onBackPressed();
        }
    }

    /*********************************************************************************************************************************************
     * Method to read status of the user test
     *********************************************************************************************************************************************/
    public void ReadTestStatus(){
        SharedPreferences loadSettings = getSharedPreferences("TestStatus", Context.MODE_PRIVATE);
        // A missing key gives "", which parses as false. Only "true", in any case, makes
        // testFinished true.
        String valueloadSettings = loadSettings.getString("test", "");
        testFinished = Boolean.parseBoolean(valueloadSettings);
    }

    /*********************************************************************************************************************************************
     * Method to collect and read the requested file from asset
     *********************************************************************************************************************************************/
    public void loadRequestedFile(){
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        try {
            //Read user requested test file from asset
            inputStream = getAssets().open("learn_tests/"+ strLanguage_Choosen +"/" + GetFile(test_Filename,test_Number,vehicleCodeType) + "_"+ strLanguage_Choosen +".txt");
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
            String nextline;
            int line_number = 1; //display file line number
            while ((nextline = reader.readLine()) != null) {
                //Split the line with "+"
                String [] datas = nextline.split("\\+");
                //If the file read have 8 colunm
                if(datas.length == 8) {
                    // Save to question a new question to storedQuestions object
                    storedQuestions.put(line_number, new Questions(line_number, datas[0], datas[1], datas[2], datas[3], datas[4], datas[5], "", datas[6], datas[7], false));
                }
                // If the file read have 7 colunm
                else if(datas.length == 7) {
                    // Save to question a new question to storedQuestions object
                    storedQuestions.put(line_number, new Questions(line_number, datas[0], "", datas[1], datas[2], datas[3], datas[4], "", datas[5], datas[6], false));
                }
                // If the file read have 6 colunm
                else if(datas.length == 6) {
                    // Save to question a new question to storedQuestions object
                    storedQuestions.put(line_number, new Questions(line_number,  "", "", datas[0],datas[1], datas[2],datas[3], "", datas[4],datas[5],false));
                }
                else continue;
                // line_number advances only for a stored line, so a skipped line leaves no gap in
                // the keys, at which Next, Prev and both scoring loops would stop.
                line_number = line_number + 1; //increase line number
            }
            //close inpustream
            inputStream.close();
        }
        catch (Exception e){
            alertMessage("Reading Data File","Error could not read data file");
        }
        finally {
            try {
                //close inpustreams
                if (inputStream != null) {
                    inputStream.close();
                    inputStreamReader.close();
                    reader.close();
                }
            } catch (IOException ex){
            }
        }
    }
    /*********************************************************************************************************/


    /*********************************************************************************************************************************************
     * Getting the requested file name in order to choose the right file to read
     * as specified by the user requests
     *********************************************************************************************************************************************/
    public String GetFile(String Activity, String number, String vehicleCode) {
        //For rules activity
        if(Activity.equalsIgnoreCase("RulesActivity")) {
            // Rules and sign files ignore the vehicle code. Random and book files need both number
            // and vehicle code. Controls uses the vehicle code only.
            if(number.equals("1")) { //request to study rule 1
                return "rules1";
            }
            else if(number.equals("2")) { //request to study rule 2
                return "rules2";
            }
            else if(number.equals("3")) { //request to study rule 3
                return "rules3";
            }
        }

        //For signs activity
        if(Activity.equalsIgnoreCase("SignsActivity")) {
            // Sign numbers are shifted: 1 to 5 open sign2 to sign6, and 6 opens sign1.
            if(number.equals("1")) {
                return "sign2";
            }
            else if(number.equals("2")) {
                return "sign3";
            }
            else if(number.equals("3")) {
                return "sign4";
            }
            else if(number.equals("4")) {
                return "sign5";
            }
            else if(number.equals("5")) {
                return "sign6";
            }
            else if(number.equals("6")) {
                return "sign1";
            }
        }

        //For random activity
        if(Activity.equalsIgnoreCase("RandomActivity")) {
            if(number.equals("1") && vehicleCode.equals("M")) { //request to study random1
                return "k53test1m";
            }
            else if(number.equals("1") && vehicleCode.equals("V")) { //request to study random1
                return "k53test1v";
            }
            else if(number.equals("1") && vehicleCode.equals("T")) { //request to study random1
                return "k53test1t";
            }
            else if(number.equals("2") && vehicleCode.equals("M")) { //request to study random2
                return "k53test2m";
            }
            else if(number.equals("2") && vehicleCode.equals("V")) { //request to study random2
                return "k53test2v";
            }
            else if(number.equals("2") && vehicleCode.equals("T")) { //request to study random2
                return "k53test2t";
            }
        }

        //For book activity
        if(Activity.equalsIgnoreCase("BookActivity")) {
            if(number.equals("A") && vehicleCode.equals("M")) { // request to study test book A
                return "bookam";
            }
            else if(number.equals("A") && vehicleCode.equals("V")) { // request to study test book A
                return "bookav";
            }
            else if(number.equals("A") && vehicleCode.equals("T")) { // request to study test book A
                return "bookat";
            }
            else if(number.equals("B") && vehicleCode.equals("M")) { // request to study test book B
                return "bookbm";
            }
            else if(number.equals("B") && vehicleCode.equals("V")) { // request to study test book B
                return "bookbv";
            }
            else if(number.equals("B") && vehicleCode.equals("T")) { // request to study test book B
                return "bookbt";
            }
            else if(number.equals("C") && vehicleCode.equals("M")) { // request to study test book C
                return "bookcm";
            }
            else if(number.equals("C") && vehicleCode.equals("V")) { // request to study test book C
                return "bookcv";
            }
            else if(number.equals("C") && vehicleCode.equals("T")) { // request to study test book C
                return "bookct";
            }
        }

        //For Controls activity
        if(Activity.equalsIgnoreCase("Controls")) {
            if(vehicleCode.equals("M")) { // request to study controls book for motor code
                return "controlsm";
            }
            else if(vehicleCode.equals("V")) { // request to study controls book for vehicle code
                return "controlsv";
            }
            else if(vehicleCode.equals("T")) { // request to study controls book for truck code
                return "controlst";
            }
        }
        // This is reached by any unmatched combination, giving an empty file code.
        return "";
    }
    /********************************************************************************************************/

    /*********************************************************************************************************************************************
     * special alertdialog message method
     *********************************************************************************************************************************************/
    public void alertMessage(final String title, String strMessage_){
        // The OK button only dismisses; the dialog takes no other action.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(title);
        dialog.setMessage(strMessage_);
        dialog.setCancelable(false);
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface DialogInterface, int i) {
            }
        });
        dialog.show();
    }
    /**************************************************************************************************************/

    /*********************************************************************************************************************************************
     * Method To activate Quit message to the user message
     *********************************************************************************************************************************************/
    public Boolean quiteMessage(){
        String title = "Warning";
        String strMessage = "Are you sure you want to quit?";
        String positive_option = "Yes";
        String negative_option = "No";

        // Language codes are compared ignoring case. Anything other than Afr or Eng, including an
        // empty preference, falls to the Zulu texts.
        if(strLanguage_Choosen.equalsIgnoreCase("Afr")) {
            title = "Waarskuwing";
            strMessage = "Is jy seker jy wil ophou?";
            positive_option = "Ja";
            negative_option = "Nee";
        } else if(strLanguage_Choosen.equalsIgnoreCase("Eng")) {
            title = "Warning";
            strMessage = "Are you sure you want to quit?";
            positive_option = "Yes";
            negative_option = "No";
        } else {
            title = "Isexwayiso";
            strMessage = "Uqinisekile ukuthi ufuna ukuyeka?";
            positive_option = "Yebo";
            negative_option = "Cha";
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(TestQuestionsDisplayActivity.this);
        dialog.setTitle(title);
        dialog.setCancelable(false);
        dialog.setMessage(strMessage);
        // Confirming quit resets "test" to "false" so the next test starts fresh. commit writes
        // synchronously before finish closes the activity.
        dialog.setPositiveButton(positive_option, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(mInterstitialAd != null){
                    showInterstitialAd();
                }
                if(toast != null ){
                    toast.cancel(); //cancel toast message
                }
                SharedPreferences settings = getSharedPreferences("TestStatus", Context.MODE_PRIVATE); //reset test status
                SharedPreferences.Editor editor = settings.edit();
                //Reset rests button response
                editor.putString("test", "false");
                editor.commit();

                finish(); //close activity
            }
        });
        dialog.setNegativeButton(negative_option, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                quitMessage = false;
            }
        });

        // show does not block, so the value returned is quitMessage as it stood before the user
        // answered.
        dialog.show();
        return quitMessage;
    }
    /**************************************************************************************************************/

    /*********************************************************************************************************************************************
     * Simple alert message used to finish the test and submitting it for marking
     *********************************************************************************************************************************************/
    public void finishAlertMessage(String title, String strMessage_){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(title);
        dialog.setMessage(strMessage_);
        dialog.setCancelable(false);
        String positive_option = "Submit", negative_option = "Cancel";

        if(strLanguage_Choosen.equalsIgnoreCase("Afr")) {
            positive_option = "Dien in";
            negative_option = "Kanselleer";
        } else if(strLanguage_Choosen.equalsIgnoreCase("Eng")) {
            positive_option = "Submit";
            negative_option = "Cancel";
        } else {
            positive_option = "Thumela";
            negative_option = "Khansela";
        }

        dialog.setPositiveButton(positive_option, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface DialogInterface, int i) {
                // asked is cleared on both buttons so the completion dialog can be raised again
                // later.
                asked = false;
                calculateResults(); // take user to results page
                // The timer is cancelled after scoring has started, so onFinish cannot score a
                // second time after a submit.
                timer.cancel(); // stop timer
            }
        });

        dialog.setNegativeButton(negative_option, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                asked = false;//continue test
            }
        });
        dialog.show();
    }
    /**************************************************************************************************************/

    /*********************************************************************************************************************************************
     * Method for timer
     *********************************************************************************************************************************************/
    private void Timer(boolean finished_){
        if(!finished_) {
            // The countdown is 3,600,000 ms, which is 60 minutes, with a tick every 1,000 ms.
            timer = new CountDownTimer(3600000, 1000) {

                public void onTick(long millisUntilFinished) {

                    // Example: 754,000 ms left gives 754 s, which is 12 min and 34 s, shown as
                    // "12:34". Seconds are zero-padded; minutes are not.
                    seconds = (int) (millisUntilFinished / 1000);
                    min = seconds / 60;
                    seconds = seconds % 60;
                    testTime.setText(min + ":" + String.format("%02d", seconds));
                }

                public void onFinish() {

                    String title;
                    String timeup;
                    String timeup_msg;
                    if (strLanguage_Choosen.equalsIgnoreCase("Afr")) {
                        timeup = "Tyd op!";
                        title = "Inligting";
                        timeup_msg = "Die tyd is verby";
                    } else if (strLanguage_Choosen.equalsIgnoreCase("Eng")) {
                        timeup = "Time up!";
                        title = "Information";
                        timeup_msg = "Time is up";
                    } else {
                        timeup = "Isikhathi siphelile!";
                        title = "Ulwazi";
                        timeup_msg = "Siphelile isikhathi";
                    }
                    testTime.setText(timeup);
                    // The answer on screen is saved before the dialog, whose OK button runs the
                    // scoring.
                    Save(position); //Save current questions
                    // No dialog is shown once the activity is finishing, since its window is going
                    // away.
                    if(isFinishing()){
                    }else {
                        timerAlertMessage(title, timeup_msg); // Display alert message
                    }
                }
            }.start();
        }
        else {
            // Used when the test is already finished. It cancels the countdown, if this instance
            // started one, and shows the time-up text instead of a count.
            if(finished_){
                if (timer != null) timer.cancel();
                if (strLanguage_Choosen.equalsIgnoreCase("Afr")) {
                    testTime.setText("Tyd op!");
                } else if (strLanguage_Choosen.equalsIgnoreCase("Eng")) {
                    testTime.setText("Time up!");
                } else {
                    testTime.setText("Isikhathi siphelile!");
                }
            }
        }
    }
    /**************************************************************************************************************/

    /*********************************************************************************************************************************************
     * special alertdialog message for timer method
     *********************************************************************************************************************************************/
    public void timerAlertMessage(final String title, String strMessage_){

        // Any failure in building or showing the dialog is swallowed, so the scoring path from its
        // OK button is skipped then.
        try{
            AlertDialog.Builder dialog = new AlertDialog.Builder(TestQuestionsDisplayActivity.this);
            dialog.setTitle(title);
            dialog.setMessage(strMessage_);
            dialog.setCancelable(false);
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface DialogInterface, int i) {
                    calculateResults(); // take user to results page
                }
            });
            dialog.show();
        } catch (Exception e){

        }
    }
    /**************************************************************************************************************/

    /*************************************************************************************************************************************
     * Import Admob ads
     *************************************************************************************************************************************/
    /*
     * Override the ad pause(), resume(), and destroy() action within each lifecycle callback to manage each ad resource's lifecycle
     */
    @Override
    protected void onPause() {
        if (adView != null) {
            // The banner is paused while hidden and resumed in onResume. onStart builds a fresh
            // one through initializeMobileAdsSdk and loadBanner, which destroys the old one.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // A test left before its end still has its countdown running.
        if (timer != null) timer.cancel();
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
        // quitTestResults is set only by the scoring and restore failure paths. Otherwise back
        // always goes through the quit dialog.
        if(!quitTestResults) {
            if (!testFinished) {
                //if User press 'BackButton' before test finishes, call quiet alert message and option
                quiteMessage();
            } else if (testFinished) {
                quiteMessage();
            } else {
                super.onBackPressed();
            }
        } else {
            showInterstitialAd();
            if(toast != null ){
                toast.cancel(); //cancel toast message
            }
            SharedPreferences settings = getSharedPreferences("TestStatus", Context.MODE_PRIVATE); //reset test status
            SharedPreferences.Editor editor = settings.edit();
            //Reset rests button response
            editor.putString("test", "false");
            editor.commit();

            finish(); //close activity
        }
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        switch(item.getItemId()){
            // The action bar up arrow asks the same quit question as the back key.
            case android.R.id.home: //When clicked, ask whether to close the activity
                //action bar back button start
                if(!testFinished){
                    //if User press 'BackButton' before test finishes, call quiet alert message and option
                    quiteMessage();
                }
                else if(testFinished){
                    //else if user press 'BackButton' after test finishes, call quiet alert message and option
                    quiteMessage();
                }
                //action bar button end
                return true; //return true
            default:
                return super.onOptionsItemSelected (item);
        }
    }

    /*
    * Banner ads
    * */
    public void loadBanner() {
        // The banner of an earlier onStart is released before it is replaced.
        if (adView != null) adView.destroy();
        // Create a new ad view.
        adView = new AdView(this);
        // A new AdView is made on each call. The container is emptied first, so it holds only one
        // banner.
        adView.setAdUnitId(Banner_AD_UNIT_ID); //Set unit id
        adView.setAdSize(getAdSize()); //Set size

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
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

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp for the adaptive size. Example: 1080 px at density 2.75 gives 392
        // dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /*
    * Interstitial ads
    * */
    public void loadinterstitialAd() {
        //Check if mInterstitialAd is null
        if(!adIsLoading && mInterstitialAd == null){
            // adIsLoading blocks a second request while one is in flight. A loaded ad also blocks
            // one until it is dismissed or fails to show.
            adIsLoading = true; //set to true
            //create new ad request
            AdRequest adRequest = new AdRequest.Builder().build();
            //Set callBack
            InterstitialAd.load(this, Interstitial_AD_UNIT_ID, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            adIsLoading = false; //set to false
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                    // The reference is cleared after display, so each interstitial
                                    // is shown at most once.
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
                            // Handle the error
                            mInterstitialAd = null;
                            adIsLoading = false;
                            String error = String.format(Locale.US, "domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                            Log.d("TAG", error);
                        }
                    });
        }
    }

    private void showInterstitialAd() {
        //Check if mInterstitialAd have ad, if true
        //show the ad
        if(mInterstitialAd != null){
            // Does nothing until an interstitial has loaded.
            mInterstitialAd.show(TestQuestionsDisplayActivity.this);
        }
    }

    private void initializeMobileAdsSdk(){
        // getAndSet returns the previous value. Only the first call per activity instance starts
        // SDK initialization; later onStart calls just load new ads.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            //if already initalized, there is no need to initialize it again
            //just load ads
            loadBanner();
            loadinterstitialAd();
            return;
        }

        // Initialize the Google Mobile Ads SDK on a background thread.
        new Thread(
                () -> {
                    // Initialize the Google Mobile Ads SDK.
                    MobileAds.initialize(this, initializationStatus -> {});
                    // Load an ad on the main thread.
                    runOnUiThread(() -> { if (!isDestroyed()) loadBanner(); });
                    // Ad loading touches views, so it is posted back to the main thread from the
                    // initialization thread.
                    runOnUiThread(() -> loadinterstitialAd());
                })
                .start();
    }

    /*************************************************************************************************************************************
     * End: Import Admob ads
     *************************************************************************************************************************************/
}
