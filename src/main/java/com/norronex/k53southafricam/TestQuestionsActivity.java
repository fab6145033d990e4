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
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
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
import java.util.regex.Pattern;

/**
 * This screen runs one question set. It loads the questions from a raw text file chosen by the
 * intent extras and counts down one hour. It saves the picked option when Next is pressed. On
 * submit or time-up it scores the answers per classification, stores the scores and opens
 * TestResults. When the stored status says the test was submitted, DisplayQuestions locks the
 * options and colours them instead.
 */
public class TestQuestionsActivity extends AppCompatActivity {

    private InterstitialAd interstitial;
    //time varaibles
    private CountDownTimer timer =null;
    /**
     * seconds and min are scratch values written only by the countdown's onTick.
     */
    private int seconds;
    private int min;
    /**
     * This becomes true once the file is loaded and the countdown started, so later onStart calls
     * skip that setup.
     */
    private boolean startTest = false;
    /**
     * Set to false by the quit dialog's No button and returned by quiteMessage.
     */
    private Boolean quitMessage = false;
    //reading from other class
    private String Openedclass ="None";
    private String Backclass = "None";
    private String typeofTest = "None";
    private String bookCode = "None";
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
     * Stays null until ReadTestStatus runs. True means the stored status says the test was
     * submitted, which switches the screen to the locked, coloured mode.
     */
    private Boolean testFinished;

    /**
     * Keys are question numbers from 1 in file line order. Navigation and scoring assume they run
     * from 1 to n without gaps.
     */
    private HashMap<Integer,Questions> storedQuestions = new HashMap<Integer, Questions>();
    /**
     * Picture names from the question files mapped to drawable ids; filled by imagesSigns.
     */
    private HashMap<String,Integer> images =new HashMap<String,Integer>();
    /**
     * 1-based, and always used as a key of storedQuestions.
     */
    private int position = 1; //position of the question that is asked

    private Toast toast;
    /**
     * True while the "Test done" dialog is open.
     */
    private Boolean asked = false;
    private Boolean IsReview = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the layout and action bar are set here. Views are looked up and questions loaded in
        // onStart, so nothing here may touch the widget fields.
        super.onCreate(savedInstanceState);
        //set the content view
        setContentView(R.layout.test_question_activity);
        //display the action bar
        actionBar = getSupportActionBar();
        // Enabling the up button is what sends android.R.id.home to onOptionsItemSelected, where
        // it opens the quit dialog.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(
                new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(
                new ColorDrawable(Color.rgb(255,255,255)));
    }
    /** Called when leaving the activity */
    private void displayAd(){
        // The interstitial is shown only when one has finished loading. Otherwise the call does
        // nothing, and no new ad is requested here.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    @Override
    protected void onStart() {
        // All setup runs here, so it repeats each time the screen becomes visible. Only the
        // question load and countdown are kept from repeating, through startTest.
        super.onStart();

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

        // ReadTestStatus must run before the branch below, because that branch unboxes
        // testFinished, which is null until then. imagesSigns must run before DisplayQuestions,
        // which decides between image and text by looking names up in that map. Both run on every
        // start, and re-putting the same keys only replaces equal values.
        ReadTestStatus();//read for true or false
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

        // startTest keeps a later onStart, such as one after returning from another app, from
        // reloading the file and starting a second countdown.
        if(!testFinished && !startTest) {
            try {
                Intent startingIntent = getIntent();
                Openedclass = startingIntent.getStringExtra("C");
                typeofTest = startingIntent.getStringExtra("TestType");
                bookCode = startingIntent.getStringExtra("Bookcode");
                motor = startingIntent.getStringExtra("Motor");
                vehicle = startingIntent.getStringExtra("Vehicle");
                truck = startingIntent.getStringExtra("Truck");
                loadRequestedFile();//load all the question from the file question
                DisplayQuestions(position);
                testResults.setVisibility(View.GONE);
                Timer(testFinished);
                // startTest is set only after every step above has finished. If any step throws,
                // the catch leaves it false and the next onStart runs the whole setup again.
                startTest = true;
            }catch (Exception ex){
            }
        }else {
            if (testFinished) {
                try{
                    Timer(testFinished);
                    DisplayQuestions(position);
                    testResults.setVisibility(View.VISIBLE);
                }catch (Exception ex){
                }
            }
        }

        /*Only one theory radio button out of a,b and c can be choosen at a time*/
        testAnswerA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Answers are saved only while the test runs. Once it is finished, this button
                // only moves between questions.
                if (!testFinished)
                    Save(position);//save user answer before proceeding

                // position is 1-based and matches the storedQuestions keys. A step onto an absent
                // key is undone below, so position is left on the last valid key. Example with 30
                // questions: at 30, Next makes 31, which is absent. The size 30 equals 31 - 1, so
                // position goes back to 30 and the finish dialog opens.
                position++;//increase the position
                if (storedQuestions.containsKey(position)) {
                    DisplayQuestions(position);
                } else {
                    if(storedQuestions.size() == (position -1)) {
                        position = position - 1;
                        // asked keeps a second "Test done" dialog from opening while one is
                        // already up. Both dialog buttons clear it, so pressing Next again after
                        // Cancel asks once more.
                        if (!testFinished && !asked) {
                            asked= true;
                            //test finished
                            finishAlertMessage("Information", "Test done.");
                        }
                    }else {
                        // This branch is reached when the absent key is not the one just past the
                        // end, which happens when the keys have a gap or the map is empty.
                        // position is stepped back and nothing is redrawn.
                        position = position - 1;
                    }
                }
            }
        });
        //calculate results
        testResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateResults();
            }
        });


        //for the test question previous button,remove 1 and display the question
        testPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//we do not save if they go back on the question
                // Nothing is saved when going back, so a choice made on this question is kept only
                // if Next was pressed. At question 1, position drops to 0, which is never a key,
                // so it is restored to 1.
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
        // Only the checked option is written. If none is checked, the stored answer is left as it
        // was. DisplayQuestions checks A by default on a question with no saved choice, so
        // pressing Next without touching the options saves "A". pos must be a loaded key: for an
        // absent key, get returns null and the setter call throws.
        if (testAnswerA.isChecked())
        {
            storedQuestions.get(pos).setUserAnswer("A");
            // The toast is kept in a field so that the quit dialog can cancel the latest one when
            // leaving.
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
        // This method draws question position in one of two modes. While the test runs, it
        // restores the saved choice and leaves the options clickable. Once testFinished is true,
        // it locks the options and colours them against the real answer. The parameter hides the
        // position field, and it must be a key of storedQuestions.
        if(!testFinished) { //if test not finished
            Questions questions = storedQuestions.get(position);
            testQuestion.setText("Question " + questions.getQuestionNumber());
            try {
                // A is checked first so that a question with no saved choice, or with a saved
                // value other than A, B or C, still shows one option checked.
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
                // Text and drawables are cleared before each question because the same views are
                // reused. Without this, the previous question's image would stay when the new one
                // has none.
                testDisplayboard.setText("");
                testDisplayboard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The second image is shown only together with the first, so a name in image2
                // alone shows nothing. Names not in the images map, such as the empty strings from
                // loadRequestedFile, count as no image. The first image goes above the question
                // text and the second below it.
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
                // An option whose text is a key of the images map is shown as that picture alone,
                // at the right of the button, with no "A. " label. Any other text is shown after
                // its letter.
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
                // Any exception while filling the views is shown in an alert with its message. The
                // question may then be left partly drawn.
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

            // Backgrounds are reset to white and all checks cleared before marking, because the
            // views still carry the colours and check of the question shown before.
            testAnswerA.setBackgroundColor(Color.WHITE);
            testAnswerB.setBackgroundColor(Color.WHITE);
            testAnswerC.setBackgroundColor(Color.WHITE);
            //setting all checked to false
            testAnswerA.setChecked(false);
            testAnswerB.setChecked(false);
            testAnswerC.setChecked(false);

            // The button and its row layout get the same colour so that the whole row is marked.
            rdAnswerALayout.setBackgroundColor(Color.WHITE);
            rdAnswerBLayout.setBackgroundColor(Color.WHITE);
            rdAnswerCLayout.setBackgroundColor(Color.WHITE);

            // The user's own choice is checked again before any colouring, because the red
            // branches below read isChecked to find it.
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
                    // When the test is finished, the option picture is drawn on the left side
                    // rather than on the right as during the test.
                    testAnswerA.setCompoundDrawablesWithIntrinsicBounds(images.get(questions.getAnswerA()), 0, 0, 0);
                    // Each option is marked by the same rule. The option holding the real answer
                    // is green whether it was picked or not. An option that is checked but is not
                    // the real answer turns red, and the others stay white. Example: real answer
                    // "B" and user answer "A" give A red, B green and C white.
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
        // The test is marked finished before counting, so the next start of this screen takes the
        // finished path in onStart. commit writes synchronously, so the flag is stored before the
        // results screen opens.
        SharedPreferences TestStatus = getSharedPreferences("TestStatus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = TestStatus.edit();
        editor.putString("test", "true");//test is finished
        editor.commit();
        //declare and initialise variables
        int R1 =0;
        int S1 = 0;
        int C1 = 0;
        int R2 = 0;
        int S2 = 0;
        int C2 = 0;
        Boolean done =  false;
        int index = 1;
        // Keys are counted as 1, 2, 3 and so on, stopping at the first absent one, so only an
        // unbroken run from 1 is scored. An empty map stops at index 1 and every total is zero.
        while(!done)
        {
            if(storedQuestions.containsKey(index))
            {
                Questions questions = storedQuestions.get(index);
                // R1, S1 and C1 count correct answers per classification. R2, S2 and C2 count all
                // questions of that classification. Example: 10 questions classed R with 7
                // answered right give R1 = 7 and R2 = 10. The classification is trimmed and
                // compared without regard to case, so " r" counts as R. Any other value adds to no
                // total.
                if(questions.getUserAnswer().equals(questions.getRealAnswer()))
                {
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
        // Counts are stored and passed as decimal strings ("7", not 7), under the same six keys in
        // the Progress preferences and in the intent extras below. Readers have to parse them.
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
        displayAd();
    }

    //reading and writing file
    public void fileWrite_Read(Boolean Value, Boolean IsReadThemeTest, Boolean IsWriteThemeTest)
    {
        // When IsWriteThemeTest is set, Value is written as "true" or "false" to the private file
        // testTestFile, replacing its earlier content. Value must be non-null, because its
        // toString runs outside the try. Write failures are only printed.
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
        // Only a stored "true", in any letter case, gives true. A stored key that is not there
        // reads as "", which parses to false, so the first run starts a new test. calculateResults
        // writes "true" and the quit dialog writes "false".
        testFinished = Boolean.parseBoolean(TestStatus.getString("test", ""));
    }

    //open correct file
    public void loadRequestedFile()
    {
        // Reads the raw file chosen by GetFile into storedQuestions, one question per line.
        // Questions are put by number, so loading again replaces entries with the same numbers
        // rather than adding more.
        BufferedReader reader = null;
        InputStream stream=null;
        InputStreamReader isr = null;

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
            // The name from GetFile must be one of the keys put above. A name with no entry makes
            // Files.get return null, and unboxing that null to the int resource id throws. This
            // includes "" and the "imga", "imgb" and "imgc" names GetFile can return. The throw
            // lands in the catch below, which shows the read-error alert with no questions loaded.
            stream =this.getResources().openRawResource(Files.get(GetFile(Openedclass, typeofTest, bookCode)));
            if (stream!= null) {
                // An InputStreamReader without a charset uses the platform default, which is UTF-8
                // on Android.
                isr= new InputStreamReader(stream);
                reader = new BufferedReader(isr);
                int questionNumber =1;
                String line;

                while((line = reader.readLine()) != null)
                {
                    // Fields are split on a literal plus sign. Pattern.quote is needed because a
                    // bare "+" is a regex quantifier with nothing to repeat, and the pattern would
                    // not compile. String.split also drops trailing empty fields, so a line such
                    // as "a+b+c+d+e+" gives 5 fields, not 6, and is skipped by the length checks
                    // below.
                    String[] datas = line.split(Pattern.quote("+"));
                    // The field count decides the layout. 8 fields carry two image names before
                    // the question, 7 carry one, and 6 carry none. Absent image slots are passed
                    // as empty strings, and the eighth constructor argument is always empty. Any
                    // other count stores nothing, and that includes the single empty field that a
                    // blank line gives.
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

                    // questionNumber advances for every line read, including skipped ones, so a
                    // skipped line leaves a gap in the keys. With a bad third line the map holds
                    // 1, 2, 4, and so on. calculateResults then stops counting at 3, and the Next
                    // button cannot move past 2.
                    questionNumber++;
                }
            }
        }catch(Exception ex) {
            // On any read failure the alert is shown, and the lines read before the failure stay
            // in storedQuestions.
            alertMessage("Reading Data File","Error could not read data file");

        }
        finally
        {
            // Closing happens only when the raw stream was opened. The stream is closed first,
            // then its reader wrappers.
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
        // Returns the Files key for the opener, navigation type and book, or "" when nothing
        // matches. Checks run in order and the first match wins. fromClass, NavigedType and
        // BookType must be non-null. The motor, vehicle and truck fields are read only after the
        // other parts match, and must then be non-null too.
        if(fromClass.equals("RulesActivity") && NavigedType.equals("road") && BookType.equals("1") ) {
            return "Rules1";
        }
        if(fromClass.equals("RulesActivity") && NavigedType.equals("road") && BookType.equals("2") ) {
            return "Rules2";
        }
        if(fromClass.equals("RulesActivity") && NavigedType.equals("road") && BookType.equals("3") ) {
            return "Rules3";
        }
        // Sign books are offset: "1" to "4" open Sign3 to Sign6, and "5" opens Sign2.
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
        // The V and T checks are reached only when the M check before them failed, so M takes
        // precedence over V and V over T. The book and control checks below follow the same order.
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

        // The control checks ignore fromClass, so any opener with NavigedType "control" gets a
        // controls file.
        if(NavigedType.equals("control") && motor.equals("M")) {
            return "ControlsM";
        }
        if(NavigedType.equals("control") && vehicle.equals("V")) {
            return "ControlsV";
        }
        if(NavigedType.equals("control") && truck.equals("T")) {
            return "ControlsT";
        }
        else return "";
    }

    /**
     * This information dialog cannot be cancelled. OK only dismisses it; nothing else follows.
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
        switch (item.getItemId()) {
            case android.R.id.home:
                // Both the up button and Back go through the quit dialog, whether or not the test
                // is finished. Returning true marks the item handled, so the framework does no up
                // navigation of its own.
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
        // Once onStart has set testFinished, one of the first two branches always runs. Back
        // therefore only opens the quit dialog, and the screen closes only through its Yes button.
        if (!testFinished){
            quiteMessage();
        }else if(testFinished){
            quiteMessage();//want to go back
        }else{
            super.onBackPressed();
        }
    }

    /**
     * show() returns at once without waiting for a button. The value returned is therefore
     * whatever quitMessage held before this dialog, not the choice made in it.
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
                        if (toast!= null) {
                            toast.cancel();
                        }

                        // Yes sets the status back to "false", so entering this screen again
                        // starts a new test, also after a finished one. finish runs last, after
                        // the ad request, the toast cancel and the commit.
                        SharedPreferences TestStatus = getSharedPreferences("TestStatus", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = TestStatus.edit();
                        editor.putString("test", "false");//test not finished if fails midway
                        editor.commit();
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
                        // Submit computes the results and starts the results screen first, then
                        // stops the countdown.
                        asked = false;
                        calculateResults();
                        timer.cancel();

                    }
                });
        builder1.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel only clears asked, so the next press of Next past the last
                        // question asks again.
                        asked = false;

                    }
                });
        builder1.show();
    }

    @Override
    protected void onPause() {
        if (adViewBottom != null) {
            adViewBottom.destroy();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // adViewBottom is still null if the activity is destroyed before onStart has run.
        if (adViewBottom != null) {
            adViewBottom.destroy();
        }
        super.onDestroy();
    }


    private void Timer(boolean testFinished){
        if (!testFinished) {//test not finished running the timer
            // 3,600,000 ms is 60 minutes, ticking every 1000 ms. Each call with false creates and
            // starts a new countdown, so it must not be called again while one runs. onStart
            // ensures this through startTest.
            timer = new CountDownTimer(3600000, 1000) {//one hour
                public void onTick(long millisUntilFinished) {
                    // Worked example: 61,500 ms left gives 61 s, so min is 1 and seconds is 1,
                    // shown as "1:01". 600,000 ms shows "10:00". Seconds are padded to two digits
                    // and minutes are not.
                    seconds = (int) (millisUntilFinished / 1000);
                    min = seconds / 60;
                    seconds = seconds % 60;
                    testTime.setText(min + ":" + String.format("%02d", seconds));
                }

                public void onFinish() {
                    testTime.setText("Time up!");
                    // onFinish can fire after the user has started leaving the screen. The dialog
                    // is skipped then, because it needs a live window.
                    if (! isFinishing()) {
                        timerAlertMessage("Information","Time up");
                    }
                }
            }.start();
        }
        else if (testFinished) {
            // This cancels the countdown made by an earlier Timer(false), so timer must already be
            // set when this branch runs.
            timer.cancel();
            testTime.setText("done!");
        }
    }

    public void timerAlertMessage(String title, String Message){
        // This is the time-up dialog. It cannot be cancelled, so its only exit is OK, which scores
        // the test with whatever answers were saved. The try drops any failure to show it, such as
        // one raised when the activity window is gone.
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
                            calculateResults();
                        }
                    });

            builder1.show();
        }catch (Exception ex){

        }
    }

    //store all the images signs
    private void imagesSigns(){
        // Maps picture names used in the question files to drawable ids. A name must match a key
        // here exactly, with the leading underscore and the same letter case, to be shown as a
        // picture; anything else is shown as text. Each key equals its resource name, so every new
        // drawable needs its own entry here.
        images.put("_157d", R.drawable._157d);
        images.put("_158d", R.drawable._158d);
        images.put("_159d", R.drawable._159d);
        images.put("_160d", R.drawable._160d);
        images.put("_161d", R.drawable._161d);
        images.put("_162d", R.drawable._162d);
        images.put("_163d", R.drawable._163d);
        images.put("_164d", R.drawable._164d);
        images.put("_165d", R.drawable._165d);
        images.put("_166d", R.drawable._166d);
        images.put("_50b", R.drawable._50b);
        images.put("_51b", R.drawable._51b);
        images.put("_52b", R.drawable._52b);
        images.put("_53b", R.drawable._53b);
        images.put("_54b", R.drawable._54b);
        images.put("_55b", R.drawable._55b);
        images.put("_56b", R.drawable._56b);
        images.put("_57b", R.drawable._57b);
        images.put("_58b", R.drawable._58b);
        images.put("_59b", R.drawable._59b);
        images.put("_60b", R.drawable._60b);
        images.put("_61b", R.drawable._61b);
        images.put("_62b", R.drawable._62b);
        images.put("_63b", R.drawable._63b);
        images.put("_64b", R.drawable._64b);
        images.put("_65b", R.drawable._65b);
        images.put("_66b", R.drawable._66b);
        images.put("_67b", R.drawable._67b);
        images.put("_68b", R.drawable._68b);
        images.put("_69b", R.drawable._69b);
        images.put("_70b", R.drawable._70b);
        images.put("_71b", R.drawable._71b);
        images.put("_72b", R.drawable._72b);
        images.put("_73b", R.drawable._73b);
        images.put("_74b", R.drawable._74b);
        images.put("_75b", R.drawable._75b);
        images.put("_76b", R.drawable._76b);
        images.put("_77b", R.drawable._77b);
        images.put("_78b", R.drawable._78b);
        images.put("_79b", R.drawable._79b);
        images.put("_80b", R.drawable._80b);
        images.put("_81b", R.drawable._81b);
        images.put("_82b", R.drawable._82b);
        images.put("_83b", R.drawable._83b);
        images.put("_84b", R.drawable._84b);
        images.put("_85b", R.drawable._85b);
        images.put("_86b", R.drawable._86b);
        images.put("_87b", R.drawable._87b);
        images.put("_88b", R.drawable._88b);
        images.put("_89b", R.drawable._89b);
        images.put("_172d", R.drawable._172d);
        images.put("_173d", R.drawable._173d);
        images.put("_174d", R.drawable._174d);
        images.put("_175d", R.drawable._175d);
        images.put("_176d", R.drawable._176d);
        images.put("_177d", R.drawable._177d);
        images.put("_178d", R.drawable._178d);
        images.put("_179d", R.drawable._179d);
        images.put("_180d", R.drawable._180d);
        images.put("_181d", R.drawable._181d);
        images.put("_105c", R.drawable._105c);
        images.put("_106c", R.drawable._106c);
        images.put("_107c", R.drawable._107c);
        images.put("_108c", R.drawable._108c);
        images.put("_109c", R.drawable._109c);
        images.put("_110c", R.drawable._110c);
        images.put("_111c", R.drawable._111c);
        images.put("_112c", R.drawable._112c);
        images.put("_113c", R.drawable._113c);
        images.put("_114c", R.drawable._114c);
        images.put("_115c", R.drawable._115c);
        images.put("_116c", R.drawable._116c);
        images.put("_117c", R.drawable._117c);
        images.put("_118c", R.drawable._118c);
        images.put("_119c", R.drawable._119c);
        images.put("_120c", R.drawable._120c);
        images.put("_121c", R.drawable._121c);
        images.put("_122c", R.drawable._122c);
        images.put("_123c", R.drawable._123c);
        images.put("_124c", R.drawable._124c);
        images.put("_125c", R.drawable._125c);
        images.put("_126c", R.drawable._126c);
        images.put("_127c", R.drawable._127c);
        images.put("_128c", R.drawable._128c);
        images.put("_129c", R.drawable._129c);
        images.put("_130c", R.drawable._130c);
        images.put("_131c", R.drawable._131c);
        images.put("_132c", R.drawable._132c);
        images.put("_133c", R.drawable._133c);
        images.put("_134c", R.drawable._134c);
        images.put("_135c", R.drawable._135c);
        images.put("_136c", R.drawable._136c);
        images.put("_137c", R.drawable._137c);
        images.put("_138c", R.drawable._138c);
        images.put("_139c", R.drawable._139c);
        images.put("_140c", R.drawable._140c);
        images.put("_141c", R.drawable._141c);
        images.put("_142c", R.drawable._142c);
        images.put("_143c", R.drawable._143c);
        images.put("_144c", R.drawable._144c);
        images.put("_167d", R.drawable._167d);
        images.put("_168d", R.drawable._168d);
        images.put("_169d", R.drawable._169d);
        images.put("_170d", R.drawable._170d);
        images.put("_171d", R.drawable._171d);
        images.put("_182d", R.drawable._182d);
        images.put("_183d", R.drawable._183d);
        images.put("_184d", R.drawable._184d);
        images.put("_185d", R.drawable._185d);
        images.put("_186d", R.drawable._186d);
        images.put("_187d", R.drawable._187d);
        images.put("_90b", R.drawable._90b);
        images.put("_91b", R.drawable._91b);
        images.put("_92b", R.drawable._92b);
        images.put("_93b", R.drawable._93b);
        images.put("_94b", R.drawable._94b);
        images.put("_95b", R.drawable._95b);
        images.put("_96b", R.drawable._96b);
        images.put("_97b", R.drawable._97b);
        images.put("_98b", R.drawable._98b);
        images.put("_99b", R.drawable._99b);
        images.put("_100b", R.drawable._100b);
        images.put("_101c", R.drawable._101c);
        images.put("_102c", R.drawable._102c);
        images.put("_103c", R.drawable._103c);
        images.put("_104c", R.drawable._104c);
        images.put("_145c", R.drawable._145c);
        images.put("_146c", R.drawable._146c);
        images.put("_147c", R.drawable._147c);
        images.put("_148c", R.drawable._148c);
        images.put("_149c", R.drawable._149c);
        images.put("_150d", R.drawable._150d);
        images.put("_151d", R.drawable._151d);
        images.put("_152d", R.drawable._152d);
        images.put("_153d", R.drawable._153d);
        images.put("_154d", R.drawable._154d);
        images.put("_155d", R.drawable._155d);
        images.put("_156d", R.drawable._156d);
        images.put("_188d", R.drawable._188d);
        images.put("_189d", R.drawable._189d);
        images.put("_190d", R.drawable._190d);
        images.put("_191d", R.drawable._191d);
        images.put("_a1", R.drawable._a1);
        images.put("_a2", R.drawable._a2);
        images.put("_a3", R.drawable._a3);
        images.put("_a4", R.drawable._a4);
        images.put("_a5", R.drawable._a5);
        images.put("_a6", R.drawable._a6);
        images.put("_a7", R.drawable._a7);
        images.put("_a8", R.drawable._a8);
        images.put("_a9", R.drawable._a9);
        images.put("_a10", R.drawable._a10);
        images.put("_a11", R.drawable._a11);
        images.put("_a12", R.drawable._a12);
        images.put("_a13", R.drawable._a13);
        images.put("_a14", R.drawable._a14);
        images.put("_a15", R.drawable._a15);
        images.put("_aa1", R.drawable._aa1);
        images.put("_aa2", R.drawable._aa2);
        images.put("_aa3", R.drawable._aa3);
        images.put("_aa4", R.drawable._aa4);
        images.put("_aa5", R.drawable._aa5);
        images.put("_aa6", R.drawable._aa6);
        images.put("_aa7", R.drawable._aa7);
        images.put("_aa8", R.drawable._aa8);
        images.put("_aa9", R.drawable._aa9);
        images.put("_aa10", R.drawable._aa10);
        images.put("_b1", R.drawable._b1);
        images.put("_b2", R.drawable._b2);
        images.put("_b3", R.drawable._b3);
        images.put("_b4", R.drawable._b4);
        images.put("_b5", R.drawable._b5);
        images.put("_b6", R.drawable._b6);
        images.put("_b7", R.drawable._b7);
        images.put("_b8", R.drawable._b8);
        images.put("_b9", R.drawable._b9);
        images.put("_b10", R.drawable._b10);
        images.put("_b11", R.drawable._b11);
        images.put("_b12", R.drawable._b12);
        images.put("_b13", R.drawable._b13);
        images.put("_b14", R.drawable._b14);
        images.put("_bb2", R.drawable._bb2);
        images.put("_bb3", R.drawable._bb3);
        images.put("_bb4", R.drawable._bb4);
        images.put("_bb5", R.drawable._bb5);
        images.put("_bb6", R.drawable._bb6);
        images.put("_bb7", R.drawable._bb7);
        images.put("_bb8", R.drawable._bb8);
        images.put("_bb9", R.drawable._bb9);
        images.put("_bb10", R.drawable._bb10);
        images.put("_bb11", R.drawable._bb11);
        images.put("_bb12", R.drawable._bb12);
        images.put("_c1", R.drawable._c1);
        images.put("_c2", R.drawable._c2);
        images.put("_c3", R.drawable._c3);
        images.put("_c4", R.drawable._c4);
        images.put("_c5", R.drawable._c5);
        images.put("_c5a", R.drawable._c5a);
        images.put("_c6", R.drawable._c6);
        images.put("_c7", R.drawable._c7);
        images.put("_c8", R.drawable._c8);
        images.put("_c9", R.drawable._c9);
        images.put("_c10", R.drawable._c10);
        images.put("_c11", R.drawable._c11);
        images.put("_c12", R.drawable._c12);
        images.put("_c13", R.drawable._c13);
        images.put("_c14", R.drawable._c14);
        images.put("_c15", R.drawable._c15);
        images.put("_c16", R.drawable._c16);
        images.put("_c17", R.drawable._c17);
        images.put("_c18", R.drawable._c18);
        images.put("_c19", R.drawable._c19);
        images.put("_c20", R.drawable._c20);
        images.put("_cc6", R.drawable._cc6);
        images.put("_cc7", R.drawable._cc7);
        images.put("_cc8", R.drawable._cc8);
        images.put("_d1", R.drawable._d1);
        images.put("_d2", R.drawable._d2);
        images.put("_d3", R.drawable._d3);
        images.put("_d4", R.drawable._d4);
        images.put("_d5", R.drawable._d5);
        images.put("_d6", R.drawable._d6);
        images.put("_d7", R.drawable._d7);
        images.put("_d8", R.drawable._d8);
        images.put("_d9", R.drawable._d9);
        images.put("_d10", R.drawable._d10);
        images.put("_d11", R.drawable._d11);
        images.put("_d13", R.drawable._d13);
        images.put("_d14", R.drawable._d14);
        images.put("_d15", R.drawable._d15);
        images.put("_d16", R.drawable._d16);
        images.put("_d17", R.drawable._d17);
        images.put("_d18", R.drawable._d18);
        images.put("_d19", R.drawable._d19);
        images.put("_d20", R.drawable._d20);
        images.put("_dd1", R.drawable._dd1);
        images.put("_dd2", R.drawable._dd2);
        images.put("_dd3", R.drawable._dd3);
        images.put("_dd4", R.drawable._dd4);
        images.put("_dd4a", R.drawable._dd4a);
        images.put("_dd4b", R.drawable._dd4b);
        images.put("_dd4c", R.drawable._dd4c);
        images.put("_dd5", R.drawable._dd5);
        images.put("_dd6", R.drawable._dd6);
        images.put("_dd7", R.drawable._dd7);
        images.put("_dd7a", R.drawable._dd7a);
        images.put("_dd7b", R.drawable._dd7b);
        images.put("_dd7c", R.drawable._dd7c);
        images.put("_dd7d", R.drawable._dd7d);
        images.put("_dd7e", R.drawable._dd7e);
        images.put("_dd8", R.drawable._dd8);
        images.put("_dd8a", R.drawable._dd8a);
        images.put("_dd8b", R.drawable._dd8b);
        images.put("_dd8c", R.drawable._dd8c);
        images.put("_dd8d", R.drawable._dd8d);
        images.put("_dd9", R.drawable._dd9);
        images.put("_dd9a", R.drawable._dd9a);
        images.put("_dd10", R.drawable._dd10);
        images.put("_e1", R.drawable._e1);
        images.put("_e2", R.drawable._e2);
        images.put("_e3", R.drawable._e3);
        images.put("_e4", R.drawable._e4);
        images.put("_e5", R.drawable._e5);
        images.put("_e6", R.drawable._e6);
        images.put("_e7", R.drawable._e7);
        images.put("_e8", R.drawable._e8);
        images.put("_e9", R.drawable._e9);
        images.put("_e10", R.drawable._e10);
        images.put("_f1", R.drawable._f1);
        images.put("_f2", R.drawable._f2);
        images.put("_f2a", R.drawable._f2a);
        images.put("_f2b", R.drawable._f2b);
        images.put("_f3", R.drawable._f3);
        images.put("_f4", R.drawable._f4);
        images.put("_f5", R.drawable._f5);
        images.put("_f5a", R.drawable._f5a);
        images.put("_f6", R.drawable._f6);
        images.put("_f6a", R.drawable._f6a);
        images.put("_f7", R.drawable._f7);
        images.put("_f8", R.drawable._f8);
        images.put("_f9", R.drawable._f9);
        images.put("_f10", R.drawable._f10);
        images.put("_g1", R.drawable._g1);
        images.put("_g2", R.drawable._g2);
        images.put("_g3", R.drawable._g3);
        images.put("_g3a", R.drawable._g3a);
        images.put("_g3b", R.drawable._g3b);
        images.put("_g4", R.drawable._g4);
        images.put("_g5", R.drawable._g5);
        images.put("_g5a", R.drawable._g5a);
        images.put("_g5b", R.drawable._g5b);
        images.put("_g5c", R.drawable._g5c);
        images.put("_g5d", R.drawable._g5d);
        images.put("_g6", R.drawable._g6);
        images.put("_g6a", R.drawable._g6a);
        images.put("_g7", R.drawable._g7);
        images.put("_g7a", R.drawable._g7a);
        images.put("_g7b", R.drawable._g7b);
        images.put("_g7c", R.drawable._g7c);
        images.put("_g7d", R.drawable._g7d);
        images.put("_g7e", R.drawable._g7e);
        images.put("_g8", R.drawable._g8);
        images.put("_g8a", R.drawable._g8a);
        images.put("_g9", R.drawable._g9);
        images.put("_g9a", R.drawable._g9a);
        images.put("_g10", R.drawable._g10);
        images.put("_g10a", R.drawable._g10a);
        images.put("_h1", R.drawable._h1);
        images.put("_h1a", R.drawable._h1a);
        images.put("_h2", R.drawable._h2);
        images.put("_h2a", R.drawable._h2a);
        images.put("_h3", R.drawable._h3);
        images.put("_h3a", R.drawable._h3a);
        images.put("_h4", R.drawable._h4);
        images.put("_h4a", R.drawable._h4a);
        images.put("_h5", R.drawable._h5);
        images.put("_h5a", R.drawable._h5a);
        images.put("_h6", R.drawable._h6);
        images.put("_h6a", R.drawable._h6a);
        images.put("_h7", R.drawable._h7);
        images.put("_h7a", R.drawable._h7a);
        images.put("_h8", R.drawable._h8);
        images.put("_h8a", R.drawable._h8a);
        images.put("_h9", R.drawable._h9);
        images.put("_h9a", R.drawable._h9a);
        images.put("_h10", R.drawable._h10);
        images.put("_h10a", R.drawable._h10a);
        images.put("_h11", R.drawable._h11);
        images.put("_h11a", R.drawable._h11a);
        images.put("_h12", R.drawable._h12);
        images.put("_h12a", R.drawable._h12a);
        images.put("_h13", R.drawable._h13);
        images.put("_h13a", R.drawable._h13a);
        images.put("_h14", R.drawable._h14);
        images.put("_h14a", R.drawable._h14a);
        images.put("_h15", R.drawable._h15);
        images.put("_h15a", R.drawable._h15a);
        images.put("_h16", R.drawable._h16);
        images.put("_h16a", R.drawable._h16a);
        images.put("_h17", R.drawable._h17);
        images.put("_h17a", R.drawable._h17a);
        images.put("_h18", R.drawable._h18);
        images.put("_h18a", R.drawable._h18a);
        images.put("_h19", R.drawable._h19);
        images.put("_h19a", R.drawable._h19a);
        images.put("_h20", R.drawable._h20);
        images.put("_h20a", R.drawable._h20a);
        images.put("_h20b", R.drawable._h20b);
        images.put("_h20c", R.drawable._h20c);
        images.put("_h20d", R.drawable._h20d);
        images.put("_h20e", R.drawable._h20e);
        images.put("_h21", R.drawable._h21);
        images.put("_h21a", R.drawable._h21a);
        images.put("_h22", R.drawable._h22);
        images.put("_h22a", R.drawable._h22a);
        images.put("_h23", R.drawable._h23);
        images.put("_h23a", R.drawable._h23a);
        images.put("_h24", R.drawable._h24);
        images.put("_h24a", R.drawable._h24a);
        images.put("_h25", R.drawable._h25);
        images.put("_h25a", R.drawable._h25a);
        images.put("_h26", R.drawable._h26);
        images.put("_h26a", R.drawable._h26a);
        images.put("_h27", R.drawable._h27);
        images.put("_h27a", R.drawable._h27a);
        images.put("_h28", R.drawable._h28);
        images.put("_h28a", R.drawable._h28a);
        images.put("_h29", R.drawable._h29);
        images.put("_h29a", R.drawable._h29a);
        images.put("_h30", R.drawable._h30);
        images.put("_i1", R.drawable._i1);
        images.put("_i1a", R.drawable._i1a);
        images.put("_i2", R.drawable._i2);
        images.put("_i2a", R.drawable._i2a);
        images.put("_i3", R.drawable._i3);
        images.put("_i3a", R.drawable._i3a);
        images.put("_i4", R.drawable._i4);
        images.put("_i4a", R.drawable._i4a);
        images.put("_i5", R.drawable._i5);
        images.put("_i5a", R.drawable._i5a);
        images.put("_i6", R.drawable._i6);
        images.put("_i6a", R.drawable._i6a);
        images.put("_i7", R.drawable._i7);
        images.put("_i7a", R.drawable._i7a);
        images.put("_i8", R.drawable._i8);
        images.put("_i8a", R.drawable._i8a);
        images.put("_i9", R.drawable._i9);
        images.put("_i9a", R.drawable._i9a);
        images.put("_i10", R.drawable._i10);
        images.put("_i10a", R.drawable._i10a);
        images.put("_i11", R.drawable._i11);
        images.put("_i11a", R.drawable._i11a);
        images.put("_i12", R.drawable._i12);
        images.put("_i12a", R.drawable._i12a);
        images.put("_i13", R.drawable._i13);
        images.put("_i13a", R.drawable._i13a);
        images.put("_i14", R.drawable._i14);
        images.put("_i14a", R.drawable._i14a);
        images.put("_i15", R.drawable._i15);
        images.put("_i15a", R.drawable._i15a);
        images.put("_i16", R.drawable._i16);
        images.put("_i16a", R.drawable._i16a);
        images.put("_i17", R.drawable._i17);
        images.put("_i17a", R.drawable._i17a);
        images.put("_i18", R.drawable._i18);
        images.put("_i18a", R.drawable._i18a);
        images.put("_i19", R.drawable._i19);
        images.put("_i19a", R.drawable._i19a);
        images.put("_i20", R.drawable._i20);
        images.put("_i20a", R.drawable._i20a);
        images.put("_i21", R.drawable._i21);
        images.put("_i21a", R.drawable._i21a);
        images.put("_i22", R.drawable._i22);
        images.put("_j8", R.drawable._j8);
        images.put("_j9", R.drawable._j9);
        images.put("_j10", R.drawable._j10);
        images.put("_k1", R.drawable._k1);
        images.put("_k2", R.drawable._k2);
        images.put("_k3", R.drawable._k3);
        images.put("_k4", R.drawable._k4);
        images.put("_k6", R.drawable._k6);
        images.put("_k7", R.drawable._k7);
        images.put("_k8", R.drawable._k8);
        images.put("_k9", R.drawable._k9);
        images.put("_l1", R.drawable._l1);
        images.put("_l3", R.drawable._l3);
        images.put("_l4", R.drawable._l4);
        images.put("_l5", R.drawable._l5);
        images.put("_l6", R.drawable._l6);
        images.put("_l7", R.drawable._l7);
        images.put("_l8", R.drawable._l8);
        images.put("_l8a", R.drawable._l8a);
        images.put("_l8b", R.drawable._l8b);
        images.put("_l8c", R.drawable._l8c);
        images.put("_l8d", R.drawable._l8d);
        images.put("_l8e", R.drawable._l8e);
        images.put("_l8f", R.drawable._l8f);
        images.put("_l8g", R.drawable._l8g);
        images.put("_l8h", R.drawable._l8h);
        images.put("_l8i", R.drawable._l8i);
        images.put("_l8j", R.drawable._l8j);
        images.put("_l8k", R.drawable._l8k);
        images.put("_l8l", R.drawable._l8l);
        images.put("_l8m", R.drawable._l8m);
        images.put("_l8n", R.drawable._l8n);
        images.put("_l8o", R.drawable._l8o);
        images.put("_l9", R.drawable._l9);
        images.put("_l10", R.drawable._l10);
        images.put("_m1", R.drawable._m1);
        images.put("_m2", R.drawable._m2);
        images.put("_m3", R.drawable._m3);
        images.put("_m3a", R.drawable._m3a);
        images.put("_m4", R.drawable._m4);
        images.put("_m4a", R.drawable._m4a);
        images.put("_m5", R.drawable._m5);
        images.put("_m5a", R.drawable._m5a);
        images.put("_m6", R.drawable._m6);
        images.put("_m6a", R.drawable._m6a);
        images.put("_m7", R.drawable._m7);
        images.put("_m7a", R.drawable._m7a);
        images.put("_m8", R.drawable._m8);
        images.put("_m9", R.drawable._m9);
        images.put("_m9a", R.drawable._m9a);
        images.put("_m10", R.drawable._m10);
        images.put("_m10a", R.drawable._m10a);
        images.put("_n1", R.drawable._n1);
        images.put("_n2", R.drawable._n2);
        images.put("_n2o", R.drawable._n2o);
        images.put("_n3", R.drawable._n3);
        images.put("_n3o", R.drawable._n3o);
        images.put("_n4", R.drawable._n4);
        images.put("_n5", R.drawable._n5);
        images.put("_n6", R.drawable._n6);
        images.put("_n6o", R.drawable._n6o);
        images.put("_n7", R.drawable._n7);
        images.put("_n7o", R.drawable._n7o);
        images.put("_n8", R.drawable._n8);
        images.put("_n9", R.drawable._n9);
        images.put("_n10", R.drawable._n10);
        images.put("_o1", R.drawable._o1);
        images.put("_o2", R.drawable._o2);
        images.put("_o2o", R.drawable._o2o);
        images.put("_o3", R.drawable._o3);
        images.put("_p1", R.drawable._p1);
        images.put("_p1a", R.drawable._p1a);
        images.put("_p2", R.drawable._p2);
        images.put("_p2a", R.drawable._p2a);
        images.put("_p3", R.drawable._p3);
        images.put("_p3a", R.drawable._p3a);
        images.put("_p4", R.drawable._p4);
        images.put("_p4a", R.drawable._p4a);
        images.put("_p5", R.drawable._p5);
        images.put("_p5a", R.drawable._p5a);
        images.put("_p6", R.drawable._p6);
        images.put("_p6a", R.drawable._p6a);
        images.put("_p7", R.drawable._p7);
        images.put("_p7a", R.drawable._p7a);
        images.put("_p8", R.drawable._p8);
        images.put("_p8a", R.drawable._p8a);
        images.put("_p9", R.drawable._p9);
        images.put("_p9a", R.drawable._p9a);
        images.put("_p10", R.drawable._p10);
        images.put("_p10a", R.drawable._p10a);
        images.put("_p11", R.drawable._p11);
        images.put("_p11a", R.drawable._p11a);
        images.put("_p12", R.drawable._p12);
        images.put("_p12a", R.drawable._p12a);
        images.put("_p13", R.drawable._p13);
        images.put("_p13a", R.drawable._p13a);
        images.put("_p14", R.drawable._p14);
        images.put("_p14a", R.drawable._p14a);
        images.put("_p15", R.drawable._p15);
        images.put("_p15a", R.drawable._p15a);
        images.put("_p16", R.drawable._p16);
        images.put("_p16a", R.drawable._p16a);
        images.put("_p17", R.drawable._p17);
        images.put("_p17a", R.drawable._p17a);
        images.put("_p18", R.drawable._p18);
        images.put("_p18a", R.drawable._p18a);
        images.put("_p19", R.drawable._p19);
        images.put("_p19a", R.drawable._p19a);
        images.put("_p20", R.drawable._p20);
        images.put("_p20a", R.drawable._p20a);
        images.put("_p21", R.drawable._p21);
        images.put("_p21a", R.drawable._p21a);
        images.put("_p22", R.drawable._p22);
        images.put("_p22a", R.drawable._p22a);
        images.put("_p23", R.drawable._p23);
        images.put("_p23a", R.drawable._p23a);
        images.put("_p24", R.drawable._p24);
        images.put("_p24a", R.drawable._p24a);
        images.put("_p25", R.drawable._p25);
        images.put("_p25a", R.drawable._p25a);
        images.put("_q1", R.drawable._q1);
        images.put("_q1a", R.drawable._q1a);
        images.put("_q2", R.drawable._q2);
        images.put("_q2a", R.drawable._q2a);
        images.put("_q3", R.drawable._q3);
        images.put("_q3a", R.drawable._q3a);
        images.put("_q4", R.drawable._q4);
        images.put("_q4a", R.drawable._q4a);
        images.put("_q5", R.drawable._q5);
        images.put("_q5a", R.drawable._q5a);
        images.put("_q6", R.drawable._q6);
        images.put("_q6a", R.drawable._q6a);
        images.put("_q7", R.drawable._q7);
        images.put("_q7a", R.drawable._q7a);
        images.put("_q8", R.drawable._q8);
        images.put("_q8a", R.drawable._q8a);
        images.put("_q9", R.drawable._q9);
        images.put("_r1", R.drawable._r1);
        images.put("_r1a", R.drawable._r1a);
        images.put("_r2", R.drawable._r2);
        images.put("_r2a", R.drawable._r2a);
        images.put("_r3", R.drawable._r3);
        images.put("_r3a", R.drawable._r3a);
        images.put("_r4", R.drawable._r4);
        images.put("_r4a", R.drawable._r4a);
        images.put("_r5", R.drawable._r5);
        images.put("_r5a", R.drawable._r5a);
        images.put("_r6", R.drawable._r6);
        images.put("_r6a", R.drawable._r6a);
        images.put("_r7", R.drawable._r7);
        images.put("_r7a", R.drawable._r7a);
        images.put("_r8", R.drawable._r8);
        images.put("_r8a", R.drawable._r8a);
        images.put("_r9", R.drawable._r9);
        images.put("_r9a", R.drawable._r9a);
        images.put("_r10", R.drawable._r10);
        images.put("_r10a", R.drawable._r10a);
        images.put("_r11", R.drawable._r11);
        images.put("_r11a", R.drawable._r11a);
        images.put("_r12", R.drawable._r12);
        images.put("_r12a", R.drawable._r12a);
        images.put("_r13", R.drawable._r13);
        images.put("_r13a", R.drawable._r13a);
        images.put("_r14", R.drawable._r14);
        images.put("_r14a", R.drawable._r14a);
        images.put("_r15", R.drawable._r15);
        images.put("_r15a", R.drawable._r15a);
        images.put("_s1", R.drawable._s1);
        images.put("_s1a", R.drawable._s1a);
        images.put("_s2", R.drawable._s2);
        images.put("_s2a", R.drawable._s2a);
        images.put("_s3", R.drawable._s3);
        images.put("_s3a", R.drawable._s3a);
        images.put("_s4", R.drawable._s4);
        images.put("_s4a", R.drawable._s4a);
        images.put("_s5", R.drawable._s5);
        images.put("_s5a", R.drawable._s5a);
        images.put("_s6", R.drawable._s6);
        images.put("_s6a", R.drawable._s6a);
        images.put("_s7", R.drawable._s7);
        images.put("_s7a", R.drawable._s7a);
        images.put("_s8", R.drawable._s8);
        images.put("_s8a", R.drawable._s8a);
        images.put("_s9", R.drawable._s9);
        images.put("_s9a", R.drawable._s9a);
        images.put("_s10", R.drawable._s10);
        images.put("_s10a", R.drawable._s10a);
        images.put("_s11", R.drawable._s11);
        images.put("_s11a", R.drawable._s11a);
        images.put("_s12", R.drawable._s12);
        images.put("_s13", R.drawable._s13);
        images.put("_s13a", R.drawable._s13a);
        images.put("_s14", R.drawable._s14);
        images.put("_s14a", R.drawable._s14a);
        images.put("_s15", R.drawable._s15);
        images.put("_s15a", R.drawable._s15a);
        images.put("_s16", R.drawable._s16);
        images.put("_s16a", R.drawable._s16a);
        images.put("_s17", R.drawable._s17);
        images.put("_s17a", R.drawable._s17a);
        images.put("_s18", R.drawable._s18);
        images.put("_s18a", R.drawable._s18a);
        images.put("_s19", R.drawable._s19);
        images.put("_s19a", R.drawable._s19a);
        images.put("_s20", R.drawable._s20);
        images.put("_s20a", R.drawable._s20a);
        images.put("_s21", R.drawable._s21);
        images.put("_s21a", R.drawable._s21a);
        images.put("_s22", R.drawable._s22);
        images.put("_s22a", R.drawable._s22a);
        images.put("_s23", R.drawable._s23);
        images.put("_s23a", R.drawable._s23a);
        images.put("_s24", R.drawable._s24);
        images.put("_s24a", R.drawable._s24a);
        images.put("_s25", R.drawable._s25);
        images.put("_s25a", R.drawable._s25a);
        images.put("_s26", R.drawable._s26);
        images.put("_s26a", R.drawable._s26a);
        images.put("_s27", R.drawable._s27);
        images.put("_s27a", R.drawable._s27a);
        images.put("_s28", R.drawable._s28);
        images.put("_s28a", R.drawable._s28a);
        images.put("_s29", R.drawable._s29);
        images.put("_s29a", R.drawable._s29a);
        images.put("_s30", R.drawable._s30);
        images.put("_s30a", R.drawable._s30a);
        images.put("_s31", R.drawable._s31);
        images.put("_s31a", R.drawable._s31a);
        images.put("_s32", R.drawable._s32);
        images.put("_s32a", R.drawable._s32a);
        images.put("_s33", R.drawable._s33);
        images.put("_s33a", R.drawable._s33a);
        images.put("_s34", R.drawable._s34);
        images.put("_s34a", R.drawable._s34a);
        images.put("_s35", R.drawable._s35);
        images.put("_s35a", R.drawable._s35a);
        images.put("_s36", R.drawable._s36);
        images.put("_s36a", R.drawable._s36a);
        images.put("_s37", R.drawable._s37);
        images.put("_s37a", R.drawable._s37a);
        images.put("_s38", R.drawable._s38);
        images.put("_s38a", R.drawable._s38a);
        images.put("_s39", R.drawable._s39);
        images.put("_s39a", R.drawable._s39a);
        images.put("_s40", R.drawable._s40);
        images.put("_s40a", R.drawable._s40a);
        images.put("_s41", R.drawable._s41);
        images.put("_s41a", R.drawable._s41a);
        images.put("_s42", R.drawable._s42);
        images.put("_s42a", R.drawable._s42a);
        images.put("_s43", R.drawable._s43);
        images.put("_s43a", R.drawable._s43a);
        images.put("_s44", R.drawable._s44);
        images.put("_s44a", R.drawable._s44a);
        images.put("_s45", R.drawable._s45);
        images.put("_s45a", R.drawable._s45a);
        images.put("_s46", R.drawable._s46);
        images.put("_s46a", R.drawable._s46a);
        images.put("_s47", R.drawable._s47);
        images.put("_s47a", R.drawable._s47a);
        images.put("_s48", R.drawable._s48);
        images.put("_s48a", R.drawable._s48a);
        images.put("_s49", R.drawable._s49);
        images.put("_s49a", R.drawable._s49a);
        images.put("_s50", R.drawable._s50);
        images.put("_s50a", R.drawable._s50a);
        images.put("_s51", R.drawable._s51);
        images.put("_s51a", R.drawable._s51a);
        images.put("_s52", R.drawable._s52);
        images.put("_s52a", R.drawable._s52a);
        images.put("_s53", R.drawable._s53);
        images.put("_s53a", R.drawable._s53a);
        images.put("_s54", R.drawable._s54);
        images.put("_s54a", R.drawable._s54a);
        images.put("_s55", R.drawable._s55);
        images.put("_s55a", R.drawable._s55a);
        images.put("_s56", R.drawable._s56);
        images.put("_s56a", R.drawable._s56a);
        images.put("_s57", R.drawable._s57);
        images.put("_s57a", R.drawable._s57a);
        images.put("_s58", R.drawable._s58);
        images.put("_s58a", R.drawable._s58a);
        images.put("_s59", R.drawable._s59);
        images.put("_s59a", R.drawable._s59a);
        images.put("_s60", R.drawable._s60);
        images.put("_s60a", R.drawable._s60a);
        images.put("_s61", R.drawable._s61);
        images.put("_s61a", R.drawable._s61a);
        images.put("_s62", R.drawable._s62);
        images.put("_s62a", R.drawable._s62a);
        images.put("_s63", R.drawable._s63);
        images.put("_s63a", R.drawable._s63a);
        images.put("_s64", R.drawable._s64);
        images.put("_s64a", R.drawable._s64a);
        images.put("_s65", R.drawable._s65);
        images.put("_s65a", R.drawable._s65a);
        images.put("_s66", R.drawable._s66);
        images.put("_s66a", R.drawable._s66a);
        images.put("_s67", R.drawable._s67);
        images.put("_s67a", R.drawable._s67a);
        images.put("_s68", R.drawable._s68);
        images.put("_s68a", R.drawable._s68a);
        images.put("_s69", R.drawable._s69);
        images.put("_s69a", R.drawable._s69a);
        images.put("_s70", R.drawable._s70);
        images.put("_s70a", R.drawable._s70a);
        images.put("_s71", R.drawable._s71);
        images.put("_s71a", R.drawable._s71a);
        images.put("_s72", R.drawable._s72);
        images.put("_s72a", R.drawable._s72a);
        images.put("_s73", R.drawable._s73);
        images.put("_s73a", R.drawable._s73a);
        images.put("_s74", R.drawable._s74);
        images.put("_s74a", R.drawable._s74a);
        images.put("_s75", R.drawable._s75);
        images.put("_s75a", R.drawable._s75a);
        images.put("_s76", R.drawable._s76);
        images.put("_s76a", R.drawable._s76a);
        images.put("_s77", R.drawable._s77);
        images.put("_s77a", R.drawable._s77a);
        images.put("_s78", R.drawable._s78);
        images.put("_s78a", R.drawable._s78a);
        images.put("_s79", R.drawable._s79);
        images.put("_s79a", R.drawable._s79a);
        images.put("_s80", R.drawable._s80);
        images.put("_s80a", R.drawable._s80a);
        images.put("_s81", R.drawable._s81);
        images.put("_s81a", R.drawable._s81a);
        images.put("_s82", R.drawable._s82);
        images.put("_s82a", R.drawable._s82a);
        images.put("_s83", R.drawable._s83);
        images.put("_s83a", R.drawable._s83a);
        images.put("_s84", R.drawable._s84);
        images.put("_s84a", R.drawable._s84a);
        images.put("_s85", R.drawable._s85);
        images.put("_s85a", R.drawable._s85a);
        images.put("_s86", R.drawable._s86);
        images.put("_s86a", R.drawable._s86a);
        images.put("_s87", R.drawable._s87);
        images.put("_s87a", R.drawable._s87a);
        images.put("_s88", R.drawable._s88);
        images.put("_s88a", R.drawable._s88a);
        images.put("_s89", R.drawable._s89);
        images.put("_s89a", R.drawable._s89a);
        images.put("_s90", R.drawable._s90);
        images.put("_s90a", R.drawable._s90a);
        images.put("_s91", R.drawable._s91);
        images.put("_s91a", R.drawable._s91a);
        images.put("_s92", R.drawable._s92);
        images.put("_s92a", R.drawable._s92a);
        images.put("_s93", R.drawable._s93);
        images.put("_s93a", R.drawable._s93a);
        images.put("_s94", R.drawable._s94);
        images.put("_s94a", R.drawable._s94a);
        images.put("_s95", R.drawable._s95);
        images.put("_s95a", R.drawable._s95a);
        images.put("_s96", R.drawable._s96);
        images.put("_s96a", R.drawable._s96a);
        images.put("_s97", R.drawable._s97);
        images.put("_s97a", R.drawable._s97a);
        images.put("_s98", R.drawable._s98);
        images.put("_s98a", R.drawable._s98a);
        images.put("_s99", R.drawable._s99);
        images.put("_s99a", R.drawable._s99a);
        images.put("_s100", R.drawable._s100);
        images.put("_s100a", R.drawable._s100a);
        images.put("_s101", R.drawable._s101);
        images.put("_s101a", R.drawable._s101a);
        images.put("_s102", R.drawable._s102);
        images.put("_s102a", R.drawable._s102a);
        images.put("_s103", R.drawable._s103);
        images.put("_s103a", R.drawable._s103a);
        images.put("_t1", R.drawable._t1);
        images.put("_t1o", R.drawable._t1o);
        images.put("_t2", R.drawable._t2);
        images.put("_t3", R.drawable._t3);
        images.put("_t3a", R.drawable._t3a);
        images.put("_t4", R.drawable._t4);
        images.put("_t5", R.drawable._t5);
        images.put("_t6", R.drawable._t6);
        images.put("_t7", R.drawable._t7);
        images.put("_t7a", R.drawable._t7a);
        images.put("_t8", R.drawable._t8);
        images.put("_t9", R.drawable._t9);
        images.put("_t10", R.drawable._t10);
        images.put("_t11", R.drawable._t11);
        images.put("_t12", R.drawable._t12);
        images.put("_t12a", R.drawable._t12a);
        images.put("_t13", R.drawable._t13);
        images.put("_t13a", R.drawable._t13a);
        images.put("_t14", R.drawable._t14);
        images.put("_t14a", R.drawable._t14a);
        images.put("_t15", R.drawable._t15);
        images.put("_t15a", R.drawable._t15a);
        images.put("_t16", R.drawable._t16);
        images.put("_t16a", R.drawable._t16a);
        images.put("_t17", R.drawable._t17);
        images.put("_t17a", R.drawable._t17a);
        images.put("_t18", R.drawable._t18);
        images.put("_t18a", R.drawable._t18a);
        images.put("_t19", R.drawable._t19);
        images.put("_t19a", R.drawable._t19a);
        images.put("_t20", R.drawable._t20);
        images.put("_t20a", R.drawable._t20a);
        images.put("_t21", R.drawable._t21);
        images.put("_u1", R.drawable._u1);
        images.put("_u2", R.drawable._u2);
        images.put("_u3", R.drawable._u3);
        images.put("_u4", R.drawable._u4);
        images.put("_u5", R.drawable._u5);
        images.put("_u6", R.drawable._u6);
        images.put("_u7", R.drawable._u7);
        images.put("_u8", R.drawable._u8);
        images.put("_u9", R.drawable._u9);
        images.put("_v1", R.drawable._v1);
        images.put("_v2", R.drawable._v2);
        images.put("_v3", R.drawable._v3);
        images.put("_v4", R.drawable._v4);
        images.put("_v5", R.drawable._v5);
        images.put("_v6", R.drawable._v6);
        images.put("_v7", R.drawable._v7);
        images.put("_v8", R.drawable._v8);
        images.put("_w1", R.drawable._w1);
        images.put("_w2", R.drawable._w2);
        images.put("_w3", R.drawable._w3);
        images.put("_w4", R.drawable._w4);
        images.put("_w5", R.drawable._w5);
        images.put("_w6", R.drawable._w6);
        images.put("_w7", R.drawable._w7);
        images.put("_w8", R.drawable._w8);
        images.put("_w9", R.drawable._w9);
        images.put("_w10", R.drawable._w10);
        images.put("_w10a", R.drawable._w10a);
        images.put("_w11", R.drawable._w11);
        images.put("_w11a", R.drawable._w11a);
        images.put("_w12", R.drawable._w12);
        images.put("_w12a", R.drawable._w12a);
        images.put("_w13", R.drawable._w13);
        images.put("_w13a", R.drawable._w13a);
        images.put("_w14", R.drawable._w14);
        images.put("_w14a", R.drawable._w14a);
        images.put("_w15", R.drawable._w15);
        images.put("_w15a", R.drawable._w15a);
        images.put("_x1", R.drawable._x1);
        images.put("_x1a", R.drawable._x1a);
        images.put("_x2", R.drawable._x2);
        images.put("_x2a", R.drawable._x2a);
        images.put("_x3", R.drawable._x3);
        images.put("_x3a", R.drawable._x3a);
        images.put("_x4", R.drawable._x4);
        images.put("_x4a", R.drawable._x4a);
        images.put("_x5", R.drawable._x5);
        images.put("_x5a", R.drawable._x5a);
        images.put("_x6", R.drawable._x6);
        images.put("_x6a", R.drawable._x6a);
        images.put("_x7", R.drawable._x7);
        images.put("_x7a", R.drawable._x7a);
        images.put("_x8", R.drawable._x8);
        images.put("_x8a", R.drawable._x8a);
        images.put("_x9", R.drawable._x9);
        images.put("_x9a", R.drawable._x9a);
        images.put("_x10", R.drawable._x10);
        images.put("_x10a", R.drawable._x10a);
        images.put("_x11", R.drawable._x11);
        images.put("_x11a", R.drawable._x11a);
        images.put("_x12", R.drawable._x12);
        images.put("_x12a", R.drawable._x12a);
        images.put("_x13", R.drawable._x13);
        images.put("_x13a", R.drawable._x13a);
        images.put("_x14", R.drawable._x14);
        images.put("_x14a", R.drawable._x14a);
        images.put("_x15", R.drawable._x15);
        images.put("_x15a", R.drawable._x15a);
        images.put("_x16", R.drawable._x16);
        images.put("_x16a", R.drawable._x16a);
        images.put("_x17", R.drawable._x17);
        images.put("_x17a", R.drawable._x17a);
        images.put("_x18", R.drawable._x18);
        images.put("_x18a", R.drawable._x18a);
        images.put("_x19", R.drawable._x19);
        images.put("_x19a", R.drawable._x19a);
        images.put("_x20", R.drawable._x20);
        images.put("_x20a", R.drawable._x20a);
        images.put("_x21", R.drawable._x21);
        images.put("_x21a", R.drawable._x21a);
        images.put("_x22", R.drawable._x22);
        images.put("_x22a", R.drawable._x22a);
        images.put("_x23", R.drawable._x23);
        images.put("_x23a", R.drawable._x23a);
        images.put("_y1", R.drawable._y1);
        images.put("_y1a", R.drawable._y1a);
        images.put("_y2", R.drawable._y2);
        images.put("_y2a", R.drawable._y2a);
        images.put("_y3", R.drawable._y3);
        images.put("_y3a", R.drawable._y3a);
        images.put("_y4", R.drawable._y4);
        images.put("_y4a", R.drawable._y4a);
        images.put("_y5", R.drawable._y5);
        images.put("_y5a", R.drawable._y5a);
        images.put("_y6", R.drawable._y6);
        images.put("_y6a", R.drawable._y6a);
        images.put("_y7", R.drawable._y7);
        images.put("_y7a", R.drawable._y7a);
        images.put("_y8", R.drawable._y8);
        images.put("_y8a", R.drawable._y8a);
        images.put("_y9", R.drawable._y9);
        images.put("_y9a", R.drawable._y9a);
        images.put("_y10", R.drawable._y10);
        images.put("_y10a", R.drawable._y10a);
        images.put("_y11", R.drawable._y11);
        images.put("_z1", R.drawable._z1);
        images.put("_z1a", R.drawable._z1a);
        images.put("_z2", R.drawable._z2);
        images.put("_z2a", R.drawable._z2a);
        images.put("_z3", R.drawable._z3);
        images.put("_z3a", R.drawable._z3a);
        images.put("_z4", R.drawable._z4);
        images.put("_z4a", R.drawable._z4a);
        images.put("_z5", R.drawable._z5);
        images.put("_z5a", R.drawable._z5a);
        images.put("_z6", R.drawable._z6);
        images.put("_z6a", R.drawable._z6a);
        images.put("_z7", R.drawable._z7);
        images.put("_z7a", R.drawable._z7a);
        images.put("_z8", R.drawable._z8);
        images.put("_z8a", R.drawable._z8a);
        images.put("_z9", R.drawable._z9);
        images.put("_zz1", R.drawable._zz1);
        images.put("_zz1a", R.drawable._zz1a);
        images.put("_zz2", R.drawable._zz2);
        images.put("_zz2a", R.drawable._zz2a);
        images.put("_zz3", R.drawable._zz3);
        images.put("_zz3a", R.drawable._zz3a);
        images.put("_zz4", R.drawable._zz4);
        images.put("_zz4a", R.drawable._zz4a);
        images.put("_codea", R.drawable._codea);
        images.put("_codeb", R.drawable._codeb);
        images.put("_codec", R.drawable._codec);
        images.put("_sketch4", R.drawable._sketch4);
        images.put("_sketch5", R.drawable._sketch5);
        images.put("_sketch6", R.drawable._sketch6);
        images.put("_sketch7", R.drawable._sketch7);
        images.put("_sketch8", R.drawable._sketch8);
        images.put("_sketch9", R.drawable._sketch9);
        // These are plain keys like the rest, so an answer text equal to "correct" or "wrong" is
        // shown as that picture.
        images.put("correct",R.drawable.correct);//correct answer
        images.put("wrong",R.drawable.wrong);//wrong answer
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
