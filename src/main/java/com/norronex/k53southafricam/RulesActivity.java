/*
 * Lets the user choose one of three rules tests from a radio group and opens TestQuestionsActivity
 * for it. onCreate sets the layout and styles the action bar. onStart, which follows onCreate,
 * looks up the views and attaches the next-button listener. The up arrow in the action bar acts as
 * back.
 */
package com.norronex.k53southafricam;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class RulesActivity extends AppCompatActivity {

    private ActionBar actionBar;
    private Button nextCode;

    private RadioGroup rulesradioGroup;
    private RadioButton rules1,rules2,rules3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules_activity);

        // getSupportActionBar returns null if the theme provides no action bar, so these calls
        // depend on one being present.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Looked up in onStart, after setContentView has run in onCreate. Each restart sets the
        // listener again, replacing the previous one.
        nextCode = (Button) findViewById(R.id.btnRandCode);

        rulesradioGroup = (RadioGroup) findViewById(R.id.radioGroupRulesTest);
        rules1 = (RadioButton) findViewById(R.id.rdRules1);
        rules2 = (RadioButton) findViewById(R.id.rdRules2);
        rules3 = (RadioButton) findViewById(R.id.rdRules3);

        nextCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is selected, which matches no
                // branch, so the click does nothing.
                int radioID = rulesradioGroup.getCheckedRadioButtonId();
                if (radioID == rules1.getId()) {
                    // The three branches differ only in Bookcode (1, 2 or 3). Each also sends C
                    // naming this caller, TestType road, and None for Motor, Vehicle and Truck,
                    // which the receiver reads by these exact keys.
                    Intent rul1 = new Intent(RulesActivity.this, TestQuestionsActivity.class);
                    rul1.putExtra("C", "RulesActivity");
                    rul1.putExtra("Bookcode", "1");
                    rul1.putExtra("TestType", "road");
                    rul1.putExtra("Motor", "None");
                    rul1.putExtra("Vehicle", "None");
                    rul1.putExtra("Truck","None");
                    startActivity(rul1);
                } else if (radioID == rules2.getId()) {
                    Intent rul2 = new Intent(RulesActivity.this, TestQuestionsActivity.class);
                    rul2.putExtra("C", "RulesActivity");
                    rul2.putExtra("Bookcode", "2");
                    rul2.putExtra("TestType", "road");
                    rul2.putExtra("Motor", "None");
                    rul2.putExtra("Vehicle", "None");
                    rul2.putExtra("Truck","None");
                    startActivity(rul2);
                } else if (radioID == rules3.getId()) {
                    Intent rul3 = new Intent(RulesActivity.this, TestQuestionsActivity.class);
                    rul3.putExtra("C", "RulesActivity");
                    rul3.putExtra("Bookcode", "3");
                    rul3.putExtra("TestType", "road");
                    rul3.putExtra("Motor", "None");
                    rul3.putExtra("Vehicle", "None");
                    rul3.putExtra("Truck","None");
                    startActivity(rul3);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        switch (item.getItemId()) {
            // android.R.id.home is the up arrow enabled in onCreate; returning true marks the item
            // handled.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
