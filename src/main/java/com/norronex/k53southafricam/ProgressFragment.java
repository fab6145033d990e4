/*
 * Shows the user's last saved test results for road rules, signs and controls, read as text from
 * the private Progress preferences. onCreateView binds every view and then calls updateTestScore.
 * That method parses each score and question count and shows each section's pass mark as its count
 * minus a fixed allowance: 8 for rules, 7 for signs and 2 for controls. It marks each section
 * passed or failed and picks a gold, silver, bronze or no-medal rank. A review button opens the
 * app's store listing, trying the store app before the web page.
 */
package com.norronex.k53southafricam;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class ProgressFragment extends Fragment {
    /**
     * For each section, the plain view shows the score, Total shows the question count, Mark shows
     * the Passed or Failed label, and PM with TotalPM shows the pass mark over the count.
     */
    private TextView txtRoad, txtRoadTotal,txtRoadMark,txtRoadPM,txtRoadTotalPM,txtSign, txtSignTotal,txtSignMark,txtSignPM,txtSignTotalPM,txtControls,txtControlsTotal,txtControlsMark,txtControlsPM,txtControlsTotalPM,txtRank;
    private Button reviewButton,btnRank;
    /**
     * Hold the score and count text that updateTestScore reads from preferences.
     */
    private String rules, signs, controls, rulesTotal,signsTotal, controlsTotal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.progress_activity, container, false);

        reviewButton = (Button) rootView.findViewById(R.id.btnReview);
        txtRoad = (TextView) rootView.findViewById(R.id.txtRoad);
        txtRoadTotal=(TextView) rootView.findViewById(R.id.txtRoadTotal);
        txtRoadMark=(TextView) rootView.findViewById(R.id.txtRoadMark);
        txtRoadPM=(TextView) rootView.findViewById(R.id.txtRoadPM);
        txtRoadTotalPM=(TextView) rootView.findViewById(R.id.txtRoadTotalPM);


        txtSign = (TextView) rootView.findViewById(R.id.txtSign);
        txtSignTotal=(TextView) rootView.findViewById(R.id.txtSignTotal);
        txtSignMark=(TextView) rootView.findViewById(R.id.txtSignMark);
        txtSignPM=(TextView) rootView.findViewById(R.id.txtSignPM);
        txtSignTotalPM=(TextView) rootView.findViewById(R.id.txtSignTotalPM);

        txtControls = (TextView) rootView.findViewById(R.id.txtControls);
        txtControlsTotal=(TextView) rootView.findViewById(R.id.txtControlsTotal);
        txtControlsMark=(TextView) rootView.findViewById(R.id.txtControlsMark);
        txtControlsPM=(TextView) rootView.findViewById(R.id.txtControlsPM);
        txtControlsTotalPM=(TextView) rootView.findViewById(R.id.txtControlsTotalPM);
        txtRank = (TextView) rootView.findViewById(R.id.txtRank);
        btnRank = (Button)rootView.findViewById(R.id.btnMedalRank);

        Intent intent = getActivity().getIntent();
        rules = intent.getStringExtra("R");
        signs = intent.getStringExtra("S");
        controls = intent.getStringExtra("C");

        rulesTotal = intent.getStringExtra("RT");
        signsTotal = intent.getStringExtra("ST");
        controlsTotal=intent.getStringExtra("CT");
        // Must run after every view above is bound, since it writes into all of them.
        updateTestScore();
        reviewButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               try {
                   // The market URI opens the store app. If nothing can handle it,
                   // ActivityNotFoundException leads to the same listing's https address, which
                   // opens in a browser.
                   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.k53app")));
               } catch (ActivityNotFoundException e) {
                   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.k53app")));
               }
           }
        });
        return rootView;
    }

    /**
     * Reads keys R, S and C (scores) and RT, ST and CT (question counts) from the Progress file; a
     * missing key yields an empty string. Call only while attached to an activity, since
     * getActivity() is used.
     */
    public  void updateTestScore(){
        SharedPreferences preferences = getActivity().getSharedPreferences("Progress", Context.MODE_PRIVATE);
        rules = preferences.getString("R","");
        signs = preferences.getString("S","");
        controls=preferences.getString("C","");

        rulesTotal = preferences.getString("RT","");
        signsTotal =preferences.getString("ST","");
        controlsTotal=preferences.getString("CT","");

        // Full results are shown only when all three scores are non-empty. The counts must then
        // also hold integer text, because parseInt below throws NumberFormatException on empty or
        // non-numeric input.
        if(!rules.equals("")&&!rules.equals(null)
                &&!signs.equals("")&&!signs.equals(null)
                &&!controls.equals("")&&!controls.equals(null)) {


            txtRoadTotal.setText("/" + rulesTotal);
            txtSignTotal.setText("/" + signsTotal);
            txtControlsTotal.setText("/" + controlsTotal);

            int rulesTestScore = Integer.parseInt(rules);
            int signsTestscore = Integer.parseInt(signs);
            int controlsTestScore = Integer.parseInt(controls);

            int rulesQuestionCountTest = Integer.parseInt(rulesTotal);
            int signsQuestionCountTest = Integer.parseInt(signsTotal);
            int controlsQuestionCountTest = Integer.parseInt(controlsTotal);

            // The pass mark is the count minus 8; for example, a count of 28 shows 20 and /28. A
            // zero count shows 0 and /0 rather than a negative mark.
            if (rulesQuestionCountTest != 0) {
                txtRoadPM.setText("" + (rulesQuestionCountTest - 8));
                txtRoadTotalPM.setText("/" + rulesQuestionCountTest);
            } else {
                txtRoadPM.setText("0");
                txtRoadTotalPM.setText("/" + 0);
            }

            if (signsQuestionCountTest != 0) {
                txtSignPM.setText("" + (signsQuestionCountTest - 7));
                txtSignTotalPM.setText("/" + signsQuestionCountTest);
            } else {
                txtSignPM.setText("0");
                txtSignTotalPM.setText("/" + 0);
            }

            if (controlsQuestionCountTest != 0) {
                txtControlsPM.setText("" + (controlsQuestionCountTest - 2));
                txtControlsTotalPM.setText("/" + controlsQuestionCountTest);
            } else {
                txtControlsPM.setText("0");
                txtControlsTotalPM.setText("/" + 0);
            }

            // Fails when the score is below the count minus 8: with a count of 28, a score of 19
            // fails and 20 passes. A failure turns the score and label red on a dark red label
            // background; a pass turns them green on a green background.
            if (rulesTestScore < (rulesQuestionCountTest - 8) ) {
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

            // Same test with an allowance of 7, so a count of 28 needs at least 21.
            if (signsTestscore < (signsQuestionCountTest - 7)) {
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

            // Allowance of 2, so a count of 8 needs at least 6.
            if (controlsTestScore < (controlsQuestionCountTest - 2)) {
                txtControls.setText("" + controls);
                txtControls.setTextColor(Color.rgb(255, 0, 0));
                txtControlsMark.setText("Failed");
                txtControlsMark.setTextColor(Color.rgb(255, 0, 0));
                txtControlsMark.setBackgroundColor(Color.rgb(190, 32, 38));

            } else {
                txtControls.setText("" + controls);
                txtControls.setTextColor(Color.rgb(0, 255, 0));
                txtControlsMark.setText("Passed");
                txtControlsMark.setTextColor(Color.rgb(0, 255, 0));
                txtControlsMark.setBackgroundColor(Color.rgb(105, 189, 69));
            }

            // Branches are tried in order and the first match wins. Gold needs every score to
            // equal its count.
            if (rulesTestScore == rulesQuestionCountTest && signsTestscore == signsQuestionCountTest && controlsTestScore == controlsQuestionCountTest) {
                btnRank.setBackgroundResource(R.drawable.gold);
                txtRank.setText("1. Rank : Gold");
            } else if (rulesTestScore == rulesQuestionCountTest && signsTestscore == signsQuestionCountTest && controlsTestScore >= (controlsQuestionCountTest - 2) && controlsQuestionCountTest != 0) {
                btnRank.setBackgroundResource(R.drawable.silver);
                txtRank.setText("1. Rank : Silver");
            } else if (rulesQuestionCountTest != 0 && rulesTestScore >= (rulesQuestionCountTest - 8) && signsTestscore >= (signsQuestionCountTest - 7) && signsQuestionCountTest != 0 && controlsTestScore >= (controlsQuestionCountTest - 2) && controlsQuestionCountTest != 0) {
                btnRank.setBackgroundResource(R.drawable.bronze);
                txtRank.setText("1. Rank : Bronze");
            } else if (rulesQuestionCountTest != 0 && rulesTestScore >= (rulesQuestionCountTest - 8) && signsTestscore == signsQuestionCountTest && controlsTestScore == controlsQuestionCountTest) {
                btnRank.setBackgroundResource(R.drawable.bronze);
                txtRank.setText("1. Rank : Bronze");
            } else if (rulesTestScore == rulesQuestionCountTest && signsTestscore >= (signsQuestionCountTest - 7) && signsQuestionCountTest != 0 && controlsTestScore == controlsQuestionCountTest) {
                btnRank.setBackgroundResource(R.drawable.bronze);
                txtRank.setText("1. Rank : Bronze");
            } else if (rulesTestScore == rulesQuestionCountTest && signsTestscore == signsQuestionCountTest && controlsTestScore > (controlsQuestionCountTest - 2) && controlsQuestionCountTest != 0) {
                btnRank.setBackgroundResource(R.drawable.bronze);
                txtRank.setText("1. Rank : Bronze");
            } else {
                // Every branch above requires each section to reach its pass mark, so any failed
                // section ends here with the default medal.
                btnRank.setBackgroundResource(R.drawable.defaultmedal);
                txtRank.setText("1. Rank : No Medal");
            }
            // Runs after the pass/fail and rank steps so it overrides them for a section with a
            // zero count. The score turns black and the label is blanked on a black background.
            // The earlier check saw a pass here, since a score of 0 or more is not below -8.
            if (rulesQuestionCountTest == 0) {
                txtRoad.setText("" + rules);
                txtRoad.setTextColor(Color.rgb(0, 0, 0));
                txtRoadMark.setText("");
                txtRoadMark.setTextColor(Color.rgb(0, 0, 0));
                txtRoadMark.setBackgroundColor(Color.rgb(0, 0, 0));

            }
            if (signsQuestionCountTest == 0) {
                txtSign.setText("" + signs);
                txtSign.setTextColor(Color.rgb(0, 0, 0));
                txtSignMark.setText("");
                txtSignMark.setTextColor(Color.rgb(0, 0, 0));
                txtSignMark.setBackgroundColor(Color.rgb(0, 0, 0));

            }
            if (controlsQuestionCountTest == 0) {
                txtControls.setText("" + controls);
                txtControls.setTextColor(Color.rgb(0, 0, 0));
                txtControlsMark.setText("");
                txtControlsMark.setTextColor(Color.rgb(0, 0, 0));
                txtControlsMark.setBackgroundColor(Color.rgb(0, 0, 0));

            }
        } else{
            // Partial or missing results show whatever score text is stored, clear the pass marks
            // and leave each total as a bare slash.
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

    /*---pop up alert to show the user information e.g. A score they go themselves ---*/
    public void alertMessage(String title,String message){
        // Shows a modal dialog with the given title and message. setCancelable(false) stops the
        // back key or an outside tap from dismissing it, so the OK button is the only way out.
        // That button's empty listener relies on the default dismissal.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //Instantiate builder variable
        builder.setTitle(title);

        builder.setMessage(message);
        //chain together various setter methods to set the dialog characteristics
        builder.setCancelable(false);
        //Setting the message and the button and its listeners

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });


        //Creating and showing the dialog
        builder.show();
    }
}
