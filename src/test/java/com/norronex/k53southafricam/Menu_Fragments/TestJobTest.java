/*
 * Runs one English random test from start to finish. Each click yields an intent that builds the
 * next activity: menu, random-test chooser, code chooser, then the question screen. Every question
 * is answered from the answer key in a test asset except the first controls question, and the
 * confirm dialog's positive button submits. The results screen, and then a freshly built menu's
 * PROGRESS tab, are checked against the marks that choice produces.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norronex.k53southafricam.Activities.Test.CodeTestActivity;
import com.norronex.k53southafricam.Activities.Test.RandomActivity;
import com.norronex.k53southafricam.MenuActivity;
import com.norronex.k53southafricam.R;
import com.norronex.k53southafricam.Test_Learn_Display_Operations.TestQuestionsDisplayActivity;
import com.norronex.k53southafricam.Test_Learn_Display_Operations.TestResultsDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The test job: TEST tab -> random test 1 -> light vehicle -> 33 timed questions answered ->
 * submit -> results page with marks and pass/fail -> PROGRESS tab with the stored marks and medal.
 */
@RunWith(RobolectricTestRunner.class)
public class TestJobTest {

    @Test
    public void randomTestFromTestTabToResultsAndProgress() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("K53_Preferences", 0).edit()
                .putString("k53_lang", "Eng").commit();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.btnRandomTest).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(RandomActivity.class.getName(), next.getComponent().getClassName());

        RandomActivity random = Robolectric.buildActivity(RandomActivity.class, next).setup().get();
        random.findViewById(R.id.rdTest1).performClick();
        random.findViewById(R.id.btnRandCode).performClick();
        next = shadowOf(random).getNextStartedActivity();
        CodeTestActivity code = Robolectric.buildActivity(CodeTestActivity.class, next).setup().get();
        code.findViewById(R.id.rdCode2).performClick();
        code.findViewById(R.id.btnStartTest).performClick();
        next = shadowOf(code).getNextStartedActivity();

        TestQuestionsDisplayActivity test =
                Robolectric.buildActivity(TestQuestionsDisplayActivity.class, next).setup().get();
        // Every answer right except one controls question: R 15/15, S 13/13, C 4/5.
        BufferedReader file = new BufferedReader(new InputStreamReader(
                test.getAssets().open("learn_tests/Eng/k53test1v_Eng.txt")));
        String line;
        int number = 0;
        boolean missedControl = false;
        while ((line = file.readLine()) != null) {
            number++;
            // The label must track the line count, so a screen that skips or repeats a question
            // fails here.
            assertEquals("Question " + number, text(test, R.id.lbQuestion));
            // Fields are split on '+'. The second-to-last field is the right letter, and the last
            // is the section, where C marks controls.
            String[] fields = line.split("\\+");
            String answer = fields[fields.length - 2];
            // Only the first controls question is missed. A becomes B and any other letter becomes
            // A, so the chosen letter always differs from the key, which gives controls 4/5.
            if (fields[fields.length - 1].equals("C") && !missedControl) {
                answer = answer.equals("A") ? "B" : "A";
                missedControl = true;
            }
            // Any letter other than A or B selects answer C.
            test.findViewById(answer.equals("A") ? R.id.rdAnswerA
                    : answer.equals("B") ? R.id.rdAnswerB : R.id.rdAnswerC).performClick();
            test.findViewById(R.id.btnNext).performClick();
        }
        // 33 lines, one per question: 15 road, 13 signs and 5 controls.
        assertEquals(33, number);
        // After the last Next a confirm dialog appears, and its positive button submits. Idling
        // the looper runs the posted submit work before the next intent is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        next = shadowOf(test).getNextStartedActivity();
        assertEquals(TestResultsDisplayActivity.class.getName(), next.getComponent().getClassName());
        TestResultsDisplayActivity results =
                Robolectric.buildActivity(TestResultsDisplayActivity.class, next).setup().get();
        // The results show score, total and pass mark per section: road 15/15 with pass mark 7,
        // controls 4 with pass mark 3, and all three passing.
        assertEquals("15", text(results, R.id.txtRoad));
        assertEquals("/15", text(results, R.id.txtRoadTotal));
        assertEquals("7", text(results, R.id.txtRoadPM));
        assertEquals("13", text(results, R.id.txtSign));
        assertEquals("4", text(results, R.id.txtControls));
        assertEquals("3", text(results, R.id.txtControlsPM));
        assertEquals("Pass", text(results, R.id.txtRoadMark));
        assertEquals("Pass", text(results, R.id.txtSignMark));
        assertEquals("Pass", text(results, R.id.txtControlsMark));

        // A new menu reads the stored marks on tab 2. Road and signs full with controls 4 of 5
        // gives silver, between the bronze and gold cases checked in the progress test.
        MenuActivity back = Robolectric.buildActivity(MenuActivity.class).setup().get();
        TabLayout tabs = back.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertEquals("15", text(back, R.id.txtRoad));
        assertEquals("/13", text(back, R.id.txtSignTotal));
        assertEquals("4", text(back, R.id.txtControls));
        // The PROGRESS tab says Passed where the results screen says Pass.
        assertEquals("Passed", text(back, R.id.txtControlsMark));
        assertEquals(" Silver", text(back, R.id.txtRank));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
