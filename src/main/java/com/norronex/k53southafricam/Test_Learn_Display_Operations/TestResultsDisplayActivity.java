/*
 * Shows the marks from one finished learner's test and lets the user pick which answered questions
 * to revisit. The three per-category scores and totals arrive as int extras, together with the
 * full question array as a serializable extra. DisplayMarks turns them into Pass/Fail labels, pass
 * marks and an overall result image. The simple and advanced view panels filter the question array
 * by correctness, and the advanced panel also filters by category. The chosen subset goes back to
 * the calling activity through setResult and finish, and the labels and messages follow the
 * language code stored in shared preferences.
 */
package com.norronex.k53southafricam.Test_Learn_Display_Operations;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.Activities.Company_Details.CompanyDetails;
import com.norronex.k53southafricam.Activities.More.MoreAppsActivity;
import com.norronex.k53southafricam.Consent.GoogleMobileAdsConsentManager;
import com.norronex.k53southafricam.FAQLearners;
import com.norronex.k53southafricam.R;
import com.norronex.k53southafricam.Test_Learn_Objects.Questions;

/**
 * Returns to its caller only through setResult followed by finish, so it expects to be started for
 * a result. Every exit path (view buttons, the back button, the home arrow) attaches the full
 * original question array under the same key, so the caller can always rebuild the whole test.
 */
public class TestResultsDisplayActivity extends AppCompatActivity {

    //ACTION BAR
    private  ActionBar actionBar;

    /**
     * Singleton fetched in onCreate and used only by the privacy settings menu item to decide
     * whether to show the consent form.
     */
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    //RESULT MARK VIEWING ITEMS
    private TextView txtRoad,txtRoadTotal,txtRoadMark,txtRoadPM,txtRoadTotalPM;
    /**
     * Each category row uses five views: the plain view shows the score, Total shows "/total", PM
     * shows the pass mark, TotalPM repeats "/total" beside the pass mark, and Mark shows the Pass
     * or Fail label. All five are filled by DisplayMarks.
     */
    private TextView txtSign,txtSignTotal,txtSignMark,txtSignPM,txtSignTotalPM;
    private TextView txtControls,txtControlsTotal,txtControlsMark,txtControlsPM,txtControlsTotalPM;
    /**
     * Set to either the passed or the failed drawable in DisplayMarks, depending on whether all
     * three categories reach their pass marks.
     */
    private ImageView imgImgResult;
    /**
     * Despite its label this button leaves the screen through onBackPressed, which sends the full
     * question array back.
     */
    private Button viewTest;

    //VIEW RESULTS ITEMS
    private RadioButton rd_smp_incorrect,rd_smp_correct;
    /**
     * In the simple panel one radio button picks incorrect or correct answers across every
     * category. If neither is checked, the button does nothing.
     */
    private Button btn_smp_view_results;
    /**
     * Each checked box adds its category (classification "R", "S" or "C") to the advanced filter.
     * At least one must be checked or an alert is shown.
     */
    private CheckBox cb_adv_road_rules,cb_adv_road_signs,cb_adv_controls;
    private RadioButton rd_adv_incorrect,rd_adv_correct;
    private Button btn_adv_view_results;
    /**
     * setHideShow_SearchBar hides the advanced panel and its divider line when any category total
     * is zero. The simple panel layouts are looked up but not changed here.
     */
    private LinearLayout ll_adv_result_view,ly_line ,ll_smp_result_view,ly_line_smp;

    //ORIGINAL TEST ITEMS
    private Questions[] original_savedQuestions;

    //TEXT VIEWS
    private TextView test_results_title;
    private TextView test_results_rules_mark;
    private TextView test_results_rules_pass_mark;
    private TextView test_results_signs_mark;
    private TextView test_results_signs_pass_mark;
    private TextView test_results_controls_mark;
    private TextView test_results_controls_pass_mark;
    private TextView test_results_sim_title;
    private TextView test_results_adv_title;
    private TextView test_results_view_title;

    /**
     * Read once per onStart from preferences. The values "Afr" and "Eng" are compared ignoring
     * case, and any other value, including an empty one, falls through to the _zul strings and
     * messages.
     */
    private String strLanguage_Choosen;

    /**
     * Correct-answer counts per category, read from the "R", "S" and "C" extras with a default of
     * 0.
     */
    private  int rules;
    private  int signs;
    private  int controls;
    /**
     * Question counts per category from the "RT", "ST" and "CT" extras. A total of 0 marks a
     * category with no questions; it changes how DisplayMarks labels that row and hides the
     * advanced panel.
     */
    private  int rulesTotal;
    private  int signsTotal;
    private  int controlsTotal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is turned on before super.onCreate, so the window is set up before the base
        // class and the layout build the views.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_results_activity);

        // Assumes the theme supplies a support action bar; getSupportActionBar would return null
        // otherwise and the next call would throw. The home-as-up arrow is handled in
        // onOptionsItemSelected.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33,150,243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255,255,255)));

        // Fetched with the application context, so the manager is not tied to this activity's
        // lifetime.
        googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());

    }
    @Override
    protected void onStart() {
        // All view lookups, label texts, extras, marks and click listeners are redone on every
        // onStart. Coming back from another screen therefore re-reads the language preference and
        // redraws the marks from the same intent.
        super.onStart();

        //RESULT MARK VIEWING ITEMS
        txtRoad = (TextView)findViewById(R.id.txtRoad); txtRoadTotal = (TextView)findViewById(R.id.txtRoadTotal); txtRoadMark = (TextView)findViewById(R.id.txtRoadMark); txtRoadPM= (TextView)findViewById(R.id.txtRoadPM); txtRoadTotalPM = (TextView)findViewById(R.id.txtRoadTotalPM);
        txtSign = (TextView)findViewById(R.id.txtSign); txtSignTotal = (TextView)findViewById(R.id.txtSignTotal); txtSignMark = (TextView)findViewById(R.id.txtSignMark); txtSignPM= (TextView)findViewById(R.id.txtSignPM); txtSignTotalPM = (TextView)findViewById(R.id.txtSignTotalPM);
        txtControls = (TextView)findViewById(R.id.txtControls); txtControlsTotal = (TextView)findViewById(R.id.txtControlsTotal); txtControlsMark = (TextView)findViewById(R.id.txtControlsMark); txtControlsPM= (TextView)findViewById(R.id.txtControlsPM); txtControlsTotalPM = (TextView)findViewById(R.id.txtControlsTotalPM);
        imgImgResult = (ImageView) findViewById(R.id.imgImgResult);
        viewTest = (Button)findViewById(R.id.btnViewTest);

        //VIEW RESULTS ITEMS
        rd_smp_incorrect = (RadioButton)findViewById(R.id.rd_smp_incorrect);
        rd_smp_correct = (RadioButton)findViewById(R.id.rd_smp_correct);
        btn_smp_view_results = (Button)findViewById(R.id.btn_smp_view_results);

        cb_adv_road_rules = (CheckBox)findViewById(R.id.cb_adv_road_rules);
        cb_adv_road_signs = (CheckBox)findViewById(R.id.cb_adv_road_signs);
        cb_adv_controls = (CheckBox)findViewById(R.id.cb_adv_controls);
        rd_adv_incorrect = (RadioButton)findViewById(R.id.rd_adv_incorrect);
        rd_adv_correct = (RadioButton)findViewById(R.id.rd_adv_correct);
        btn_adv_view_results = (Button)findViewById(R.id.btn_adv_view_results);
        ll_adv_result_view = (LinearLayout)findViewById(R.id.ll_adv_result_view);
        ly_line = (LinearLayout)findViewById(R.id.ly_line);

        ll_smp_result_view = (LinearLayout)findViewById(R.id.ll_smp_result_view);
        ly_line_smp = (LinearLayout)findViewById(R.id.ly_line_smp);

        //TEXT VIEWS
        test_results_title = (TextView)findViewById(R.id.test_results_title);
        test_results_rules_mark = (TextView)findViewById(R.id.test_results_rules_mark);
        test_results_rules_pass_mark = (TextView)findViewById(R.id.test_results_rules_pass_mark);
        test_results_signs_mark = (TextView)findViewById(R.id.test_results_signs_mark);
        test_results_signs_pass_mark = (TextView)findViewById(R.id.test_results_signs_pass_mark);
        test_results_controls_mark = (TextView)findViewById(R.id.test_results_controls_mark);
        test_results_controls_pass_mark = (TextView)findViewById(R.id.test_results_controls_pass_mark);
        test_results_sim_title = (TextView)findViewById(R.id.test_results_sim_title);
        test_results_adv_title = (TextView)findViewById(R.id.test_results_adv_title);
        test_results_view_title = (TextView)findViewById(R.id.test_results_view_title);
        //CHECK IF APP LANGUAGE HAS BEEN SELECTED
        SharedPreferences my_preferences = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // The preference is stored in a field for the later alert messages. The branches below
        // read it again rather than use the field, and both reads see the same value.
        strLanguage_Choosen=my_preferences.getString("k53_lang","");
        // Every visible label, checkbox, radio button, button and the action bar title get the
        // string resource for the chosen language. Adding a view that needs translating means
        // adding it to all three branches.
        if(my_preferences.getString("k53_lang","").equalsIgnoreCase("Afr")){
            test_results_title.setText(R.string.test_results_title_afr);
            test_results_rules_mark.setText(R.string.test_results_rules_mark_afr);
            test_results_rules_pass_mark.setText(R.string.test_results_rules_pass_mark_afr);
            test_results_signs_mark.setText(R.string.test_results_signs_mark_afr);
            test_results_signs_pass_mark.setText(R.string.test_results_signs_pass_mark_afr);
            test_results_controls_mark.setText(R.string.test_results_controls_mark_afr);
            test_results_controls_pass_mark.setText(R.string.test_results_controls_pass_mark_afr);
            test_results_sim_title.setText(R.string.test_results_sim_title_afr);
            test_results_adv_title.setText(R.string.test_results_adv_title_afr);
            test_results_view_title.setText(R.string.test_results_view_title_afr);
            //Test_Results Questions
            rd_smp_incorrect.setText(R.string.adv_rd_incorrect_afr);
            rd_smp_correct.setText(R.string.adv_rd_correct_afr);
            btn_smp_view_results.setText(R.string.adv_btn_viewresults_afr);
            cb_adv_road_rules.setText(R.string.adv_cb_rules_afr);
            cb_adv_road_signs.setText(R.string.adv_cb_signs_afr);
            cb_adv_controls.setText(R.string.adv_cb_controls_afr);
            rd_adv_incorrect.setText(R.string.adv_rd_incorrect_afr);
            rd_adv_correct.setText(R.string.adv_rd_correct_afr);
            btn_adv_view_results.setText(R.string.adv_btn_viewresults_afr);
            viewTest.setText(R.string.adv_btn_viewtest_afr);

            // The title is wrapped in an HTML font tag so the action bar shows it in white against
            // the blue background set in onCreate.
            actionBar.setTitle(Html.fromHtml("<font color=\"" + '#' + "FFFFFF" + "\">" + getString(R.string.test_results_title_afr) + "</font>"));
        }
        else  if(my_preferences.getString("k53_lang","").equalsIgnoreCase("Eng")){
            test_results_title.setText(R.string.test_results_title_eng);
            test_results_rules_mark.setText(R.string.test_results_rules_mark_eng);
            test_results_rules_pass_mark.setText(R.string.test_results_rules_pass_mark_eng);
            test_results_signs_mark.setText(R.string.test_results_signs_mark_eng);
            test_results_signs_pass_mark.setText(R.string.test_results_signs_pass_mark_eng);
            test_results_controls_mark.setText(R.string.test_results_controls_mark_eng);
            test_results_controls_pass_mark.setText(R.string.test_results_controls_pass_mark_eng);
            test_results_sim_title.setText(R.string.test_results_sim_title_eng);
            test_results_adv_title.setText(R.string.test_results_adv_title_eng);
            test_results_view_title.setText(R.string.test_results_view_title_eng);

            //Test_Results Questions
            rd_smp_incorrect.setText(R.string.adv_rd_incorrect_eng);
            rd_smp_correct.setText(R.string.adv_rd_correct_eng);
            btn_smp_view_results.setText(R.string.adv_btn_viewresults_eng);
            cb_adv_road_rules.setText(R.string.adv_cb_rules_eng);
            cb_adv_road_signs.setText(R.string.adv_cb_signs_eng);
            cb_adv_controls.setText(R.string.adv_cb_controls_eng);
            rd_adv_incorrect.setText(R.string.adv_rd_incorrect_eng);
            rd_adv_correct.setText(R.string.adv_rd_correct_eng);
            btn_adv_view_results.setText(R.string.adv_btn_viewresults_eng);
            viewTest.setText(R.string.adv_btn_viewtest_eng);

            actionBar.setTitle(Html.fromHtml("<font color=\"" + '#' + "FFFFFF" + "\">" + getString(R.string.test_results_title_eng) + "</font>"));
        }
        else {
            // Fallback branch: any stored value other than "Afr" or "Eng" uses the _zul resources.
            test_results_title.setText(R.string.test_results_title_zul);
            test_results_rules_mark.setText(R.string.test_results_rules_mark_zul);
            test_results_rules_pass_mark.setText(R.string.test_results_rules_pass_mark_zul);
            test_results_signs_mark.setText(R.string.test_results_signs_mark_zul);
            test_results_signs_pass_mark.setText(R.string.test_results_signs_pass_mark_zul);
            test_results_controls_mark.setText(R.string.test_results_controls_mark_zul);
            test_results_controls_pass_mark.setText(R.string.test_results_controls_pass_mark_zul);
            test_results_sim_title.setText(R.string.test_results_sim_title_zul);
            test_results_adv_title.setText(R.string.test_results_adv_title_zul);
            test_results_view_title.setText(R.string.test_results_view_title_zul);

            //Test_Results Questions
            rd_smp_incorrect.setText(R.string.adv_rd_incorrect_zul);
            rd_smp_correct.setText(R.string.adv_rd_correct_zul);
            btn_smp_view_results.setText(R.string.adv_btn_viewresults_zul);
            cb_adv_road_rules.setText(R.string.adv_cb_rules_zul);
            cb_adv_road_signs.setText(R.string.adv_cb_signs_zul);
            cb_adv_controls.setText(R.string.adv_cb_controls_zul);
            rd_adv_incorrect.setText(R.string.adv_rd_incorrect_zul);
            rd_adv_correct.setText(R.string.adv_rd_correct_zul);
            btn_adv_view_results.setText(R.string.adv_btn_viewresults_zul);
            viewTest.setText(R.string.adv_btn_viewtest_zul);

            actionBar.setTitle(Html.fromHtml("<font color=\"" + '#' + "FFFFFF" + "\">" + getString(R.string.test_results_title_zul) + "</font>"));
        }

        // Missing int extras default to 0, which DisplayMarks treats as a category with no
        // questions. Any exception here is swallowed, so fields not yet assigned keep their
        // earlier values, which are 0 and null on the first start.
        try {
            Intent i = getIntent();
            rules = i.getIntExtra("R",0);
            signs = i.getIntExtra("S",0);
            controls = i.getIntExtra("C",0);
            rulesTotal = i.getIntExtra("RT",0);
            signsTotal = i.getIntExtra("ST",0);
            controlsTotal = i.getIntExtra("CT",0);
            // The cast expects the extra to be a Questions array. A null extra leaves
            // original_savedQuestions null, and originalTest then returns RESULT_CANCELED.
            original_savedQuestions = (Questions[]) i.getSerializableExtra("original_savedQuestions");

        }
        catch (Exception ex){
        }
        // Must run after the extras are read, because DisplayMarks and setHideShow_SearchBar both
        // work from the totals and scores in the fields.
        DisplayMarks();
        //SET THE SEARCHBAR
        setHideShow_SearchBar();

        // Incorrect is tested first, so the call always has exactly one of the two flags true.
        // With no radio button checked, no call is made.
        btn_smp_view_results.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rd_smp_incorrect.isChecked()){
                    simpleView(original_savedQuestions,true,false);
                }
                else if (rd_smp_correct.isChecked()){
                    simpleView(original_savedQuestions,false,true);
                }
            }
        });

        btn_adv_view_results.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three-box case must be tested before the pairs, and the pairs before the
                // single boxes, because each later test is a looser condition that would also
                // match. The three booleans passed last are Rules, Signs, Controls in that order,
                // for example rules and controls checked with incorrect selected gives
                // (true,false,true,false,true).
                if (cb_adv_road_rules.isChecked() && cb_adv_road_signs.isChecked() && cb_adv_controls.isChecked()){
                    if (rd_adv_incorrect.isChecked()){
                        advanceView(original_savedQuestions,true,false,true,true,true);
                    }
                    else if (rd_adv_correct.isChecked()){
                        advanceView(original_savedQuestions,false,true,true,true,true);
                    }

                }
                else if (cb_adv_road_rules.isChecked() && cb_adv_road_signs.isChecked()){
                    if (rd_adv_incorrect.isChecked()){
                        advanceView(original_savedQuestions,true,false,true,true,false);
                    }
                    else if (rd_adv_correct.isChecked()){
                        advanceView(original_savedQuestions,false,true,true,true,false);
                    }
                }
                else if (cb_adv_road_signs.isChecked() && cb_adv_controls.isChecked()){
                    if (rd_adv_incorrect.isChecked()){
                        advanceView(original_savedQuestions,true,false,false,true,true);
                    }
                    else if (rd_adv_correct.isChecked()){
                        advanceView(original_savedQuestions,false,true,false,true,true);
                    }
                }
                else if (cb_adv_road_rules.isChecked() && cb_adv_controls.isChecked()){
                    if (rd_adv_incorrect.isChecked()){
                        advanceView(original_savedQuestions,true,false,true,false,true);
                    }
                    else if (rd_adv_correct.isChecked()){
                        advanceView(original_savedQuestions,false,true,true,false,true);
                    }
                }
                else if (cb_adv_road_rules.isChecked()){
                    if (rd_adv_incorrect.isChecked()){
                        advanceView(original_savedQuestions,true,false,true,false,false);
                    }
                    else if (rd_adv_correct.isChecked()){
                        advanceView(original_savedQuestions,false,true,true,false,false);
                    }
                }
                else if (cb_adv_road_signs.isChecked()){
                    if (rd_adv_incorrect.isChecked()){
                        advanceView(original_savedQuestions,true,false,false,true,false);
                    }
                    else if (rd_adv_correct.isChecked()){
                        advanceView(original_savedQuestions,false,true,false,true,false);
                    }
                }
                else if (cb_adv_controls.isChecked()){
                    if (rd_adv_incorrect.isChecked()){
                        advanceView(original_savedQuestions,true,false,false,false,true);
                    }
                    else if (rd_adv_correct.isChecked()){
                        advanceView(original_savedQuestions,false,true,false,false,true);
                    }
                }
                else {
                    // Reached only when no category box is checked. The alert text follows the
                    // stored language; the radio selection is not checked here.
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Ten minste een merkblokkie moet gekies word");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","At least one checkbox must be selected");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Okungenani ibhokisi lokuhlola elilodwa kufanele likhethwe");
                    }
                }
            }
        });

        // Leaves the screen the same way as the back button.
        viewTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Used on back navigation. A non-null array goes back whole as the result questions with its
     * own length as the count, and RESULT_OK is set. A null array gives RESULT_CANCELED with no
     * extras. Both paths call finish.
     */
    public void originalTest(Questions[] questionArr) {
        Intent in;
        if(questionArr != null){
            in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
            // The same array is sent under both "resultsQuestions" and "original_savedQuestions",
            // so the caller sees the full test as both the current view and the saved original.
            in.putExtra("resultsQuestions", questionArr); in.putExtra("results_num_of_Questions", questionArr.length); in.putExtra("original_savedQuestions", original_savedQuestions);
            setResult(RESULT_OK, in); finish();
        }
        else{
            in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
            // The intent carries no extras, so a caller reading extras on RESULT_CANCELED gets
            // nothing.
            setResult(RESULT_CANCELED, in); finish();
        }
    }

    /**
     * Filters the whole test by correctness only. Incorrect means the user answered and the answer
     * differs from the real answer. Correct means the two answers are equal. Example: answers A/A,
     * B/C and ""/D give one incorrect (B/C) and one correct (A/A); the unanswered ""/D falls in
     * neither group. If both flags are false, nothing happens.
     */
    public void simpleView(Questions[] questionArr, boolean Incorrect, boolean Correct) {
        Intent in;
        int count=0;

        //CHECK IF I TO VIEW INCORRECT RESULTS
        if (Incorrect){
            // First pass only counts matches, so the next array can be sized exactly. Every
            // element and its user answer are dereferenced, so all must be non-null.
            for (Questions tmpQuestions:questionArr){
                if (!tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty()){
                    count = count + 1;
                }
            }

            // The fill loop must use the same condition as the counting loop. Otherwise ks could
            // run past count and throw, or leave null slots at the end of the array.
            Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
            //ADD TO MODIFIED ARRAY
            for (Questions tmpQuestions:questionArr){
                if (!tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty()){
                    newModifiedArrayQuestions[ks] = tmpQuestions;
                    ks = ks +1;
                }
            }

            // On success the filtered array and its size go back with RESULT_OK and the screen
            // closes. With no matches the screen stays open and shows an alert.
            if(count > 0){
                in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                setResult(RESULT_OK, in); finish();
            }
            else{
                if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                    timerAlertMessage("Inligting","Geen beskikbare verkeerde vrae om te sien nie.");
                }
                else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                    timerAlertMessage("Information","No available incorrect questions to view.");
                }
                else {
                    timerAlertMessage("Ulwazi","Ayikho imibuzo engalungile engabukwa.");
                }
            }
        }
        else if(Correct){
            // The correct filter tests only equality and does not exclude empty answers, so a
            // question whose user and real answers are both empty counts as correct.
            for (Questions tmpQuestions:questionArr){
                if (tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                    count = count + 1;
                }
            }

            Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
            //ADD TO MODIFIED ARRAY
            for (Questions tmpQuestions:questionArr){
                if (tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                    newModifiedArrayQuestions[ks] = tmpQuestions;
                    ks = ks +1;
                }
            }

            if(count > 0){
                in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                setResult(RESULT_OK, in); finish();
            }
            else{
                if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                    timerAlertMessage("Inligting","Geen beskikbare korrekte vrae om te sien nie.");
                }
                else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                    timerAlertMessage("Information","No available correct questions to view.");
                }
                else {
                    timerAlertMessage("Ulwazi","Ayikho imibuzo elungile etholakalayo engabukwa.");
                }
            }
        }

    }

    /**
     * Same two-pass filtering as simpleView, plus a category filter on getClasification(),
     * compared ignoring case with "R", "S" and "C". The flags select which categories are kept.
     * Example: Signs and Controls with Incorrect keeps a question classed "s" with user answer B
     * and real answer D, and drops one classed "R".
     */
    public void advanceView(Questions[] questionArr, boolean Incorrect, boolean Correct, boolean Rules, boolean Signs, boolean Controls) {
        Intent in;
        int count=0;

        // The branches go from the most categories to the fewest, matching the listener's order,
        // and only the first true branch runs. With all three category flags false, or both answer
        // flags false, nothing is sent or shown.
        if (  Rules && Signs && Controls){
            //CHECK IF I TO VIEW INCORRECT RESULTS
            if (Incorrect){
                for (Questions tmpQuestions:questionArr){
                    // With all three categories selected, a question whose classification is none
                    // of "R", "S" or "C" is still left out. This differs from simpleView, which
                    // ignores classification.
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("S") || tmpQuestions.getClasification().equalsIgnoreCase("C")) && (!tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("S") || tmpQuestions.getClasification().equalsIgnoreCase("C")) &&( !tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                // ks equals count here because both loops use the same condition, so either can
                // decide whether anything matched. The count extra sent is count.
                if(ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else{
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare verkeerde vrae om te sien nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available incorrect questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo engalungile engabukwa.");
                    }
                }
            }
            else if(Correct){
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("S") || tmpQuestions.getClasification().equalsIgnoreCase("C")) && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("S") || tmpQuestions.getClasification().equalsIgnoreCase("C")) && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if(ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else{
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare korrekte vrae om te sien nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available correct questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo elungile etholakalayo engabukwa.");
                    }
                }
            }
        }
        else if (  Rules && Signs ){
            //CHECK IF I TO VIEW INCORRECT RESULTS
            if (Incorrect){
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("S")) && (!tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("S")) && (!tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if(ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else{
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare verkeerde vrae om te sien nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available incorrect questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo engalungile engabukwa.");
                    }
                }
            }
            else if(Correct){
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("S")) && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("S")) && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if(ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else{
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare korrekte vrae om te sien nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available correct questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo elungile etholakalayo engabukwa.");
                    }
                }
            }
        }
        else if (  Signs && Controls ){
            //CHECK IF I TO VIEW INCORRECT RESULTS
            if (Incorrect){
                // Signs and controls pair: "R" questions are excluded. The incorrect test again
                // requires a non-empty user answer.
                for (Questions tmpQuestions:questionArr){
                    if (( tmpQuestions.getClasification().equalsIgnoreCase("S") || tmpQuestions.getClasification().equalsIgnoreCase("C")) && ( !tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("S") || tmpQuestions.getClasification().equalsIgnoreCase("C")) && (!tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if(ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else{
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare verkeerde vrae om te sien nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available incorrect questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo engalungile engabukwa.");
                    }
                }
            }
            else if(Correct){
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("S") || tmpQuestions.getClasification().equalsIgnoreCase("C")) && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("S") || tmpQuestions.getClasification().equalsIgnoreCase("C")) && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if(ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else{
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare korrekte vrae om te sien nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available correct questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo elungile etholakalayo engabukwa.");
                    }
                }
            }
        }
        else if (  Rules && Controls ){
            //CHECK IF I TO VIEW INCORRECT RESULTS
            if (Incorrect){
                for (Questions tmpQuestions:questionArr){
                    // Rules and controls pair. This counting condition has no inner parentheses,
                    // but && binds the same way, so it matches the fill loop below.
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("C")) && !tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty()){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("C")) && (!tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty()) ){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if(ks>0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else{
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare verkeerde vrae om te sien nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available incorrect questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo engalungile engabukwa.");
                    }
                }
            }
            else if(Correct){
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("C")) && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("R") || tmpQuestions.getClasification().equalsIgnoreCase("C")) && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if(ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else{
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare korrekte vrae om te sien nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available correct questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo elungile etholakalayo engabukwa.");
                    }
                }
            }
        }
        else if (  Rules ){
            //CHECK IF I TO VIEW INCORRECT RESULTS
            if (Incorrect){
                for (Questions tmpQuestions:questionArr){
                    // Single-category branches use category-specific alert texts, so the user
                    // learns which category had nothing to show.
                    if (tmpQuestions.getClasification().equalsIgnoreCase("R") && (!tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if (tmpQuestions.getClasification().equalsIgnoreCase("R") && (!tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if (ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else {
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        // The "Afr" message names the road-rules category, unlike the generic
                        // messages in the multi-category branches.
                        timerAlertMessage("Inligting","Geen beskikbare verkeerde padreëlsvrae om te sien nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available incorrect rules of the road questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imithetho engalungile etholakalayo yemibuzo yomgwaqo okufanele ibukwe.");
                    }
                }
            }
            else if(Correct){
                for (Questions tmpQuestions:questionArr){
                    if (tmpQuestions.getClasification().equalsIgnoreCase("R") && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if (tmpQuestions.getClasification().equalsIgnoreCase("R") && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if (ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else {
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare korrekte padreëlsvrae om te sien nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available correct rules of the road questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imithetho elungile etholakalayo yemibuzo yomgwaqo okufanele ibukwe.");
                    }
                }
            }
        }
        else if (  Signs ){
            //CHECK IF I TO VIEW INCORRECT RESULTS
            if (Incorrect){
                for (Questions tmpQuestions:questionArr){
                    if (tmpQuestions.getClasification().equalsIgnoreCase("S") && (!tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if (tmpQuestions.getClasification().equalsIgnoreCase("S") && (!tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if (ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else {
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare verkeerde padtekenvrae om te bekyk nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available incorrect road sign questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo etholakalayo yezimpawu zomgwaqo engalungile okufanele ibukwe.");
                    }
                }
            }
            else if(Correct){
                for (Questions tmpQuestions:questionArr){
                    if (tmpQuestions.getClasification().equalsIgnoreCase("S") && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if (tmpQuestions.getClasification().equalsIgnoreCase("S") && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if (ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else {
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare korrekte padtekenvrae om te sien nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available correct road sign questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo etholakalayo yophawu lomgwaqo elungile engabukwa.");
                    }
                }
            }
        }
        else if (  Controls ){
            //CHECK IF I TO VIEW INCORRECT RESULTS
            if (Incorrect){
                for (Questions tmpQuestions:questionArr){
                    // Controls only. The grouping of the && terms differs from the fill loop
                    // below, but && is associative, so both loops select the same questions.
                    if ((tmpQuestions.getClasification().equalsIgnoreCase("C") && !tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())) && !tmpQuestions.getUserAnswer().isEmpty()){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if (tmpQuestions.getClasification().equalsIgnoreCase("C") && ( !tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer()) && !tmpQuestions.getUserAnswer().isEmpty())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if (ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else {
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare verkeerde kontrolevrae om te bekyk nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available incorrect control questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo etholakalayo yokulawula engalungile okufanele ibukwe.");
                    }
                }
            }
            else if(Correct){
                for (Questions tmpQuestions:questionArr){
                    // Correct controls questions. As in every correct branch, only equality is
                    // checked.
                    if (tmpQuestions.getClasification().equalsIgnoreCase("C") && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        count = count + 1;
                    }
                }

                Questions[] newModifiedArrayQuestions = new Questions[count]; int ks=0;
                //ADD TO MODIFIED ARRAY
                for (Questions tmpQuestions:questionArr){
                    if (tmpQuestions.getClasification().equalsIgnoreCase("C") && tmpQuestions.getUserAnswer().equals(tmpQuestions.getRealAnswer())){
                        newModifiedArrayQuestions[ks] = tmpQuestions;
                        ks = ks +1;
                    }
                }

                if (ks > 0){
                    in = new Intent(TestResultsDisplayActivity.this, TestQuestionsDisplayActivity.class);
                    in.putExtra("resultsQuestions", newModifiedArrayQuestions); in.putExtra("results_num_of_Questions", count); in.putExtra("original_savedQuestions", original_savedQuestions);
                    setResult(RESULT_OK, in); finish();
                }
                else {
                    if(strLanguage_Choosen.equalsIgnoreCase("Afr")){
                        timerAlertMessage("Inligting","Geen beskikbare korrekte kontrolevrae om te bekyk nie.");
                    }
                    else if(strLanguage_Choosen.equalsIgnoreCase("Eng")){
                        timerAlertMessage("Information","No available correct control questions to view.");
                    }
                    else {
                        timerAlertMessage("Ulwazi","Ayikho imibuzo yokulawula elungile etholakalayo engabukwa.");
                    }
                }
            }
        }

    }

    //HIDE THE ADVANCED RESULT VIEW WHEN ANY CATEGORY HAS NO QUESTIONS
    public void setHideShow_SearchBar() {
        // The panel is only ever hidden here and never shown again, but every path on this screen
        // ends by finishing, so a hidden panel stays hidden for the life of the screen.
        if( rulesTotal == 0 || signsTotal == 0 || controlsTotal == 0){
            ll_adv_result_view.setVisibility(View.GONE);
            ly_line.setVisibility(View.GONE);
        }
    }

    /**
     * Pass marks are the total minus a fixed allowance per category: 8 for rules, 7 for signs and
     * 2 for controls. A category passes when its score is at least that pass mark. Overall success
     * needs all three to pass. Categories with a total of 0 have their labels blanked at the end.
     */
    private void DisplayMarks() {
        // Totals are shown as "/n" beside the scores, for example "/28".
        txtRoadTotal.setText("/" + rulesTotal); txtSignTotal.setText("/" + signsTotal); txtControlsTotal.setText("/" + controlsTotal);
        int r = rules, s = signs, c = controls;
        int totalR = rulesTotal, totalS = signsTotal, totalC = controlsTotal;
        if(totalR !=0){
            // Example: rulesTotal 28 shows a pass mark of 20. A zero total shows "0" instead of 0
            // - 8 = -8, but the comparisons below still use the raw difference.
            txtRoadPM.setText((totalR - 8) +""); txtRoadTotalPM.setText("/" + totalR);
        }
        else {
            txtRoadPM.setText("0"); txtRoadTotalPM.setText("/" + 0);
        }
        if(totalS !=0){
            txtSignPM.setText((totalS - 7) +""); txtSignTotalPM.setText("/" + totalS);
        }
        else {
            txtSignPM.setText("0"); txtSignTotalPM.setText("/" + 0);
        }
        if(totalC !=0){
            txtControlsPM.setText((totalC - 2) +""); txtControlsTotalPM.setText("/" + totalC);
        }
        else {
            txtControlsPM.setText("0"); txtControlsTotalPM.setText("/" + 0);
        }
        // Strict less-than means a score equal to the pass mark passes. Example: rules 20 of 28 is
        // not below 20, so the row shows Pass in green; 19 shows Fail in red.
        if (r < (totalR - 8)) {
            txtRoad.setText(r + "");
            txtRoad.setTextColor(Color.rgb(255, 0, 0));
            txtRoadMark.setText("Fail");
            txtRoadMark.setTextColor(Color.rgb(255, 0, 0));
            txtRoadMark.setBackgroundColor(Color.rgb(190,32,38));
        } else {
            txtRoad.setText(r + "");
            txtRoad.setTextColor(Color.rgb(0, 255, 0));
            txtRoadMark.setText("Pass");
            txtRoadMark.setTextColor(Color.rgb(0, 255, 0));
            txtRoadMark.setBackgroundColor(Color.rgb(105,189,69));
        }
        if (s < (totalS - 7)) {
            txtSign.setText(s + "");
            txtSign.setTextColor(Color.rgb(255, 0, 0));
            txtSignMark.setText("Fail");
            txtSignMark.setTextColor(Color.rgb(255, 0, 0));
            txtSignMark.setBackgroundColor(Color.rgb(190,32,38));
        } else {
            txtSign.setText(s + "");
            txtSign.setTextColor(Color.rgb(0, 255, 0));
            txtSignMark.setText("Pass");
            txtSignMark.setTextColor(Color.rgb(0, 255, 0));
            txtSignMark.setBackgroundColor(Color.rgb(105,189,69));
        }
        if (c < (totalC - 2)) {
            txtControls.setText(c + "");
            txtControls.setTextColor(Color.rgb(255, 0, 0));
            txtControlsMark.setText("Fail");
            txtControlsMark.setTextColor(Color.rgb(255, 0, 0));
            txtControlsMark.setBackgroundColor(Color.rgb(190,32,38));
        } else {
            txtControls.setText(c + "");
            txtControls.setTextColor(Color.rgb(0, 255, 0));
            txtControlsMark.setText("Pass");
            txtControlsMark.setTextColor(Color.rgb(0, 255, 0));
            txtControlsMark.setBackgroundColor(Color.rgb(105,189,69));
        }
        // Example: totals 28, 28 and 8 with scores 20, 21 and 6 give pass marks 20, 21 and 6, and
        // all three are met, so the passed image shows. With a zero total, its threshold goes
        // negative (-8, -7 or -2), so an empty category never blocks overall success.
        if ((r >= (totalR- 8)) && (s >= (totalS - 7)) && (c >= (totalC - 2))) {
            imgImgResult.setImageResource(R.drawable.passed);
        } else {
            imgImgResult.setImageResource(R.drawable.failed);
        }

        //CATEGORIES WITHOUT QUESTIONS SHOW NO PASS/FAIL MARK
        if(totalR ==0){
            // Runs after the Pass/Fail branches so it overrides them: a category with no questions
            // shows its score in black with an empty label on a black background.
            txtRoad.setText(r + ""); txtRoad.setTextColor(Color.rgb(0, 0, 0)); txtRoadMark.setText("");txtRoadMark.setTextColor(Color.rgb(0, 0, 0)); txtRoadMark.setBackgroundColor(Color.rgb(0, 0, 0));
        }
        if(totalS == 0){
            txtSign.setText(s + "");txtSign.setTextColor(Color.rgb(0, 0, 0)); txtSignMark.setText("");txtSignMark.setTextColor(Color.rgb(0, 0, 0)); txtSignMark.setBackgroundColor(Color.rgb(0, 0, 0));
        }
        if(totalC ==0){
            txtControls.setText(c + "");txtControls.setTextColor(Color.rgb(0, 0, 0)); txtControlsMark.setText("");txtControlsMark.setTextColor(Color.rgb(0, 0, 0)); txtControlsMark.setBackgroundColor(Color.rgb(0, 0, 0));
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.result_menu, menu);
        // Returning true makes the inflated result menu visible in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow behaves like the back button, so it also sends the full question array back
        // through originalTest.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        else if (id == R.id.mMoreApps) {
            startActivity(new Intent(TestResultsDisplayActivity.this,MoreAppsActivity.class));
        }
        else if (id == R.id.mReview) {
            // The market scheme opens the store app. When no activity can handle it, the catch
            // falls back to the store's web page for the same package name.
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/details?id="
                                + appPackageName)));
            }
        }
        else if (id == R.id.mFAQ) {
            startActivity(new Intent(TestResultsDisplayActivity.this, FAQLearners.class));
        }

        // This starts a new if chain rather than continuing the else-if above. The menu ids are
        // distinct, so at most one branch in each chain runs for a given item.
        if (id == R.id.mShare) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            String subject = "K53 South Africa";

            String textToShare = "Check out the K53 South Africa App, I used it to learn for my learner's and driver's license. " +
                    "Get it free at https://k53app.example/";
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);

            startActivity(Intent.createChooser(sendIntent, "Share via"));
        }
        else if (id == R.id.mAbout) {
            startActivity(new Intent(TestResultsDisplayActivity.this, CompanyDetails.class));
        }
        else if (id == R.id.mprivacy_settings) {
            // Handle the privacy options menu item click (e.g. show the form)
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                // The form is shown only when the consent manager reports privacy options as
                // required. A non-null form error is shown as a short toast; otherwise the details
                // screen opens instead.
                googleMobileAdsConsentManager.showPrivacyOptionsForm(
                        this,
                        formError -> {
                            if (formError != null) {
                                Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                startActivity(new Intent(TestResultsDisplayActivity.this, CompanyDetails.class));
            }
        }

        // Every item falls through to the base class, so its return value decides whether the
        // selection counts as handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The lifecycle overrides below add nothing beyond calling the superclass.
        super.onPause(); // Always call the superclass method first
    }
    @Override
    public void onDestroy() {
        super.onDestroy(); // Always call the superclass method first
    }
    @Override
    public void onResume(){
        super.onResume();
    }
    @Override
    public void onBackPressed() {
        // originalTest sets the result and calls finish before the base back handling runs, so the
        // caller receives the full question array, or RESULT_CANCELED when the array is null.
        originalTest(original_savedQuestions);
        super.onBackPressed();
    }

    //ALERT MESSAGE
    public void timerAlertMessage(String title, String message){
        // Any exception while building or showing the dialog is swallowed, so a failed alert
        // leaves the screen as it was without a message.
        try{
            AlertDialog.Builder myBuilder = new AlertDialog.Builder(this);
            // setCancelable(false) blocks dismissal by back press or outside touch. The empty
            // positive-button listener still closes the dialog, because a button click dismisses
            // an AlertDialog by default.
            myBuilder.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            myBuilder.show();
        }catch (Exception ex){
        }
    }

}
