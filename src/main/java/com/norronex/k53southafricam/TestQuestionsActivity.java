/*
 * Runs a timed three-option quiz. onStart loads the questions named by the launching intent's
 * extras from a raw text resource into storedQuestions, keyed 1, 2, 3 and so on, and shows one at
 * a time at the key held in position. Next saves the checked option into the current question
 * before moving on; stepping past the last question offers to submit, and when the one-hour
 * countdown runs out its alert submits. calculateResults marks the test finished in the
 * "TestStatus" preferences, counts correct and total answers per classification, stores them in
 * "Progress" and opens TestResults. If the user comes back to this instance, onStart runs again,
 * and ReadTestStatus must run there before anything reads testFinished; once that is true, the
 * screen becomes a locked review that colours the correct option green and a wrong pick red.
 */
package com.norronex.k53southafricam;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import com.norronex.k53southafricam.Operations.ImageOperations;
import java.util.regex.Pattern;

/**
 * The instance is not finished when it opens TestResults, so onStart can run again on the same
 * fields. startTest and testFinished then decide whether that run loads a new test, leaves
 * everything as it was, or enters review.
 */
public class TestQuestionsActivity extends AppCompatActivity {

    /**
     * Created and loaded anew in every onStart. displayAd shows it only once loading has
     * completed, so an ad that has not arrived yet is simply skipped.
     */
    private InterstitialAd interstitial;
    //time varaibles
    private CountDownTimer timer =null;
    /**
     * Scratch values for the countdown label, rewritten on every tick; only onTick reads them.
     */
    private int seconds;
    private int min;
    /**
     * Set only after the loading branch of onStart completes without throwing. It keeps later
     * onStart calls from reloading the questions and restarting the timer, and it gates
     * ReadTestStatus so that a fresh instance never starts in review mode.
     */
    private boolean startTest = false;
    /**
     * Returned by quiteMessage; only its No button writes it, and then only to false.
     */
    private Boolean quitMessage = false;
    //reading from other class
    private String Openedclass ="None";
    private String Backclass = "None";
    /**
     * Together with Openedclass and bookCode, this starts as "None" and is overwritten from the
     * intent extras "C", "TestType" and "Bookcode". An extra that is absent leaves null here, and
     * GetFile's equals calls throw on null.
     */
    private String typeofTest = "None";
    private String bookCode = "None";
    /**
     * GetFile reads motor, vehicle and truck straight from these fields, not from its parameters.
     * The matching extra must hold "M", "V" or "T" for that vehicle class to be picked.
     */
    private String motor = "None";
    private String vehicle = "None";
    private String truck = "None";
    private AdView adViewBottom;
    private ActionBar actionBar;

    private Button testNext;
    private Button testPrev;
    private Button testResults;
    private TextView testQuestion;
    private TextView testTime;
    private EditText testDisplayboard;
    private RadioButton testAnswerA;
    private RadioButton testAnswerB;
    private RadioButton testAnswerC;
    private LinearLayout rdAnswerALayout;
    private LinearLayout rdAnswerBLayout;
    private LinearLayout rdAnswerCLayout;
    /**
     * Stays null until ReadTestStatus runs. True means the stored status says the test this
     * screen started was submitted, which switches the screen to the locked, coloured mode.
     */
    private Boolean testFinished;

    /**
     * Questions keyed by their 1-based order in the data file. loadRequestedFile keeps the keys
     * contiguous, and both the Next button and calculateResults depend on that, since they stop at
     * the first missing key.
     */
    private HashMap<Integer,Questions> storedQuestions = new HashMap<Integer, Questions>();
    /**
     * Maps the text that a question or option field may hold to a drawable resource ID. A field
     * found here is drawn as that image instead of its text, or beside it. imagesSigns replaces
     * this map in each onStart.
     */
    private HashMap<String,Integer> images =new HashMap<String,Integer>();
    /**
     * The Next and Prev handlers undo any step that lands on a missing key, so this only moves
     * between keys that exist.
     */
    private int position = 1; //position of the question that is asked

    /**
     * Holds the last "answer saved" toast so that confirming quit can cancel it before the screen
     * closes.
     */
    private Toast toast;
    /**
     * Stays true while the end-of-test prompt is open, so repeated Next presses past the last
     * question open only one prompt. Both prompt buttons clear it.
     */
    private Boolean asked = false;
    private Boolean IsReview = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set the content view
        setContentView(R.layout.test_question_activity);
        //display the action bar
        actionBar = getSupportActionBar();
        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home, which
        // routes it to the quit confirmation.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(
                new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(
                new ColorDrawable(Color.rgb(255,255,255)));
    }
    /** Called when leaving the activity */
    private void displayAd(){
        // isLoaded stays false until the request made in onStart completes, so calls before then
        // show nothing.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, along with a new banner request and a new interstitial, so each
        // return to the screen requests fresh ads.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        // Configure the banner ad
        adViewBottom = (AdView) findViewById(R.id.adViewBottom);
        AdRequest adRequestBottom = new AdRequest.Builder().build();
        adViewBottom.loadAd(adRequestBottom);

        // Create the InterstitialAd and set the adUnitId.
        interstitial = new InterstitialAd(TestQuestionsActivity.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Request for Ads
        AdRequest adRequestInter = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequestInter);

        // Must come before anything below reads testFinished. That field is a Boolean object that
        // stays null until this call, and unboxing null would throw.
        ReadTestStatus();//read for true or false
        // Loaded before the first DisplayQuestions call so that question and option fields can be
        // matched to images.
        imagesSigns();//store all signs
        testTime = (TextView) findViewById(R.id.lbTime);
        testQuestion = (TextView) findViewById(R.id.lbQuestion);
        testDisplayboard = (EditText) findViewById(R.id.txtQuestionAsk);
        testAnswerA = (RadioButton) findViewById(R.id.rdAnswerA);
        testAnswerB = (RadioButton) findViewById(R.id.rdAnswerB);
        testAnswerC = (RadioButton) findViewById(R.id.rdAnswerC);
        testNext = (Button) findViewById(R.id.btnNext);
        testResults = (Button) findViewById(R.id.btnResults);
        testPrev = (Button) findViewById(R.id.btnPrev);

        rdAnswerALayout = (LinearLayout) findViewById(R.id.rdAnswerALayout);
        rdAnswerBLayout = (LinearLayout) findViewById(R.id.rdAnswerBLayout);
        rdAnswerCLayout = (LinearLayout) findViewById(R.id.rdAnswerCLayout);

        // There are three outcomes. A fresh instance loads its questions and starts the hour. A
        // started test that is not finished does nothing, so its questions, position and timer
        // stay as they were. A finished test switches to review.
        if(!testFinished && !startTest) {
            try {
                // getStringExtra returns null for an extra that was not supplied, and that null
                // replaces the "None" default.
                Intent startingIntent = getIntent();
                Openedclass = startingIntent.getStringExtra("C");
                typeofTest = startingIntent.getStringExtra("TestType");
                bookCode = startingIntent.getStringExtra("Bookcode");
                motor = startingIntent.getStringExtra("Motor");
                vehicle = startingIntent.getStringExtra("Vehicle");
                truck = startingIntent.getStringExtra("Truck");
                loadRequestedFile();//load all the question from the file question
                // position is still 1 here, so the first question is shown. An exception anywhere
                // in this block skips the rest of it, leaving startTest false and the timer
                // unstarted.
                DisplayQuestions(position);
                // Results stay hidden until the test is submitted; the review branch below shows
                // them.
                testResults.setVisibility(View.GONE);
                Timer(testFinished);
                startTest = true;
            }catch (Exception ex){
            }
        }else {
            if (testFinished) {
                try{
                    // Passed true, Timer stops the running countdown and shows "done!" instead of
                    // starting a new one.
                    Timer(testFinished);
                    // Redraws the question at the current position in review colours; position
                    // keeps whatever question the user last reached.
                    DisplayQuestions(position);
                    // Lets the user recompute and reopen the results while reviewing.
                    testResults.setVisibility(View.VISIBLE);
                }catch (Exception ex){
                }
            }
        }

        /*Only one theory radio button out of a,b and c can be choosen at a time*/
        testAnswerA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler checks its own button and clears the other two by hand, so exactly
                // one option is checked after any click.
                testAnswerA.setChecked(true);
                testAnswerB.setChecked(false);
                testAnswerC.setChecked(false);
            }
        });
        testAnswerB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAnswerA.setChecked(false);
                testAnswerB.setChecked(true);
                testAnswerC.setChecked(false);
            }
        });
        testAnswerC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAnswerA.setChecked(false);
                testAnswerB.setChecked(false);
                testAnswerC.setChecked(true);
            }
        });
        //next button save user answer and move to next question
        testNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Review mode skips saving, so moving through a finished test never changes its
                // recorded answers.
                if (!testFinished)
                    Save(position);//save user answer before proceeding

                position++;//increase the position
                if (storedQuestions.containsKey(position)) {
                    DisplayQuestions(position);
                } else {
                    // This case means Next went past the end. With 20 questions, Next on question
                    // 20 makes position 21; size 20 equals 21 - 1, so position returns to 20 and,
                    // while the test is running, the submit prompt opens.
                    if(storedQuestions.size() == (position -1)) {
                        position = position - 1;
                        // asked keeps a second prompt from opening until the first one is
                        // answered; review mode never prompts.
                        if (!testFinished && !asked) {
                            asked= true;
                            //test finished
                            finishAlertMessage("Information", "Test done.");
                        }
                    }else {
                        // Any other missing key only undoes the step. For example, Next on an
                        // empty map makes position 2 while size is 0.
                        position = position - 1;
                    }
                }
            }
        });
        //calculate results
        testResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes from the stored answers each time, so pressing it again during review
                // gives the same counts.
                calculateResults();
            }
        });


        //for the test question previous button,remove 1 and display the question
        testPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//we do not save if they go back on the question
                // Nothing is saved here, so a changed choice on the current question is lost on
                // going back. Prev on question 1 reaches key 0, which never exists, so the step is
                // undone.
                position--;//decrease the position
                if (storedQuestions.containsKey(position)) {
                    DisplayQuestions(position);
                } else {
                    position = position + 1;
                }
            }
        });
    }
    //save the answer that was clicked
    public void Save(int pos)
    {
        // Assumes pos is a key in storedQuestions. Each checked button overwrites the user answer
        // and shows a toast; because the click handlers keep one option checked, one branch runs.
        // If no option is checked, the stored answer is left as it was.
        if (testAnswerA.isChecked())
        {
            storedQuestions.get(pos).setUserAnswer("A");
            toast =  Toast.makeText(getApplicationContext(), " LAST ANSWER SAVED ", Toast.LENGTH_SHORT);
            toast.show();
        }
        if (testAnswerB.isChecked())
        {
            storedQuestions.get(pos).setUserAnswer("B");
            toast =  Toast.makeText(getApplicationContext(), " LAST ANSWER SAVED ", Toast.LENGTH_SHORT);
            toast.show();
        }
        if (testAnswerC.isChecked())
        {
            storedQuestions.get(pos).setUserAnswer("C");
            toast =  Toast.makeText(getApplicationContext(), " LAST ANSWER SAVED ", Toast.LENGTH_SHORT);
            toast.show();
        }
    }


    //display the questions
    public void DisplayQuestions(int position)
    {
        // Quiz mode shows the question with its saved choice checked and its options as text or
        // images, with no marking.
        if(!testFinished) { //if test not finished
            Questions questions = storedQuestions.get(position);
            testQuestion.setText("Question " + questions.getQuestionNumber());
            try {
                // A is checked first as the default. If the saved answer is none of A, B or C, A
                // stays checked, and the next Next records A unless the user picks another option.
                testAnswerA.setChecked(true);
                testAnswerB.setChecked(false);
                testAnswerC.setChecked(false);
                if (questions.getUserAnswer().equals("A")) {
                    testAnswerA.setChecked(true);
                    testAnswerB.setChecked(false);
                    testAnswerC.setChecked(false);
                } else if (questions.getUserAnswer().equals("B")) {
                    testAnswerA.setChecked(false);
                    testAnswerB.setChecked(true);
                    testAnswerC.setChecked(false);
                } else if (questions.getUserAnswer().equals("C")) {
                    testAnswerA.setChecked(false);
                    testAnswerB.setChecked(false);
                    testAnswerC.setChecked(true);
                }
                // Text and drawables are cleared before refilling because the same views serve
                // every question. Without this, an image from the previous question would remain.
                testDisplayboard.setText("");
                testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // With two images, they go above and below the question text; with one image, it
                // goes above. A second image without a first is not drawn, because the fallback
                // tests only getImage.
                if ((images.containsKey(questions.getImage()) && images.containsKey(questions.getImage2()))) {
                    //both images
                    testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0, images.get(questions.getImage()), 0, images.get(questions.getImage2()));
                } else if (images.containsKey(questions.getImage())) {
                    //one image
                    testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0, images.get(questions.getImage()), 0, 0);
                }
                testDisplayboard.setText(questions.getQuestionAsked());
                // An option whose text is a key in images is shown as that image on the right with
                // no text, so it gets no "A." label. Otherwise the label and the text are shown.
                testAnswerA.setText("");
                testAnswerA.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (images.containsKey(questions.getAnswerA())) {
                    testAnswerA.setCompoundDrawablesWithIntrinsicBounds(0, 0, images.get(questions.getAnswerA()), 0);
                } else {
                    testAnswerA.setText("A. " + questions.getAnswerA());
                }


                testAnswerB.setText("");
                testAnswerB.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (images.containsKey(questions.getAnswerB())) {
                    testAnswerB.setCompoundDrawablesWithIntrinsicBounds(0, 0, images.get(questions.getAnswerB()), 0);
                } else {
                    testAnswerB.setText("B. " + questions.getAnswerB());
                }


                testAnswerC.setText("");
                testAnswerC.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (images.containsKey(questions.getAnswerC())) {
                    testAnswerC.setCompoundDrawablesWithIntrinsicBounds(0, 0, images.get(questions.getAnswerC()), 0);
                } else {
                    testAnswerC.setText("C. " + questions.getAnswerC());
                }

            }catch (Exception ex){
                alertMessage("Exception Information:", "Restart Application"+ ex.getMessage());
            }
        }
        //review the test blocker out all radio buttons and check the errors
        if (testFinished) { //if test finished
            Questions questions = storedQuestions.get(position);
            testQuestion.setText("Question " + questions.getQuestionNumber());
            //remove all radio buttons clickable
            testAnswerA.setClickable(false);
            testAnswerB.setClickable(false);
            testAnswerC.setClickable(false);

            // Every background is reset to white before colouring, because the same views still
            // carry the previous question's green or red.
            testAnswerA.setBackgroundColor(Color.WHITE);
            testAnswerB.setBackgroundColor(Color.WHITE);
            testAnswerC.setBackgroundColor(Color.WHITE);
            //setting all checked to false
            testAnswerA.setChecked(false);
            testAnswerB.setChecked(false);
            testAnswerC.setChecked(false);

            rdAnswerALayout.setBackgroundColor(Color.WHITE);
            rdAnswerBLayout.setBackgroundColor(Color.WHITE);
            rdAnswerCLayout.setBackgroundColor(Color.WHITE);

            // Only the recorded choice is checked; a recorded value other than A, B or C leaves
            // all three unchecked.
            if(questions.getUserAnswer().equals("A")){
                testAnswerA.setChecked(true);//set what was clicked to true
            }else if(questions.getUserAnswer().equals("B")){
                testAnswerB.setChecked(true);//set what was clicked to true
            }else if(questions.getUserAnswer().equals("C")){
                testAnswerC.setChecked(true);//set what was clicked to true
            }

            try {
                testDisplayboard.setText("");
                testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if ((images.containsKey(questions.getImage()) && images.containsKey(questions.getImage2()))) {
                    //both images
                    testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0, images.get(questions.getImage()), 0, images.get(questions.getImage2()));
                } else if (images.containsKey(questions.getImage())) {
                    //one image
                    testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0, images.get(questions.getImage()), 0, 0);
                }
                testDisplayboard.setText(questions.getQuestionAsked());
                testAnswerA.setText("");
                testAnswerA.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (images.containsKey(questions.getAnswerA())) {
                    // In review the option image sits on the left, not on the right as in quiz
                    // mode.
                    testAnswerA.setCompoundDrawablesWithIntrinsicBounds(images.get(questions.getAnswerA()), 0, 0, 0);
                    // The correct option turns green whether or not the user chose it, since the
                    // first two branches give the same colour. The red branch is reached only when
                    // A is not the real answer, and it colours A when A is the checked option,
                    // which is the user's choice. Example: real answer B and chosen C gives A
                    // white, B green and C red.
                    if (questions.getUserAnswer().equals("A") && questions.getRealAnswer().equals("A")) {
                        testAnswerA.setBackgroundColor(Color.GREEN);
                        rdAnswerALayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getRealAnswer().equals("A")) {
                        testAnswerA.setBackgroundColor(Color.GREEN);
                        rdAnswerALayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getUserAnswer() != questions.getRealAnswer() && testAnswerA.isChecked()) {
                        testAnswerA.setBackgroundColor(Color.RED);
                        rdAnswerALayout.setBackgroundColor(Color.RED);
                    }
                } else {
                    testAnswerA.setText("A. " + questions.getAnswerA());
                    if (questions.getUserAnswer().equals("A") && questions.getRealAnswer().equals("A")) {
                        testAnswerA.setBackgroundColor(Color.GREEN);
                        rdAnswerALayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getRealAnswer().equals("A")) {
                        testAnswerA.setBackgroundColor(Color.GREEN);
                        rdAnswerALayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getUserAnswer() != questions.getRealAnswer() && testAnswerA.isChecked()) {
                        testAnswerA.setBackgroundColor(Color.RED);
                        rdAnswerALayout.setBackgroundColor(Color.RED);
                    }
                }

                testAnswerB.setText("");
                testAnswerB.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (images.containsKey(questions.getAnswerB())) {
                    testAnswerB.setCompoundDrawablesWithIntrinsicBounds(images.get(questions.getAnswerB()), 0, 0, 0);
                    if (questions.getUserAnswer().equals("B") && questions.getRealAnswer().equals("B")) {
                        testAnswerB.setBackgroundColor(Color.GREEN);
                        rdAnswerBLayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getRealAnswer().equals("B")) {
                        testAnswerB.setBackgroundColor(Color.GREEN);
                        rdAnswerBLayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getUserAnswer() != questions.getRealAnswer() && testAnswerB.isChecked()) {
                        testAnswerB.setBackgroundColor(Color.RED);
                        rdAnswerBLayout.setBackgroundColor(Color.RED);
                    }
                } else {
                    testAnswerB.setText("B. " + questions.getAnswerB());
                    if (questions.getUserAnswer().equals("B") && questions.getRealAnswer().equals("B")) {
                        testAnswerB.setBackgroundColor(Color.GREEN);
                        rdAnswerBLayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getRealAnswer().equals("B")) {
                        testAnswerB.setBackgroundColor(Color.GREEN);
                        rdAnswerBLayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getUserAnswer() != questions.getRealAnswer() && testAnswerB.isChecked()) {
                        testAnswerB.setBackgroundColor(Color.RED);
                        rdAnswerBLayout.setBackgroundColor(Color.RED);
                    }
                }

                testAnswerC.setText("");
                testAnswerC.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (images.containsKey(questions.getAnswerC())) {
                    testAnswerC.setCompoundDrawablesWithIntrinsicBounds(images.get(questions.getAnswerC()), 0, 0, 0);
                    if (questions.getUserAnswer().equals("C") && questions.getRealAnswer().equals("C")) {
                        testAnswerC.setBackgroundColor(Color.GREEN);
                        rdAnswerCLayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getRealAnswer().equals("C")) {
                        testAnswerC.setBackgroundColor(Color.GREEN);
                        rdAnswerCLayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getUserAnswer() != questions.getRealAnswer() && testAnswerC.isChecked()) {
                        testAnswerC.setBackgroundColor(Color.RED);
                        rdAnswerCLayout.setBackgroundColor(Color.RED);
                    }
                } else {
                    testAnswerC.setText("C. " + questions.getAnswerC());
                    if (questions.getUserAnswer().equals("C") && questions.getRealAnswer().equals("C")) {
                        testAnswerC.setBackgroundColor(Color.GREEN);
                        rdAnswerCLayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getRealAnswer().equals("C")) {
                        testAnswerC.setBackgroundColor(Color.GREEN);
                        rdAnswerCLayout.setBackgroundColor(Color.GREEN);
                    } else if (questions.getUserAnswer() != questions.getRealAnswer() && testAnswerC.isChecked()) {
                        testAnswerC.setBackgroundColor(Color.RED);
                        rdAnswerCLayout.setBackgroundColor(Color.RED);
                    }
                }
            }catch (Exception ex){
                alertMessage("Exception Information:", "Restart Application"+ ex.getMessage());
            }
        }
    }
    //calculate result of the test and display and also save
    public void calculateResults()
    {
        // The finished flag is written before anything else, so it stays stored even if the
        // counting below throws. A later onStart of this instance then reads it as true and enters
        // review.
        SharedPreferences TestStatus = getSharedPreferences("TestStatus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = TestStatus.edit();
        editor.putString("test", "true");//test is finished
        // commit writes synchronously, so the status is saved before the results screen starts.
        editor.commit();
        //declare and initialise variables
        int R1 =0;
        int S1 = 0;
        int C1 = 0;
        int R2 = 0;
        int S2 = 0;
        int C2 = 0;
        Boolean done =  false;
        // Walks keys 1, 2, 3 and so on and stops at the first missing one, which is why the
        // question keys must have no gaps.
        int index = 1;
        while(!done)
        {
            if(storedQuestions.containsKey(index))
            {
                Questions questions = storedQuestions.get(index);
                // A question counts as correct only when the user's answer equals the real answer
                // exactly, including letter case.
                if(questions.getUserAnswer().equals(questions.getRealAnswer()))
                {
                    // The classification is trimmed and compared without case, so " r " counts as
                    // R; a question with any other classification is counted in no total. The
                    // first counter of each pair counts correct answers and the second counts all
                    // questions of that class. For example, 10 R questions with 7 right give R1 =
                    // 7 and R2 = 10.
                    if(questions.getClasification().trim().equalsIgnoreCase("R")){
                        R1++;
                        R2++;
                    }else
                    if(questions.getClasification().trim().equalsIgnoreCase("S")){
                        S1++;
                        S2++;
                    }else
                    if(questions.getClasification().trim().equalsIgnoreCase("C")){
                        C1++;
                        C2++;
                    }
                }else
                {
                    if(questions.getClasification().trim().equalsIgnoreCase("R")){
                        R2++;
                    }else
                    if(questions.getClasification().trim().equalsIgnoreCase("S")){
                        S2++;
                    }else
                    if(questions.getClasification().trim().equalsIgnoreCase("C")){
                        C2++;
                    }
                }
            }else
            {
                done = true;
            }
            index++;
        }

        //save the results in the shared preferences

        SharedPreferences Control_ReadingS = getSharedPreferences("Progress", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = Control_ReadingS.edit();
        // Stored as strings: the correct count under the bare letter, and the total under the
        // letter followed by T.
        editor2.putString("R", R1 +"");
        editor2.putString("S", S1 +"");
        editor2.putString("C", C1 +"");
        editor2.putString("RT", R2 +"");
        editor2.putString("ST", S2 +"");
        editor2.putString("CT", C2 +"");
        editor2.commit();

        //redirect to results
        Intent myIntent = new Intent(this, TestResults.class);
        myIntent.putExtra("R",R1 + "");
        myIntent.putExtra("S", S1 + "");
        myIntent.putExtra("C",C1 + "");

        myIntent.putExtra("RT",R2 + "");
        myIntent.putExtra("ST", S2 + "");
        myIntent.putExtra("CT",C2 + "");

        startActivity(myIntent);
        // The interstitial, if loaded, is requested after TestResults has been started. This
        // activity is not finished, so returning to it runs onStart again.
        displayAd();
    }

    //reading and writing file
    public void fileWrite_Read(Boolean Value, Boolean IsReadThemeTest, Boolean IsWriteThemeTest)
    {
        // Writes only when IsWriteThemeTest is true. Value's string form, "true" or "false",
        // replaces the file's contents, because openFileOutput with MODE_PRIVATE overwrites.
        if (IsWriteThemeTest)
        {
            String filename = "testTestFile";
            String Test = Value.toString();
            FileOutputStream outputStream;
            try {
                outputStream = this.openFileOutput(filename, Context.MODE_PRIVATE);
                outputStream.write(Test.getBytes());
                outputStream.close();
            } catch (Exception e) {
                // Write failures are only printed; the caller gets no signal.
                e.printStackTrace();
            }
        }
        else if(IsReadThemeTest)
        {
        }
    }
    //reading the status of the test
    public void ReadTestStatus(){
        SharedPreferences TestStatus = getSharedPreferences("TestStatus", Context.MODE_PRIVATE);
        // Only a stored "true", in any letter case, gives true, and only once this instance has
        // started its test: a new screen starts a new test even if an earlier one was left
        // without the quit dialog. A stored key that is not there reads as "", which parses to
        // false. calculateResults writes "true" and the quit dialog writes "false".
        testFinished = startTest && Boolean.parseBoolean(TestStatus.getString("test", ""));
    }

    //open correct file
    public void loadRequestedFile()
    {
        BufferedReader reader = null;
        InputStream stream=null;
        InputStreamReader isr = null;

        // Maps each key that GetFile can return to a raw resource; only keys put here can be
        // opened.
        HashMap<String,Integer> Files = new HashMap<String,Integer>();
        Files.put("k53test1m", R.raw.k53test1m);
        Files.put("k53test1v", R.raw.k53test1v);
        Files.put("k53test1t", R.raw.k53test1t);

        Files.put("BookAM", R.raw.bookam);
        Files.put("BookAV", R.raw.bookav);
        Files.put("BookAT", R.raw.bookat);

        Files.put("BookBM", R.raw.bookbm);
        Files.put("BookBV", R.raw.bookbv);
        Files.put("BookBT", R.raw.bookbt);

        Files.put("BookCM", R.raw.bookcm);
        Files.put("BookCV", R.raw.bookcv);
        Files.put("BookCT", R.raw.bookct);

        Files.put("Sign2", R.raw.sign2);
        Files.put("Sign3", R.raw.sign3);
        Files.put("Sign4", R.raw.sign4);
        Files.put("Sign5", R.raw.sign5);
        Files.put("Sign6", R.raw.sign6);

        Files.put("Rules1", R.raw.rules1);
        Files.put("Rules2", R.raw.rules2);
        Files.put("Rules3", R.raw.rules3);

        Files.put("ControlsM", R.raw.controlsm);
        Files.put("ControlsV", R.raw.controlsv);
        Files.put("ControlsT", R.raw.controlst);

        try{
            // A key not in this map, including the "" GetFile returns when nothing matches, makes
            // Files.get return null, and unboxing that to the int resource ID throws. The catch
            // below then shows the read-error alert, and nothing is added to storedQuestions.
            stream =this.getResources().openRawResource(Files.get(GetFile(Openedclass, typeofTest, bookCode)));
            if (stream!= null) {
                // With no charset given, InputStreamReader decodes the file in the platform
                // default charset.
                isr= new InputStreamReader(stream);
                reader = new BufferedReader(isr);
                // Numbering starts at 1 to match position and the keys that calculateResults
                // walks.
                int questionNumber =1;
                String line;

                while((line = reader.readLine()) != null)
                {
                    // Fields are separated by a literal plus sign. Pattern.quote is needed because
                    // + on its own is a regex quantifier. String.split drops trailing empty
                    // fields, so a line ending in "+" yields fewer fields than its separators
                    // suggest.
                    String[] datas = line.split(Pattern.quote("+"));
                    // The field count decides the layout. With 8 fields both leading image slots
                    // are filled, with 7 the second is empty, and with 6 both are empty. In every
                    // case the last six fields fill the same slots, with "" inserted after the
                    // fourth of them. Any other count, such as a blank line, is skipped.
                    if (datas.length == 8) {//has 2 images
                        storedQuestions.put(questionNumber,
                                new Questions(questionNumber,datas[0],datas[1],datas[2],datas[3],datas[4],datas[5],
                                        "",datas[6],datas[7],false));
                    }
                    else
                    if (datas.length == 7) {//has 1 image
                        storedQuestions.put(questionNumber,
                                new Questions(questionNumber,datas[0],"",datas[1],datas[2],datas[3],datas[4],
                                        "",datas[5],datas[6],false));
                    }
                    else
                    if (datas.length == 6) {//no image
                        storedQuestions.put(questionNumber,
                                new Questions(questionNumber,"","",datas[0],datas[1],datas[2],datas[3],
                                        "",datas[4],datas[5],false));
                    }
                    else continue;

                    // questionNumber advances only for a stored line, so a skipped line leaves no
                    // gap in the keys, at which calculateResults and the Next button would stop.
                    questionNumber++;
                }
            }
        }catch(Exception ex) {
            // Reached when a resource key is missing, when GetFile meets a null extra, or when
            // reading fails. Lines parsed before the failure stay loaded.
            alertMessage("Reading Data File","Error could not read data file");

        }
        finally
        {
            // When stream is null nothing was opened, so the readers are null too and nothing is
            // closed.
            if (stream != null) {
                try {
                    stream.close();
                    isr.close();
                    reader.close();
                } catch (final IOException e) {
                }
            }
        }
    }
    //find the correct file to open
    public String GetFile(String fromClass, String NavigedType, String BookType)
    {//start readings files
        // Conditions are tested in order, and the first match wins. This first check already calls
        // equals on all three arguments, so a null fromClass, NavigedType or BookType throws.
        if(fromClass.equals("RulesActivity") && NavigedType.equals("road") && BookType.equals("1") ) {
            return "Rules1";
        }
        if(fromClass.equals("RulesActivity") && NavigedType.equals("road") && BookType.equals("2") ) {
            return "Rules2";
        }
        if(fromClass.equals("RulesActivity") && NavigedType.equals("road") && BookType.equals("3") ) {
            return "Rules3";
        }
        if(fromClass.equals("SignsActivity") && NavigedType.equals("Sign") && BookType.equals("1") ) {
            return "Sign3";
        }
        if(fromClass.equals("SignsActivity") && NavigedType.equals("Sign") && BookType.equals("2") ) {
            return "Sign4";
        }
        if(fromClass.equals("SignsActivity") && NavigedType.equals("Sign") && BookType.equals("3") ) {
            return "Sign5";
        }
        if(fromClass.equals("SignsActivity") && NavigedType.equals("Sign") && BookType.equals("4") ) {
            return "Sign6";
        }
        if(fromClass.equals("SignsActivity") && NavigedType.equals("Sign") && BookType.equals("5") ) {
            return "Sign2";
        }
        //test
        if(fromClass.equals("RandomActivity") && NavigedType.equals("Test") && BookType.equals("1") && motor.equals("M")) {
            return "k53test1m";
        }
        if(fromClass.equals("RandomActivity") && NavigedType.equals("Test") && BookType.equals("1") && vehicle.equals("V")) {
            return "k53test1v";
        }
        if(fromClass.equals("RandomActivity") && NavigedType.equals("Test") && BookType.equals("1") && truck.equals("T")) {
            return "k53test1t";
        }
        //book
        if(fromClass.equals("BookActivity") && NavigedType.equals("Book") && BookType.equals("A") && motor.equals("M")) {
            return "BookAM";
        }
        if(fromClass.equals("BookActivity") && NavigedType.equals("Book") && BookType.equals("A") && vehicle.equals("V")) {
            return "BookAV";
        }
        if(fromClass.equals("BookActivity") && NavigedType.equals("Book") && BookType.equals("A") && truck.equals("T")) {
            return "BookAT";
        }
        if(fromClass.equals("BookActivity") && NavigedType.equals("Book") && BookType.equals("B") && motor.equals("M")) {
            return "BookBM";
        }
        if(fromClass.equals("BookActivity") && NavigedType.equals("Book") && BookType.equals("B") && vehicle.equals("V")) {
            return "BookBV";
        }
        if(fromClass.equals("BookActivity") && NavigedType.equals("Book") && BookType.equals("B") && truck.equals("T")) {
            return "BookBT";
        }
        if(fromClass.equals("BookActivity") && NavigedType.equals("Book") && BookType.equals("C") && motor.equals("M")) {
            return "BookCM";
        }
        if(fromClass.equals("BookActivity") && NavigedType.equals("Book") && BookType.equals("C") && vehicle.equals("V")) {
            return "BookCV";
        }
        if(fromClass.equals("BookActivity") && NavigedType.equals("Book") && BookType.equals("C") && truck.equals("T")) {
            return "BookCT";
        }
        //image test
        if(fromClass.equals("ImageTestActivity") && NavigedType.equals("Image") && BookType.equals("A")) {
            return "imga";
        }
        if(fromClass.equals("ImageTestActivity") && NavigedType.equals("Image") && BookType.equals("B")) {
            return "imgb";
        }

        if(fromClass.equals("ImageTestActivity") && NavigedType.equals("Image") && BookType.equals("C")) {
            return "imgc";
        }

        // Control files depend only on NavigedType and the vehicle class; fromClass and BookType
        // are ignored.
        if(NavigedType.equals("control") && motor.equals("M")) {
            return "ControlsM";
        }
        if(NavigedType.equals("control") && vehicle.equals("V")) {
            return "ControlsV";
        }
        // When no rule matches, "" is returned, and loadRequestedFile finds no resource for it.
        if(NavigedType.equals("control") && truck.equals("T")) {
            return "ControlsT";
        }
        else return "";
    }

    /**
     * Informational only: the dialog cannot be dismissed with back, and OK just closes it.
     */
    public void alertMessage(String title, String Message)
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(title);
        builder1.setMessage(Message);
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        builder1.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches open the same quit confirmation, so the up arrow always asks before
        // leaving. Returning true marks the event as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (!testFinished){
                    quiteMessage();
                }else{
                    quiteMessage();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. Whether or not the test is finished, it opens the quit
        // confirmation, and only that dialog's Yes button closes the screen.
        if (!testFinished){
            quiteMessage();
        }else if(testFinished){
            quiteMessage();//want to go back
        }else{
            super.onBackPressed();
        }
    }

    /**
     * show() returns at once and the choice arrives later in the button handlers, so the value
     * returned is whatever quitMessage held when the dialog opened.
     */
    public Boolean quiteMessage()
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Warning");
        builder1.setCancelable(false);
        builder1.setMessage("Are you sure you want to quit?");
        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //open interstatial ad
                        displayAd();
                        // The toast is cancelled so that a pending "answer saved" message does not
                        // stay up after the screen closes.
                        if (toast!= null) {
                            toast.cancel();
                        }

                        // Writing "false" makes a later ReadTestStatus read the test as not
                        // finished, even if it was submitted before quitting.
                        SharedPreferences TestStatus = getSharedPreferences("TestStatus", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = TestStatus.edit();
                        editor.putString("test", "false");//test not finished if fails midway
                        editor.commit();
                        // finish closes the screen; onDestroy then stops the countdown and
                        // destroys the banner.
                        finish();
                    }
                });

        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        quitMessage = false;
                    }
                });

        builder1.show();
        return quitMessage;
    }

    /**
     * Offered when Next steps past the last question of an unfinished test. Submit computes and
     * opens the results, and Cancel leaves the test and its timer running.
     */
    public void finishAlertMessage(String title, String Message)
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(title);
        builder1.setMessage(Message);
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                "Submit",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        asked = false;
                        calculateResults();
                        // timer holds the countdown started in onStart. Cancelling it keeps the
                        // time-up alert from submitting the test a second time.
                        timer.cancel();

                    }
                });
        builder1.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // asked is cleared on both buttons so that a later Next past the end can
                        // prompt again.
                        asked = false;

                    }
                });
        builder1.show();
    }

    @Override
    protected void onPause() {
        // adViewBottom is null until the first onStart assigns it, hence the checks here and in
        // onResume and onDestroy.
        if (adViewBottom != null) {
            adViewBottom.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adViewBottom != null) {
            adViewBottom.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adViewBottom != null) {
            adViewBottom.destroy();
        }
        // A test left before its end still has its countdown running.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }


    /**
     * The parameter shadows the field of the same name; both callers pass the field.
     */
    private void Timer(boolean testFinished){
        if (!testFinished) {//test not finished running the timer
            // 3,600,000 ms is one hour, with a tick every 1,000 ms.
            timer = new CountDownTimer(3600000, 1000) {//one hour
                public void onTick(long millisUntilFinished) {
                    // The milliseconds left become minutes and zero-padded seconds. For example,
                    // 125,400 ms gives 125 s, which is 2 min and 5 s, shown as 2:05.
                    seconds = (int) (millisUntilFinished / 1000);
                    min = seconds / 60;
                    seconds = seconds % 60;
                    testTime.setText(min + ":" + String.format("%02d", seconds));
                }

                public void onFinish() {
                    testTime.setText("Time up!");
                    // When the hour ends the label changes, and the alert is skipped if the
                    // activity is already finishing, so quitting in the last second does not open
                    // a submit alert on a closing screen.
                    if (! isFinishing()) {
                        timerAlertMessage("Information","Time up");
                    }
                }
            }.start();
        }
        else if (testFinished) {
            // On entering review, this instance's countdown is stopped and the label is fixed at
            // "done!".
            timer.cancel();
            testTime.setText("done!");
        }
    }

    /**
     * Shown when the countdown ends. The try wraps both building and showing the dialog, so a
     * failure leaves the test unsubmitted and shows no message.
     */
    public void timerAlertMessage(String title, String Message){
        try {
            //time is up, alert will be displayed
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle(title);
            builder1.setMessage(Message);
            builder1.setCancelable(false);
            builder1.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // OK submits the test with whatever answers were saved so far; the
                            // dialog cannot be dismissed any other way.
                            calculateResults();
                        }
                    });

            builder1.show();
        }catch (Exception ex){

        }
    }

    //store all the images signs
    private void imagesSigns(){
        // Replaces the map as a whole with the one ImageOperations builds, so each onStart starts
        // from that lookup.
        images = new ImageOperations().getImageSignsID();
    }

    public void reviewReadandWrite()
    {
    }


    //if resume
    @Override
    protected void onRestart() {
        super.onRestart();

    }
}
