/*
 * Shows a menu screen with four buttons, each opening one of the rule pages (RulesPage,
 * RulesPage2, RulesPage3, RulesPage4) on top of this one. onCreate sets the layout and styles the
 * action bar with a blue background and an up arrow. onStart then looks up the buttons and
 * attaches click listeners, which only works because the layout was set first. The up arrow is
 * handed to the normal back behaviour in onOptionsItemSelected.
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

public class RulesLearn extends AppCompatActivity{

    /**
     * Filled in onStart rather than onCreate, so they are looked up again each time the screen
     * becomes visible.
     */
    private Button ruleLearnPage, ruleLearnPage2, ruleLearnPage3, ruleLearnPage4;
    private ActionBar actionBar;


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.rule_of_the_road_learn_activity);
        // The calls below assume the current theme supplies an action bar.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true); // to back button
        ColorDrawable colorDrawable = new ColorDrawable(Color.rgb(33, 150, 243));//Color for the top title bar
        actionBar.setBackgroundDrawable(colorDrawable);
        // The variable is reused for a second, white drawable given to the stacked bar area.
        colorDrawable = new ColorDrawable(Color.rgb(255, 255, 255)); // line color
        actionBar.setStackedBackgroundDrawable(colorDrawable);


    }

    @Override
    protected void onStart() {

        super.onStart();

        // Runs on every onStart, so coming back from a rule page finds the views again and
        // replaces the listeners.
        ruleLearnPage = (Button) findViewById(R.id.btnRuleLearnPage);
        ruleLearnPage2 = (Button) findViewById(R.id.btnRuleLearnPage2);
        ruleLearnPage3 = (Button) findViewById(R.id.btnRuleLearnPage3);
        ruleLearnPage4 = (Button) findViewById(R.id.btnRuleLearnPage4);

        ruleLearnPage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // Each button starts its page with no extras, and this activity stays underneath,
                // so Back from the page returns here.
                Intent intent = new Intent(RulesLearn.this, RulesPage.class);
                startActivity(intent);
            }
        });

        ruleLearnPage2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                Intent intent = new Intent(RulesLearn.this, RulesPage2.class);
                startActivity(intent);
            }
        });

        ruleLearnPage3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                Intent intent = new Intent(RulesLearn.this, RulesPage3.class);
                startActivity(intent);
            }
        });

        ruleLearnPage4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                Intent intent = new Intent(RulesLearn.this, RulesPage4.class);
                startActivity(intent);
            }
        });
    }


    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();

        // The home id is the up arrow enabled in onCreate; it is treated like the back key and
        // consumed by returning true.
        if (id == android.R.id.home) {

            onBackPressed();
            return true;
        }

        else{

            // Any other menu item gets the default handling.
            return super.onOptionsItemSelected(item);
        }



    }
}
