/*
 * Walks the learner's rules path in isiZulu, from the menu through all eighteen rule pages.
 * MenuActivity's rules button yields an intent that builds RulesLearn. Each numbered button there
 * yields an intent whose target class is checked by name and then built. The page's title is
 * compared with the button text and its body with the matching asset file, and Up must finish it.
 */
package com.norronex.k53southafricam.Activities.Learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norronex.k53southafricam.Activities.Learn.Rules_Pages.RuleLearnPage1;
import com.norronex.k53southafricam.MenuActivity;
import com.norronex.k53southafricam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The rules job: LEARN tab -> RulesLearn -> each RuleLearnPageN shows the topic of the button that
 * opened it and that topic's text, and Up closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesLearnTest {

    @Test
    public void eachRuleButtonOpensItsPageWithTitleAndText() throws Exception {
        // The language is stored before any activity is built. Mode 0 is private mode, and commit
        // writes synchronously, so the value is in place when MenuActivity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("K53_Preferences", 0)
                .edit().putString("k53_lang", "Zul").commit();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.btnRulesLearn).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        RulesLearn rules = Robolectric.buildActivity(RulesLearn.class, next).setup().get();

        for (int n = 1; n <= 18; n++) {
            // Buttons are found by resource name, so for n = 7 the id of btnRulePage7 is looked up
            // instead of being listed by hand.
            TextView button = rules.findViewById(rules.getResources().getIdentifier("btnRulePage" + n, "id", rules.getPackageName()));
            button.performClick();
            next = shadowOf(rules).getNextStartedActivity();
            // For n = 3 the expected target is RuleLearnPage3 in the same package as
            // RuleLearnPage1.
            assertEquals(RuleLearnPage1.class.getPackage().getName() + ".RuleLearnPage" + n, next.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();

            assertEquals(button.getText().toString(), ((TextView) page.findViewById(R.id.txtRuleTitle)).getText().toString());
            try (InputStream in = page.getAssets().open("learn_rules/Zul/page" + n + "_Zul.txt")) {
                // The asset is read as UTF-8 and trimmed, so leading and trailing whitespace in
                // the file does not count against the shown text.
                String expected = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                assertEquals(expected, ((TextView) page.findViewById(R.id.txtRuleText)).getText().toString());
            }
            // android.R.id.home is the Up item, and choosing it must leave the page finishing.
            shadowOf(page).clickMenuItem(android.R.id.home);
            assertTrue(page.isFinishing());
        }
    }
}
