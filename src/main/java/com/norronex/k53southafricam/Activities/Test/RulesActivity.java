/*
 * Lets the learner choose one of three numbered rules tests and opens TestQuestionsDisplayActivity
 * for it. onCreate styles the action bar and picks its title from the "k53_lang" preference.
 * onStart then finds the views, sets all texts in the same language and installs the button
 * handler. The handler passes "RulesActivity" as "test_Filename" and the chosen number as
 * "test_Number", both as strings. The action bar up arrow behaves like the back button.
 */
package com.norronex.k53southafricam.Activities.Test;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.R;
import com.norronex.k53southafricam.Test_Learn_Display_Operations.TestQuestionsDisplayActivity;

public class RulesActivity extends AppCompatActivity {

    /**
     * These fields are filled in onStart, so any code reading them must run after the first
     * onStart.
     */
    private Button nextCode;
    private RadioGroup rulesradioGroup;
    private RadioButton rules1,rules2,rules3;
    private TextView txtTitle,txtDes1,txtDes2, txtTitle_choose;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge display is enabled before super.onCreate and before the layout is set, so
        // the window is configured before any view exists.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_rules_activity);

        // Get the ActionBar
        actionBar = getSupportActionBar();

        // Set the Back button on the Action Bar
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Set a blue background color
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));

        // White stacked background
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        // Only the action bar title is set here; the body texts are set in onStart.
        SharedPreferences settings = getSharedPreferences("K53_Preferences", MODE_PRIVATE);
        // The language value is compared without regard to case. Only "Afr" and "Eng" select those
        // titles, and an empty or unknown value, as on first launch, uses the _zul title. The
        // white font tag passed through Html.fromHtml makes the title text white.
        if (settings.getString("k53_lang","").equalsIgnoreCase("Afr")){
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + this.getString(R.string.rules_test_title_afk)+ "</font>"));
        }
        else if (settings.getString("k53_lang","").equalsIgnoreCase("Eng")){
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + this.getString(R.string.rules_test_title_eng)+ "</font>"));
        }
        else {
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + this.getString(R.string.rules_test_title_zul)+ "</font>"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This layout reuses the id btnRandCode for its button, the same id RandomActivity looks
        // up in its own layout.
        nextCode = (Button) findViewById(R.id.btnRandCode);
        rulesradioGroup = (RadioGroup) findViewById(R.id.radioGroupRulesTest);

        rules1 = (RadioButton) findViewById(R.id.rdRules1);
        rules2 = (RadioButton) findViewById(R.id.rdRules2);
        rules3 = (RadioButton) findViewById(R.id.rdRules3);

        txtTitle = (TextView) findViewById(R.id.test_title);
        txtDes1 = (TextView) findViewById(R.id.test_des1);
        txtDes2 = (TextView) findViewById(R.id.test_des2);
        txtTitle_choose = (TextView) findViewById(R.id.test_choose);

        // Reading the preference here rather than in onCreate means the texts follow the stored
        // language each time the screen returns to view, while the action bar title keeps its
        // onCreate value.
        SharedPreferences settings = getSharedPreferences("K53_Preferences", MODE_PRIVATE);

        // The lowercase "afr" and "eng" still match "Afr" and "Eng" because equalsIgnoreCase is
        // used, so this choice always agrees with the one in onCreate. Every branch sets the same
        // eight views, and all three branches must be edited together.
        if (settings.getString("k53_lang","").equalsIgnoreCase("afr")){

            txtTitle.setText(R.string.rules_test_title_afk);
            txtDes1.setText(R.string.rules_test_des1_afr);
            txtDes2.setText(R.string.rules_test_des2_afr);
            txtTitle_choose.setText(R.string.test_title_choose_afk);
            rules1.setText(R.string.test_number_1_afr);
            rules2.setText(R.string.test_number_2_afr);
            rules3.setText(R.string.test_number_3_afr);
            nextCode.setText(R.string.continue_afr);

        }
        else if (settings.getString("k53_lang","").equalsIgnoreCase("eng")){
            txtTitle.setText(R.string.rules_test_title_eng);
            txtDes1.setText(R.string.rules_test_des1_eng);
            txtDes2.setText(R.string.rules_test_des2_eng);
            txtTitle_choose.setText(R.string.test_title_choose_eng);
            rules1.setText(R.string.test_number_1_eng);
            rules2.setText(R.string.test_number_2_eng);
            rules3.setText(R.string.test_number_3_eng);
            nextCode.setText(R.string.continue_eng);
        }
        else {
            txtTitle.setText(R.string.rules_test_title_zul);
            txtDes1.setText(R.string.rules_test_des1_zul);
            txtDes2.setText(R.string.rules_test_des2_zul);
            txtTitle_choose.setText(R.string.test_title_choose_zul);
            rules1.setText(R.string.test_number_1_zul);
            rules2.setText(R.string.test_number_2_zul);
            rules3.setText(R.string.test_number_3_zul);
            nextCode.setText(R.string.continue_zul);
        }

        // Setting the listener on each onStart overwrites the earlier one instead of adding
        // another.
        nextCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no radio button is checked, the id is -1, none of the three branches runs,
                // and no screen is opened.
                int id = rulesradioGroup.getCheckedRadioButtonId();
                Intent inte = new Intent(RulesActivity.this, TestQuestionsDisplayActivity.class);
                // Every launch carries the caller name, and the number is a string. For example,
                // the third button sends "3".
                inte.putExtra("test_Filename", "RulesActivity");

                if (id == rules1.getId()){
                    inte.putExtra("test_Number", "1");
                    startActivity(inte);
                }

                else if (id == rules2.getId()){
                    inte.putExtra("test_Number", "2");
                    startActivity(inte);
                }
                else if (id == rules3.getId()){
                    inte.putExtra("test_Number", "3");
                    startActivity(inte);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId())
        {
            // The home id is the up arrow switched on in onCreate. It is treated as back and
            // reported as handled, and every other menu item is left to the superclass.
            case android.R.id.home:
                // Pop off this activity when its done
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
