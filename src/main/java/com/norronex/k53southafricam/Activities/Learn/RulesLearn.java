/*
 * Shows a menu of eighteen road-rule pages as buttons, each of which opens its own page activity.
 * onCreate sets the layout, gives the action bar a back arrow and a blue background, reads the
 * stored language code from the "K53_Preferences" store, and sets a white title in that language.
 * onStart then finds the views, fills in the heading, the description and every button label for
 * that language, and attaches the click listeners. The language field is the state the two methods
 * share, so onCreate must run before onStart. "afr" and "eng" select their own strings, and any
 * other value selects the "zul" strings.
 */
package com.norronex.k53southafricam.Activities.Learn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage1;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage10;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage11;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage12;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage13;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage14;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage15;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage16;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage17;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage18;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage2;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage3;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage4;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage5;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage6;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage7;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage8;
import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage9;
import com.norronex.k53southafricam.R;

public class RulesLearn extends AppCompatActivity {
    /**
     * Set in onCreate from getSupportActionBar and used without a null check, so the activity's
     * theme must provide an action bar or the next call throws.
     */
    private ActionBar actionBar;
    /**
     * One button per rule page, numbered to match the page activity it opens. They are found in
     * onStart, not onCreate, so they are only usable after onStart has run.
     */
    private Button rulePage1, rulePage2, rulePage3, rulePage4, rulePage5, rulePage6, rulePage7, rulePage8, rulePage9,
            rulePage10, rulePage11, rulePage12, rulePage13, rulePage14, rulePage15, rulePage16, rulePage17, rulePage18;
    /**
     * Heading and description text views. The description is looked up under the id
     * learn_road_sign_des, so that id must exist in this layout.
     */
    private TextView learn_road_rules_title, learn_road_rules_des;
    /**
     * Language code read once in onCreate and compared case-insensitively in both lifecycle
     * methods, so a stored "ENG" selects the same strings as "eng".
     */
    private String strLanguage_Choosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate and setContentView, so the window is set
        // up before any content is attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // This layout must contain every id that onStart looks up, because findViewById gives null
        // for a missing id and the later setText calls would then throw.
        setContentView(R.layout.learn_rulesroad_activity);

        //Action bar
        actionBar = getSupportActionBar();
        //action bar back button
        actionBar.setDisplayHomeAsUpEnabled(true);

        //establish actionbar color to primary blue k53 (#2196f3)
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        // Only the stacked area of the bar gets white. The main bar keeps the blue set just above,
        // and the title text is made white separately below.
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        //Load user preference data
        SharedPreferences sharedPref = getSharedPreferences("K53_Preferences", MODE_PRIVATE);
        // If no language has been saved, the empty default matches neither "afr" nor "eng", so
        // both this title and the labels in onStart take their final branch.
        strLanguage_Choosen = sharedPref.getString("k53_lang", "");

        // The title is wrapped in a font tag and parsed by Html.fromHtml so it shows as white text
        // on the blue bar. For example, a stored "Afr" matches this first branch and uses the _afr
        // title string.
        if (strLanguage_Choosen.equalsIgnoreCase("afr"))
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.menu_learn_road_rules_title_afr) + "</font>"));
        else if (strLanguage_Choosen.equalsIgnoreCase("eng"))
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.menu_learn_road_rules_title_eng) +
                    "</font>"));
        else
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.menu_learn_road_rules_title_zul) +
                    "</font>"));
    } //End of method onCreate

    @Override
    protected void onStart() {
        // Runs each time the activity becomes visible, including on return from a page activity.
        // Each pass looks the views up again, sets the same labels again and replaces the previous
        // click listeners, so repeated runs do not stack handlers.
        super.onStart();

        // All eighteen lookups assume the ids btnRulePage1 to btnRulePage18 exist in
        // learn_rulesroad_activity.
        rulePage1 = findViewById(R.id.btnRulePage1);
        rulePage2 = findViewById(R.id.btnRulePage2);
        rulePage3 = findViewById(R.id.btnRulePage3);
        rulePage4 = findViewById(R.id.btnRulePage4);
        rulePage5 = findViewById(R.id.btnRulePage5);
        rulePage6 = findViewById(R.id.btnRulePage6);
        rulePage7 = findViewById(R.id.btnRulePage7);
        rulePage8 = findViewById(R.id.btnRulePage8);
        rulePage9 = findViewById(R.id.btnRulePage9);
        rulePage10 = findViewById(R.id.btnRulePage10);
        rulePage11 = findViewById(R.id.btnRulePage11);
        rulePage12 = findViewById(R.id.btnRulePage12);
        rulePage13 = findViewById(R.id.btnRulePage13);
        rulePage14 = findViewById(R.id.btnRulePage14);
        rulePage15 = findViewById(R.id.btnRulePage15);
        rulePage16 = findViewById(R.id.btnRulePage16);
        rulePage17 = findViewById(R.id.btnRulePage17);
        rulePage18 = findViewById(R.id.btnRulePage18);
        learn_road_rules_title = findViewById(R.id.learn_road_rules_title);
        learn_road_rules_des = findViewById(R.id.learn_road_sign_des);

        // The three branches must stay parallel: each sets the heading, the description and all
        // eighteen labels from strings with the same name and a different suffix. A new page needs
        // a string for each suffix and a line in each branch.
        if (strLanguage_Choosen.equalsIgnoreCase("afr")) {
            learn_road_rules_title.setText(R.string.menu_learn_road_rules_title_afr);
            learn_road_rules_des.setText(R.string.menu_learn_road_rules_des_afr);
            rulePage1.setText(R.string.learn_rules_road_page1_afr);
            rulePage2.setText(R.string.learn_rules_road_page2_afr);
            rulePage3.setText(R.string.learn_rules_road_page3_afr);
            rulePage4.setText(R.string.learn_rules_road_page4_afr);
            rulePage5.setText(R.string.learn_rules_road_page5_afr);
            rulePage6.setText(R.string.learn_rules_road_page6_afr);
            rulePage7.setText(R.string.learn_rules_road_page7_afr);
            rulePage8.setText(R.string.learn_rules_road_page8_afr);
            rulePage9.setText(R.string.learn_rules_road_page9_afr);
            rulePage10.setText(R.string.learn_rules_road_page10_afr);
            rulePage11.setText(R.string.learn_rules_road_page11_afr);
            rulePage12.setText(R.string.learn_rules_road_page12_afr);
            rulePage13.setText(R.string.learn_rules_road_page13_afr);
            rulePage14.setText(R.string.learn_rules_road_page14_afr);
            rulePage15.setText(R.string.learn_rules_road_page15_afr);
            rulePage16.setText(R.string.learn_rules_road_page16_afr);
            rulePage17.setText(R.string.learn_rules_road_page17_afr);
            rulePage18.setText(R.string.learn_rules_road_page18_afr);
        } else if (strLanguage_Choosen.equalsIgnoreCase("eng")) {
            learn_road_rules_title.setText(R.string.menu_learn_road_rules_title_eng);
            learn_road_rules_des.setText(R.string.menu_learn_road_rules_des_eng);
            rulePage1.setText(R.string.learn_rules_road_page1_eng);
            rulePage2.setText(R.string.learn_rules_road_page2_eng);
            rulePage3.setText(R.string.learn_rules_road_page3_eng);
            rulePage4.setText(R.string.learn_rules_road_page4_eng);
            rulePage5.setText(R.string.learn_rules_road_page5_eng);
            rulePage6.setText(R.string.learn_rules_road_page6_eng);
            rulePage7.setText(R.string.learn_rules_road_page7_eng);
            rulePage8.setText(R.string.learn_rules_road_page8_eng);
            rulePage9.setText(R.string.learn_rules_road_page9_eng);
            rulePage10.setText(R.string.learn_rules_road_page10_eng);
            rulePage11.setText(R.string.learn_rules_road_page11_eng);
            rulePage12.setText(R.string.learn_rules_road_page12_eng);
            rulePage13.setText(R.string.learn_rules_road_page13_eng);
            rulePage14.setText(R.string.learn_rules_road_page14_eng);
            rulePage15.setText(R.string.learn_rules_road_page15_eng);
            rulePage16.setText(R.string.learn_rules_road_page16_eng);
            rulePage17.setText(R.string.learn_rules_road_page17_eng);
            rulePage18.setText(R.string.learn_rules_road_page18_eng);
        } else {
            // This final branch covers "zul" and every unrecognised or empty code, so it must stay
            // complete even if another language gets its own branch above it.
            learn_road_rules_title.setText(R.string.menu_learn_road_rules_title_zul);
            learn_road_rules_des.setText(R.string.menu_learn_road_rules_des_zul);
            rulePage1.setText(R.string.learn_rules_road_page1_zul);
            rulePage2.setText(R.string.learn_rules_road_page2_zul);
            rulePage3.setText(R.string.learn_rules_road_page3_zul);
            rulePage4.setText(R.string.learn_rules_road_page4_zul);
            rulePage5.setText(R.string.learn_rules_road_page5_zul);
            rulePage6.setText(R.string.learn_rules_road_page6_zul);
            rulePage7.setText(R.string.learn_rules_road_page7_zul);
            rulePage8.setText(R.string.learn_rules_road_page8_zul);
            rulePage9.setText(R.string.learn_rules_road_page9_zul);
            rulePage10.setText(R.string.learn_rules_road_page10_zul);
            rulePage11.setText(R.string.learn_rules_road_page11_zul);
            rulePage12.setText(R.string.learn_rules_road_page12_zul);
            rulePage13.setText(R.string.learn_rules_road_page13_zul);
            rulePage14.setText(R.string.learn_rules_road_page14_zul);
            rulePage15.setText(R.string.learn_rules_road_page15_zul);
            rulePage16.setText(R.string.learn_rules_road_page16_zul);
            rulePage17.setText(R.string.learn_rules_road_page17_zul);
            rulePage18.setText(R.string.learn_rules_road_page18_zul);
        }

        // Each listener starts an explicit Intent to the page class whose number matches the
        // button, for example button 1 to RuleLearnPage1. The new page is placed on top of this
        // screen, so going back from it returns here and runs onStart again.
        rulePage1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage1.class);
                startActivity(intent);
            }
        });
        rulePage2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage2.class);
                startActivity(intent);
            }
        });
        rulePage3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage3.class);
                startActivity(intent);
            }
        });
        rulePage4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage4.class);
                startActivity(intent);
            }
        });
        rulePage5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage5.class);
                startActivity(intent);
            }
        });
        rulePage6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage6.class);
                startActivity(intent);
            }
        });
        rulePage7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage7.class);
                startActivity(intent);
            }
        });
        rulePage8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage8.class);
                startActivity(intent);
            }
        });
        rulePage9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage9.class);
                startActivity(intent);
            }
        });
        // Pages 10 to 18 follow the same pattern. The imports list them in text order, which puts
        // Page10 before Page2, but the pairing here is by number.
        rulePage10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage10.class);
                startActivity(intent);
            }
        });
        rulePage11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage11.class);
                startActivity(intent);
            }
        });
        rulePage12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage12.class);
                startActivity(intent);
            }
        });
        rulePage13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage13.class);
                startActivity(intent);
            }
        });
        rulePage14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage14.class);
                startActivity(intent);
            }
        });
        rulePage15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage15.class);
                startActivity(intent);
            }
        });
        rulePage16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage16.class);
                startActivity(intent);
            }
        });
        rulePage17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage17.class);
                startActivity(intent);
            }
        });
        // Last listener. Button 18 opens RuleLearnPage18, and no button is tied to a page number
        // outside 1 to 18.
        rulePage18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(RulesLearn.this, RuleLearnPage18.class);
                startActivity(intent);
            }
        });
    } //End of method onStart

    /**
     * Handles action bar item taps. The up arrow enabled in onCreate arrives with the platform id
     * android.R.id.home.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow is routed to the same handling as the system back action, so this
            // screen closes and the previous one shows again, rather than starting a new parent
            // activity.
            onBackPressed();
            // Returning true marks the tap as handled, so the superclass does not process it as
            // well.
            return true;
        }
        // Every id other than home is left to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
