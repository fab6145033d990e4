/*
 * Shows the road-sign test chooser: six radio options, each naming a test number, and a continue
 * button that opens the question screen for the checked option. The action-bar title and every
 * label are picked from the "k53_lang" value in the "K53_Preferences" store. "Afr" and "Eng" are
 * matched without regard to case, and any other value, including an unset one, falls to the _zul
 * strings. onCreate styles the action bar, onStart binds the views and the click handler, and the
 * up arrow goes back through the back action.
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

public class SignsActivity extends AppCompatActivity
{
    /**
     * Continue button; its listener, set in onStart, turns the checked radio option into a test
     * number and starts the question screen.
     */
    private Button nextCode;
    private ActionBar actionBar;
    private RadioGroup signsradioGroup;
    /**
     * Six options whose ids are compared with the group's checked id; option N sends test number
     * "N".
     */
    private RadioButton sign1, sign2, sign3,sign4, sign5, sign6;
    private TextView txtTitle, txtDes1, txtDes2, txtTitle_choose;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Enabled ahead of setContentView so the layout inflated below is drawn edge to edge.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_sign_activity);

        actionBar = getSupportActionBar();
        // Shows the up arrow; its press arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Solid blue bar background (RGB 33, 150, 243); the stacked background, used when tabs
        // stack under the bar, is white.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33,150,243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255,255,255)));

        // An unset k53_lang reads as an empty string, which matches neither Afr nor Eng and so
        // takes the _zul title.
        SharedPreferences prefs = getSharedPreferences("K53_Preferences", MODE_PRIVATE);
        if(prefs.getString("k53_lang","").equalsIgnoreCase("Afr"))
        {
            // The title is wrapped in a font tag so Html.fromHtml renders it white against the
            // blue bar.
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+getString(R.string.sign_test_title_afk)+"</font>"));
        }
        else if(prefs.getString("k53_lang","").equalsIgnoreCase("Eng"))
        {
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+getString(R.string.sign_test_title_eng)+"</font>"));
        }
        else
        {
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+getString(R.string.sign_test_title_zul)+"</font>"));
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Views are looked up here rather than in onCreate, so this runs again each time the
        // activity restarts, and the listener below is set again on the same button.
        nextCode = (Button) findViewById(R.id.btnRandCode);
        signsradioGroup = (RadioGroup) findViewById(R.id.radioGroupSignTest);
        sign1 = (RadioButton) findViewById(R.id.rdSign1);
        sign2 = (RadioButton) findViewById(R.id.rdSign2);
        sign3 = (RadioButton) findViewById(R.id.rdSign3);
        sign4 = (RadioButton) findViewById(R.id.rdSign4);
        sign5 = (RadioButton) findViewById(R.id.rdSign5);
        sign6 = (RadioButton) findViewById(R.id.rdSign6);
        txtTitle = (TextView) findViewById(R.id.test_title);
        txtDes1 = (TextView) findViewById(R.id.test_des1);
        txtDes2 = (TextView) findViewById(R.id.test_des2);
        txtTitle_choose = (TextView) findViewById(R.id.test_choose);

        SharedPreferences prefs = getSharedPreferences("K53_Preferences", MODE_PRIVATE);
        // Same three-way language choice as in onCreate; matching ignores case, so "afr" here and
        // "Afr" there select the same branch.
        if(prefs.getString("k53_lang","").equalsIgnoreCase("afr"))
        {
            txtTitle.setText(R.string.sign_test_title_afk);
            txtDes1.setText(R.string.sign_test_des1_afk);
            txtDes2.setText(R.string.sign_test_des2_afk);
            txtTitle_choose.setText(R.string.test_title_choose_afk);
            sign1.setText(R.string.test_number_1_afr);
            sign2.setText(R.string.test_number_2_afr);
            sign3.setText(R.string.test_number_3_afr);
            sign4.setText(R.string.test_number_4_afr);
            sign5.setText(R.string.test_number_5_afr);
            sign6.setText(R.string.test_number_6_afr);
            nextCode.setText(R.string.continue_afr);
        }
        else if(prefs.getString("k53_lang","").equalsIgnoreCase("eng"))
        {
            txtTitle.setText(R.string.sign_test_title_eng);
            txtDes1.setText(R.string.sign_test_des1_eng);
            txtDes2.setText(R.string.sign_test_des2_eng);
            txtTitle_choose.setText(R.string.test_title_choose_eng);
            sign1.setText(R.string.test_number_1_eng);
            sign2.setText(R.string.test_number_2_eng);
            sign3.setText(R.string.test_number_3_eng);
            sign4.setText(R.string.test_number_4_eng);
            sign5.setText(R.string.test_number_5_eng);
            sign6.setText(R.string.test_number_6_eng);
            nextCode.setText(R.string.continue_eng);
        }
        else
        {
            txtTitle.setText(R.string.sign_test_title_zul);
            txtDes1.setText(R.string.sign_test_des1_zul);
            txtDes2.setText(R.string.sign_test_des2_zul);
            txtTitle_choose.setText(R.string.test_title_choose_zul);
            sign1.setText(R.string.test_number_1_zul);
            sign2.setText(R.string.test_number_2_zul);
            sign3.setText(R.string.test_number_3_zul);
            sign4.setText(R.string.test_number_4_zul);
            sign5.setText(R.string.test_number_5_zul);
            sign6.setText(R.string.test_number_6_zul);
            nextCode.setText(R.string.continue_zul);
        }

        nextCode.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Returns -1 when no option is checked; that matches none of the ids below, so the
                // press then does nothing.
                int selectedId = signsradioGroup.getCheckedRadioButtonId();
                Intent intent = new Intent(SignsActivity.this, TestQuestionsDisplayActivity.class);
                // Tells the question screen which test family the number belongs to; both extras
                // are strings, e.g. checking the third option sends test_Number "3".
                intent.putExtra("test_Filename", "SignsActivity");
                if(selectedId == sign1.getId())
                {
                    intent.putExtra("test_Number", "1");
                    // startActivity is called inside each branch, so no activity starts without a
                    // test number.
                    startActivity(intent);
                }
                else if(selectedId == sign2.getId())
                {
                    intent.putExtra("test_Number", "2");
                    startActivity(intent);
                }
                else if(selectedId == sign3.getId())
                {
                    intent.putExtra("test_Number", "3");
                    startActivity(intent);
                }
                else if(selectedId == sign4.getId())
                {
                    intent.putExtra("test_Number", "4");
                    startActivity(intent);
                }
                else if(selectedId == sign5.getId())
                {
                    intent.putExtra("test_Number", "5");
                    startActivity(intent);
                }
                else if(selectedId == sign6.getId())
                {
                    intent.putExtra("test_Number", "6");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        switch(item.getItemId())
        {
            case android.R.id.home:
                // Handles the up arrow the same way as the back button; returning true marks the
                // item as consumed.
                onBackPressed();
                return true;
        }
        // Any other item falls to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
