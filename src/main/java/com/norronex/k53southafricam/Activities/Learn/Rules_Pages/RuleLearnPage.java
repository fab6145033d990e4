/*
 * Base screen for one rules topic. A subclass fixes the page number and three title string ids.
 * onCreate then picks the language from k53_lang in K53_Preferences, sets the title view and the
 * white action bar title, and fills the body with the text asset that readText loads. Afr and Eng
 * match case-insensitively; any other value, including the empty default, selects Zul.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * One rules-of-the-road topic: its title (the label of its button in RulesLearn) and its text from
 * learn_rules/<lang>/page<N>_<lang>.txt, in the stored language. Up returns to RulesLearn.
 */
public abstract class RuleLearnPage extends AppCompatActivity {
    /**
     * Only used to build the asset file name.
     */
    private final int pageNumber;
    /**
     * String resource ids, one per language; setText(int) resolves whichever one is chosen.
     */
    private final int titleAfr, titleEng, titleZul;

    protected RuleLearnPage(int pageNumber, int titleAfr, int titleEng, int titleZul) {
        this.pageNumber = pageNumber;
        this.titleAfr = titleAfr;
        this.titleEng = titleEng;
        this.titleZul = titleZul;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rule_learn_page);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        SharedPreferences preferences = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        String k53_lang = preferences.getString("k53_lang", "");
        String lang;
        int title;
        // Example: a stored value of eng gives lang Eng, so page 3 reads
        // learn_rules/Eng/page3_Eng.txt; the folder and the file suffix both keep this
        // capitalisation.
        if (k53_lang.equalsIgnoreCase("Afr")) {
            lang = "Afr";
            title = titleAfr;
        } else if (k53_lang.equalsIgnoreCase("Eng")) {
            lang = "Eng";
            title = titleEng;
        } else {
            lang = "Zul";
            title = titleZul;
        }
        ((TextView) findViewById(R.id.txtRuleTitle)).setText(title);
        ((TextView) findViewById(R.id.txtRuleText)).setText(readText("learn_rules/" + lang + "/page" + pageNumber + "_" + lang + ".txt"));
        // getString turns the id into text so it can be wrapped in a white font tag for the action
        // bar.
        actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(title) + "</font>"));
    }

    private String readText(String path) {
        StringBuilder text = new StringBuilder();
        // try-with-resources closes the asset stream on every path, and the file is decoded as
        // UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(path), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Puts back the line break that readLine strips.
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            // A missing or unreadable asset leaves the body empty while the title still shows.
            return "";
        }
        // trim drops the last appended newline and any blank lines at the start or end.
        return text.toString().trim();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen and returns to whatever started it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
