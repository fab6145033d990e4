/*
 * Shows the saved results of three tests, each with a score, a total, a pass mark and a
 * Passed/Failed label, plus a medal derived from all three. onCreateView inflates the layout, sets
 * the static labels from the stored language code, then calls updateTestScore, which reads six
 * string values from the "Progress" preferences and derives every number, colour and the medal
 * from them. The pass mark of each test is its total minus a fixed allowance: 8 for the first, 7
 * for the second and 2 for the third. A separate button opens the app's store listing, and
 * alertMessage shows a one-button dialog when called.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norronex.k53southafricam.R;

/**
 * updateTestScore writes into the view fields, so it must only run after onCreateView has looked
 * them up; calling it earlier would dereference null views.
 */
public class ProgressFragment extends Fragment {

    private TextView txtRoad;
    private TextView txtRoadTotal;
    private TextView txtRoadMark;
    private TextView txtRoadPM;
    private TextView txtRoadTotalPM;
    private TextView txtSign;
    private TextView txtSignTotal;
    private TextView txtSignMark;
    private TextView txtSignPM;
    private TextView txtSignTotalPM;
    private TextView txtControls;
    private TextView txtControlsTotal;
    private TextView txtControlsMark;
    private TextView txtControlsPM;
    private TextView txtControlsTotalPM;
    private TextView txtRank;
    private ImageView btnRank;

    private Button reviewButton;

    /**
     * Raw preference strings, kept as fields so they survive after updateTestScore returns; the
     * three scores decide which display branch runs.
     */
    private String rules;
    private String signs;
    private String controls;
    private String rulesTotal;
    private String signsTotal;
    private String controlsTotal;

    /**
     * These views only receive localised static text; the score values go into the txt* views
     * above.
     */
    private TextView progress_title_test_results,progress_rules_road_mark,progress_rules_road_pass_mark,progress_road_sign_mark,progress_road_sign_pass_mark;
    private TextView progress_controls_mark,progress_controls_pass_mark,progress_title_medal,progress_medal_rank;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // All view lookups below must finish before updateTestScore is called near the end of this
        // method.
        View menu_view = inflater.inflate(R.layout.menu_progress_fragment,container,false);

        reviewButton = (Button) menu_view.findViewById(R.id.btnReview);

        txtRoad = (TextView) menu_view.findViewById(R.id.txtRoad);
        txtRoadTotal = (TextView) menu_view.findViewById(R.id.txtRoadTotal);
        txtRoadMark = (TextView) menu_view.findViewById(R.id.txtRoadMark);
        txtRoadPM = (TextView) menu_view.findViewById(R.id.txtRoadPM);
        txtRoadTotalPM = (TextView) menu_view.findViewById(R.id.txtRoadTotalPM);

        txtSign = (TextView) menu_view.findViewById(R.id.txtSign);
        txtSignTotal = (TextView) menu_view.findViewById(R.id.txtSignTotal);
        txtSignMark = (TextView) menu_view.findViewById(R.id.txtSignMark);
        txtSignPM = (TextView) menu_view.findViewById(R.id.txtSignPM);
        txtSignTotalPM = (TextView) menu_view.findViewById(R.id.txtSignTotalPM);

        txtControls = (TextView) menu_view.findViewById(R.id.txtControls);
        txtControlsTotal = (TextView) menu_view.findViewById(R.id.txtControlsTotal);
        txtControlsMark = (TextView) menu_view.findViewById(R.id.txtControlsMark);
        txtControlsPM = (TextView) menu_view.findViewById(R.id.txtControlsPM);
        txtControlsTotalPM = (TextView) menu_view.findViewById(R.id.txtControlsTotalPM);

        txtRank = (TextView) menu_view.findViewById(R.id.txtRank);
        btnRank = (ImageView)menu_view.findViewById(R.id.btnMedalRank);

        // DYNAMIC TEXTS
        progress_title_test_results = (TextView)menu_view.findViewById(R.id.progress_title_test_results);
        progress_rules_road_mark = (TextView)menu_view.findViewById(R.id.progress_rules_road_mark);
        progress_rules_road_pass_mark = (TextView)menu_view.findViewById(R.id.progress_rules_road_pass_mark);
        progress_road_sign_mark = (TextView)menu_view.findViewById(R.id.progress_road_sign_mark);
        progress_road_sign_pass_mark = (TextView)menu_view.findViewById(R.id.progress_road_sign_pass_mark);
        progress_controls_mark = (TextView)menu_view.findViewById(R.id.progress_controls_mark);
        progress_controls_pass_mark = (TextView)menu_view.findViewById(R.id.progress_controls_pass_mark);

        progress_title_medal = (TextView)menu_view.findViewById(R.id.progress_title_medal);
        progress_medal_rank = (TextView)menu_view.findViewById(R.id.progress_medal_rank);


// Buttons text load up
        SharedPreferences sharedpreferences = requireContext().getSharedPreferences("K53_Preferences",Context.MODE_PRIVATE);
        // Same language rule as the module menu: "afr" or "eng" in any letter case select those
        // sets, and anything else, including an empty value, falls to the _zul set.
        if (sharedpreferences.getString("k53_lang","").equalsIgnoreCase("Afr"))
        {
            progress_title_test_results.setText(R.string.progress_title_test_results_afr);
            progress_rules_road_mark.setText(R.string.progress_rules_road_mark_afr);
            progress_rules_road_pass_mark.setText(R.string.progress_rules_road_pass_mark_afr);
            progress_road_sign_mark.setText(R.string.progress_road_sign_mark_afr);
            progress_road_sign_pass_mark.setText(R.string.progress_road_sign_pass_mark_afr);
            progress_controls_mark.setText(R.string.progress_controls_mark_afr);
            progress_controls_pass_mark.setText(R.string.progress_controls_pass_mark_afr);
            progress_title_medal.setText(R.string.progress_title_medal_afr);
            progress_medal_rank.setText(R.string.progress_medal_rank_afr);
            reviewButton.setText(R.string.progress_review_afr);
        }
        else if (sharedpreferences.getString("k53_lang","").equalsIgnoreCase("Eng"))
        {
            progress_title_test_results.setText(R.string.progress_title_test_results_eng);
            progress_rules_road_mark.setText(R.string.progress_rules_road_mark_eng);
            progress_rules_road_pass_mark.setText(R.string.progress_rules_road_pass_mark_eng);
            progress_road_sign_mark.setText(R.string.progress_road_sign_mark_eng);
            progress_road_sign_pass_mark.setText(R.string.progress_road_sign_pass_mark_eng);
            progress_controls_mark.setText(R.string.progress_controls_mark_eng);
            progress_controls_pass_mark.setText(R.string.progress_controls_pass_mark_eng);
            progress_title_medal.setText(R.string.progress_title_medal_eng);
            progress_medal_rank.setText(R.string.progress_medal_rank_eng);
            reviewButton.setText(R.string.progress_review_eng);
        }
        else
        {
            progress_title_test_results.setText(R.string.progress_title_test_results_zul);
            progress_rules_road_mark.setText(R.string.progress_rules_road_mark_zul);
            progress_rules_road_pass_mark.setText(R.string.progress_rules_road_pass_mark_zul);
            progress_road_sign_mark.setText(R.string.progress_road_sign_mark_zul);
            progress_road_sign_pass_mark.setText(R.string.progress_road_sign_pass_mark_zul);
            progress_controls_mark.setText(R.string.progress_controls_mark_zul);
            progress_controls_pass_mark.setText(R.string.progress_controls_pass_mark_zul);
            progress_title_medal.setText(R.string.progress_title_medal_zul);
            progress_medal_rank.setText(R.string.progress_medal_rank_zul);
            reviewButton.setText(R.string.progress_review_zul);
        }

        // Fills the score rows and medal now that every view reference is set.
        updateTestScore();

        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // The market: URI opens the listing in a store app; if none is installed,
                    // ActivityNotFoundException leads to the https listing below. There is no
                    // generic catch here, so any other exception propagates.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.norronex.k53southafricam")));
                } catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.norronex.k53southafricam")));
                }

            }
        });


        return  menu_view;
    }

    /**
     * Each call re-reads the preferences and rewrites the score, pass-mark and medal views.
     * Exceptions while reading are swallowed, so in that case the fields keep whatever values they
     * held before.
     */
    public void updateTestScore()
    {
        //Load the SharedPreferences
        try{
            SharedPreferences k53 = getActivity().getSharedPreferences("Progress",Context.MODE_PRIVATE);
            // Keys R, S and C hold the three scores and RT, ST and CT their totals, all stored as
            // strings; an absent key reads as "".
            rules = k53.getString("R","");
            signs = k53.getString("S","");
            controls = k53.getString("C","");
            rulesTotal = k53.getString("RT","");
            signsTotal = k53.getString("ST","");
            controlsTotal = k53.getString("CT","");

        }catch (Exception m)
        {

        }
        // Only the three scores are checked for emptiness, but all six values are parsed below, so
        // parseInt throws NumberFormatException unless each total is also a whole-number string
        // whenever the scores are present.
        if (!rules.equals("") && !rules.equals(null) && !signs.equals("") && !signs.equals(null) && !controls.equals("") && !controls.equals(null))
        {
            // Totals get a leading slash, so a stored "30" is shown as "/30".
            txtRoadTotal.setText("/" + rulesTotal);
            txtSignTotal.setText("/" + signsTotal);
            txtControlsTotal.setText("/" + controlsTotal);

            int road_test = Integer.parseInt(rules);
            int road_signs = Integer.parseInt(signs);
            int controls_ttest = Integer.parseInt(controls);

            int road_test_total = Integer.parseInt(rulesTotal);
            int road_signs_total = Integer.parseInt(signsTotal);
            int controls_test_total = Integer.parseInt(controlsTotal);

            // A zero total would give a negative pass mark (0 - 8 = -8), so this case shows "0"
            // and "/0" instead.
            if (road_test_total != 0) {
                // Evaluation runs left to right: the subtraction happens before the string
                // concatenation, so a total of 30 shows "22", not "308".
                txtRoadPM.setText(road_test_total - 8 + "");
                txtRoadTotalPM.setText("/" + road_test_total);
            }
            else
            {
                txtRoadPM.setText("0");
                txtRoadTotalPM.setText("/" + 0);
            }

            if (road_signs_total != 0) {
                txtSignPM.setText(road_signs_total - 7 + "");
                txtSignTotalPM.setText("/" + road_signs_total);
            }
            else
            {
                txtSignPM.setText("0");
                txtSignTotalPM.setText("/" + 0);
            }

            //Show pass marks for Controls
            if (controls_test_total != 0) {
                txtControlsPM.setText(controls_test_total - 2 + "");
                txtControlsTotalPM.setText("/" + controls_test_total);
            }
            else
            {
                txtControlsPM.setText("0");
                txtControlsTotalPM.setText("/" + 0);
            }


            //Check if the score is below pass mark and update the status
            if(road_test < road_test_total - 8){
                txtRoad.setText("" + rules);
                txtRoad.setTextColor(Color.rgb(255, 0, 0));
                txtRoadMark.setText("Failed");
                txtRoadMark.setTextColor(Color.rgb(255, 0, 0));
                txtRoadMark.setBackgroundColor(Color.rgb(190, 32, 38));
            } else {
                txtRoad.setText("" + rules);
                txtRoad.setTextColor(Color.rgb(0, 255, 0));
                txtRoadMark.setText("Passed");
                txtRoadMark.setTextColor(Color.rgb(0, 255, 0));
                txtRoadMark.setBackgroundColor(Color.rgb(105, 189, 69));
            }

            if(road_signs < road_signs_total - 7){
                txtSign.setText("" + signs);
                txtSign.setTextColor(Color.rgb(255, 0, 0));
                txtSignMark.setText("Failed");
                txtSignMark.setTextColor(Color.rgb(255, 0, 0));
                txtSignMark.setBackgroundColor(Color.rgb(190, 32, 38));
            } else {
                txtSign.setText("" + signs);
                txtSign.setTextColor(Color.rgb(0, 255, 0));
                txtSignMark.setText("Passed");
                txtSignMark.setTextColor(Color.rgb(0, 255, 0));
                txtSignMark.setBackgroundColor(Color.rgb(105, 189, 69));
            }

            if(controls_ttest < controls_test_total - 2){
                txtControls.setText("" + controls);
                txtControls.setTextColor(Color.rgb(255, 0, 0));
                txtControlsMark.setText("Failed");
                txtControlsMark.setTextColor(Color.rgb(255, 0, 0));
                txtControlsMark.setBackgroundColor(Color.rgb(190, 32, 38));
            }
            else {
                txtControls.setText("" + controls);
                txtControls.setTextColor(Color.rgb(0, 255, 0));
                txtControlsMark.setText("Passed");
                txtControlsMark.setTextColor(Color.rgb(0, 255, 0));
                txtControlsMark.setBackgroundColor(Color.rgb(105, 189, 69));
            }

            //Show if the user has any medal
            if (road_test == road_test_total && road_signs == road_signs_total && controls_ttest == controls_test_total) {
                btnRank.setBackgroundResource(R.drawable.gold);
                txtRank.setText(" Gold");
            } else if (road_test == road_test_total && road_signs == road_signs_total && controls_ttest >= controls_test_total -2 && controls_test_total != 0) {
                btnRank.setBackgroundResource(R.drawable.silver);
                txtRank.setText(" Silver");
            }
            else if (road_test_total != 0 && road_test >= road_test_total - 8 && road_signs >= road_signs_total - 7 && road_signs_total != 0 && controls_ttest >= controls_test_total - 2 && controls_test_total != 0) {
                btnRank.setBackgroundResource(R.drawable.bronze);
                txtRank.setText(" Bronze");
            }
            else if ((road_test_total != 0 && road_test >= road_test_total - 8) && road_signs == road_signs_total && controls_ttest == controls_test_total) {
                btnRank.setBackgroundResource(R.drawable.bronze);
                txtRank.setText(" Bronze");
            }
            else if (road_test == road_test_total && (road_signs >= road_signs_total - 7 && road_signs_total != 0) && controls_ttest == controls_test_total) {
                btnRank.setBackgroundResource(R.drawable.bronze);
                txtRank.setText(" Bronze");
            }
            else if (road_test == road_test_total && road_signs == road_signs_total && (controls_ttest > controls_test_total - 2 && controls_test_total != 0) ) {
                btnRank.setBackgroundResource(R.drawable.bronze);
                txtRank.setText(" Bronze");
            }
            else {
                btnRank.setBackgroundResource(R.drawable.defaultmedal);
                txtRank.setText(" No Medal");
            }

            // This runs after the pass/fail block so it can override it: with a total of 0 the
            // pass mark is -8 and any non-negative score would show "Passed", so the row is reset
            // to black text with an empty status label.
            if (road_test_total == 0){
                txtRoad.setText("" + rules);
                txtRoad.setTextColor(Color.rgb(0, 0, 0));
                txtRoadMark.setText("");
                txtRoadMark.setTextColor(Color.rgb(0, 0, 0));
                txtRoadMark.setBackgroundColor(Color.rgb(0, 0, 0));
            }
            if (road_signs_total == 0){
                txtSign.setText("" + signs);
                txtSign.setTextColor(Color.rgb(0, 0, 0));
                txtSignMark.setText("");
                txtSignMark.setTextColor(Color.rgb(0, 0, 0));
                txtSignMark.setBackgroundColor(Color.rgb(0, 0, 0));
            }
            if (controls_test_total == 0){
                txtControls.setText("" + controls);
                txtControls.setTextColor(Color.rgb(0, 0, 0));
                txtControlsMark.setText("");
                txtControlsMark.setTextColor(Color.rgb(0, 0, 0));
                txtControlsMark.setBackgroundColor(Color.rgb(0, 0, 0));
            }
        }
        else
        {
            // Reached when any score is empty: raw strings are shown and pass marks are blanked.
            // The total labels end up as a lone "/", because the later setText calls replace the
            // "/" + total text set just before.
            txtRoad.setText("" + rules);
            txtSign.setText("" + signs);
            txtControls.setText("" + controls);

            txtRoadPM.setText("");
            txtSignPM.setText("");
            txtControlsPM.setText("");

            txtRoadTotal.setText("/" + rulesTotal);
            txtSignTotal.setText("/" + signsTotal);
            txtControlsTotal.setText("/" + controlsTotal);

            txtRoadTotal.setText("/");
            txtSignTotal.setText("/");
            txtControlsTotal.setText("/");
        }
    }

    /**
     * Builds a dialog that cannot be dismissed by back or an outside tap, only by OK. The empty
     * listener still closes it, because the positive button dismisses the dialog by default.
     * getActivity() must be non-null, so this method is only usable while the fragment is
     * attached.
     */
    public void alertMessage(String title, String message){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });

        builder.show();
    }

}
