/*
 * Runs the question screen through whole tests under Robolectric. A helper stores the language and
 * a TestStatus of "false", then builds the screen from an intent made of extra pairs. Tests answer
 * by clicking radio buttons and Next, confirm the submit dialog, and follow the started intent to
 * the results screen. On the review path, the results screen's result intent goes back to the
 * question screen, which then colours and locks the answers. Other tests check the file name
 * lookup against the assets, time running out, quitting, and that the shipped files fail when
 * every answer is changed and pass when it is kept.
 */
package com.norronex.k53southafricam.Test_Learn_Display_Operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norronex.k53southafricam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The rules under the question screen: which file each test opens, saving answers, the review
 * colours after submitting, the time-up path, and that the shipped tests can be failed.
 */
@RunWith(RobolectricTestRunner.class)
public class TestQuestionsDisplayActivityTest {

    /**
     * The extras are read as name and value pairs; an odd count throws
     * ArrayIndexOutOfBoundsException at extras[i + 1]. The controller is returned so callers can
     * drive pause, stop, restart and destroy.
     */
    private static ActivityController<TestQuestionsDisplayActivity> start(String lang, String... extras) {
        // commit() stores the language at once, before the screen is built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("K53_Preferences", 0).edit()
                .putString("k53_lang", lang).commit();
        // The menu marks no test finished before the next one starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("TestStatus", 0).edit()
                .putString("test", "false").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestQuestionsDisplayActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(TestQuestionsDisplayActivity.class, intent).setup();
    }

    @Test
    public void getFileOpensAnExistingFileForEveryTestInEveryLanguage() throws Exception {
        // A running screen is needed only so GetFile can be called on an instance; the table gives
        // worked lookups, such as SignsActivity 5 giving sign6 and 6 giving sign1.
        TestQuestionsDisplayActivity test = start("Eng", "test_Filename", "RulesActivity", "test_Number", "1").get();
        String[][] cases = {
                {"RulesActivity", "1", "T", "rules1"}, {"RulesActivity", "3", "M", "rules3"},
                {"SignsActivity", "1", "T", "sign2"}, {"SignsActivity", "5", "T", "sign6"},
                {"SignsActivity", "6", "T", "sign1"},
                {"RandomActivity", "1", "M", "k53test1m"}, {"RandomActivity", "1", "V", "k53test1v"},
                {"RandomActivity", "2", "T", "k53test2t"},
                {"BookActivity", "A", "M", "bookam"}, {"BookActivity", "B", "V", "bookbv"},
                {"BookActivity", "C", "T", "bookct"},
                {"Controls", null, "M", "controlsm"}, {"Controls", null, "V", "controlsv"},
                {"Controls", null, "T", "controlst"}};
        for (String[] c : cases) {
            assertEquals(c[3], test.GetFile(c[0], c[1], c[2]));
        }
        // An unknown book letter gives the empty string, which the count loop below treats as
        // having no file.
        assertEquals("", test.GetFile("BookActivity", "D", "V"));
        // Every test name is tried with every number and code; each non-empty name must open in
        // all three language folders, and AssetManager.open throws if an asset is missing, failing
        // the test.
        String[] tests = {"RulesActivity", "SignsActivity", "RandomActivity", "BookActivity", "Controls"};
        String[] numbers = {"1", "2", "3", "4", "5", "6", "A", "B", "C"};
        int files = 0;
        for (String t : tests) {
            for (String n : numbers) {
                for (String code : new String[] {"M", "V", "T"}) {
                    String name = test.GetFile(t, n, code);
                    if (!name.isEmpty()) {
                        files++;
                        for (String lang : new String[] {"Afr", "Eng", "Zul"}) {
                            test.getAssets().open("learn_tests/" + lang + "/" + name + "_" + lang + ".txt").close();
                        }
                    }
                }
            }
        }
        // The sum is 69 non-empty names out of the 5 * 9 * 3 = 135 combinations tried.
        assertEquals(3 * 3 + 6 * 3 + 6 + 9 + 9 * 3, files);
    }

    @Test
    public void answersAreSavedReviewShowsRightGreenWrongRedAndQuitResets() {
        ActivityController<TestQuestionsDisplayActivity> controller =
                start("Afr", "test_Filename", "SignsActivity", "test_Number", "6");
        TestQuestionsDisplayActivity test = controller.get();
        TextView board = test.findViewById(R.id.txtQuestionAsk);
        assertEquals("Vraag 1", text(test, R.id.lbQuestion));
        // Index 1 of getCompoundDrawables is the top slot, where question 1's picture sits above
        // its text.
        assertNotNull(board.getCompoundDrawables()[1]);
        test.findViewById(R.id.rdAnswerC).performClick(); // wrong: the answer is B
        // Next and then Prev show that leaving a question saves the checked answer, and coming
        // back restores it instead of the default A.
        test.findViewById(R.id.btnNext).performClick();
        test.findViewById(R.id.btnPrev).performClick();
        assertTrue(((RadioButton) test.findViewById(R.id.rdAnswerC)).isChecked());
        assertFalse(((RadioButton) test.findViewById(R.id.rdAnswerA)).isChecked());
        // The rest keep the default A; question 7 has two pictures, question 8 pictures as answers.
        for (int i = 1; i < 8; i++) {
            // Seven clicks from question 1 reach question 8.
            test.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("Vraag 8", text(test, R.id.lbQuestion));
        RadioButton pictureAnswer = test.findViewById(R.id.rdAnswerA);
        assertEquals("", pictureAnswer.getText().toString());
        // A picture answer has no text and carries its image in the right slot, index 2.
        assertNotNull(pictureAnswer.getCompoundDrawables()[2]);
        test.findViewById(R.id.btnPrev).performClick();
        assertNotNull(board.getCompoundDrawables()[1]);
        // Question 7's two pictures sit in the top and bottom slots, indexes 1 and 3.
        assertNotNull(board.getCompoundDrawables()[3]);
        // From question 7 the first three clicks reach 8, 9 and 10; the fourth, on the last
        // question, raises the submit dialog.
        for (int i = 7; i <= 10; i++) {
            test.findViewById(R.id.btnNext).performClick();
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the work queued by the confirm click run before the started intent is read.
        ShadowLooper.idleMainLooper();

        // Answers B A C A B B A B B A: the default A is right on 2, 4, 7 and 10.
        Intent toResults = shadowOf(test).getNextStartedActivity();
        // The -1 defaults make a missing extra fail instead of passing by chance.
        assertEquals(4, toResults.getIntExtra("S", -1));
        assertEquals(10, toResults.getIntExtra("ST", -1));
        // The question screen is paused and stopped as it would be under the results screen, so
        // the review comes back through restart, receiveResult and resume, in that order.
        controller.pause().stop();
        TestResultsDisplayActivity results =
                Robolectric.buildActivity(TestResultsDisplayActivity.class, toResults).setup().get();
        results.findViewById(R.id.btnViewTest).performClick();
        controller.restart();
        // receiveResult looks up the request code the screen used when it started toResults, so
        // the result reaches the matching onActivityResult.
        shadowOf(test).receiveResult(toResults, Activity.RESULT_OK, shadowOf(results).getResultIntent());
        controller.resume();

        // Nine Prev clicks go from question 10 back to question 1.
        for (int i = 1; i < 10; i++) {
            test.findViewById(R.id.btnPrev).performClick();
        }
        assertEquals("Vraag 1", text(test, R.id.lbQuestion));
        // Question 1 was answered C and the answer is B: the wrong choice is red, the right one
        // green (76, 175, 80), the untouched one transparent, and the answers no longer take
        // clicks.
        assertEquals(Color.RED, colour(test, R.id.rdAnswerCLayout));
        assertEquals(Color.rgb(76, 175, 80), colour(test, R.id.rdAnswerBLayout));
        assertEquals(Color.TRANSPARENT, colour(test, R.id.rdAnswerALayout));
        assertFalse(test.findViewById(R.id.rdAnswerA).isClickable());
        test.findViewById(R.id.btnNext).performClick();
        // Question 2 kept the default A, which is right, so only A is green.
        assertEquals(Color.rgb(76, 175, 80), colour(test, R.id.rdAnswerALayout));
        assertEquals(Color.TRANSPARENT, colour(test, R.id.rdAnswerBLayout));
        assertEquals(View.VISIBLE, test.findViewById(R.id.btnResults).getVisibility());

        // Submitting left the stored status at true, as the next test relies on; confirming the
        // quit must set it back to false.
        test.onBackPressed();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Is jy seker jy wil ophou?", shadowOf(quit).getMessage().toString());
        quit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(test.isFinishing());
        assertEquals("false", test.getSharedPreferences("TestStatus", 0).getString("test", ""));
    }

    @Test
    public void aScreenRecreatedUnderItsResultsShowsTheReviewAndQuittingStopsTheCountdown() {
        ActivityController<TestQuestionsDisplayActivity> controller =
                start("Eng", "test_Filename", "RulesActivity", "test_Number", "1");
        TestQuestionsDisplayActivity test = controller.get();
        // Eleven Next clicks run past the last question, so the submit dialog is showing.
        for (int i = 0; i < 11; i++) {
            test.findViewById(R.id.btnNext).performClick();
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TestResultsDisplayActivity results = Robolectric.buildActivity(
                TestResultsDisplayActivity.class, shadowOf(test).getNextStartedActivity()).setup().get();
        results.findViewById(R.id.btnViewTest).performClick();
        // The process was recreated under the results page: a new screen, the stored status "true".
        TestQuestionsDisplayActivity recreated =
                Robolectric.buildActivity(TestQuestionsDisplayActivity.class, test.getIntent()).setup().get();
        // The new instance never started the results screen, so receiveResult has no request to
        // match; the result goes straight in with request code 1.
        shadowOf(recreated).callOnActivityResult(1, Activity.RESULT_OK, shadowOf(results).getResultIntent());
        // With the status stored as true, the recreated screen treats the test as over: the timer
        // reads Time up! and a question is shown for review.
        assertEquals("Time up!", text(recreated, R.id.lbTime));
        assertTrue(text(recreated, R.id.lbQuestion).startsWith("Question "));

        controller = start("Eng", "test_Filename", "RulesActivity", "test_Number", "2");
        controller.get().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        controller.pause().stop().destroy();
        // The label is read after destroy; five more seconds on the looper must leave it
        // unchanged, so no countdown tick still runs against the finished screen.
        String time = text(controller.get(), R.id.lbTime);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(time, text(controller.get(), R.id.lbTime));
    }

    @Test
    public void timeUpSavesTheAnswerOnScreenAndScoresTheTest() {
        TestQuestionsDisplayActivity test =
                start("Zul", "test_Filename", "Controls", "bike", "None", "car", "V", "truck", "None").get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One second after start the label reads 59:5x, so the countdown runs for about an hour,
        // shown as minutes and seconds.
        assertTrue(text(test, R.id.lbTime).matches("59:5[0-9]"));
        test.findViewById(R.id.btnNext).performClick(); // question 1 kept at A, which is right
        test.findViewById(R.id.rdAnswerB).performClick(); // question 2 is B, never saved by Next
        // Sixty minutes on the looper runs the countdown out while B is checked on question 2, and
        // that on-screen answer is saved then.
        ShadowLooper.idleMainLooper(60, TimeUnit.MINUTES);
        assertEquals("Isikhathi siphelile!", text(test, R.id.lbTime));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Siphelile isikhathi", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent toResults = shadowOf(test).getNextStartedActivity();
        assertEquals(TestResultsDisplayActivity.class.getName(), toResults.getComponent().getClassName());
        // Both answers count, so C is 2 of a CT of 7, and a controls test asks no rules questions,
        // so RT is 0; Progress keeps the score as the string "2".
        assertEquals(2, toResults.getIntExtra("C", -1));
        assertEquals(7, toResults.getIntExtra("CT", -1));
        assertEquals(0, toResults.getIntExtra("RT", -1));
        assertEquals("2", test.getSharedPreferences("Progress", 0).getString("C", ""));
    }

    @Test
    public void shippedRulesSignsAndBookTestsFailAllWrongAndPassAllRight() throws Exception {
        // Each case is the asset base name followed by the extras that open that test; copyOfRange
        // drops the name before calling start.
        String[][] cases = {
                {"rules2", "test_Filename", "RulesActivity", "test_Number", "2"},
                {"sign4", "test_Filename", "SignsActivity", "test_Number", "3"},
                {"bookbv", "test_Filename", "BookActivity", "test_Number", "B",
                        "bike", "None", "car", "V", "truck", "None"}};
        // The mark fields are in the same order as the letters R, S and C used below.
        int[] marks = {R.id.txtRoadMark, R.id.txtSignMark, R.id.txtControlsMark};
        for (String[] c : cases) {
            List<String> lines = new ArrayList<>();
            try (BufferedReader file = new BufferedReader(new InputStreamReader(RuntimeEnvironment
                    .getApplication().getAssets().open("learn_tests/Eng/" + c[0] + "_Eng.txt")))) {
                for (String line; (line = file.readLine()) != null; ) {
                    lines.add(line);
                }
            }
            for (boolean right : new boolean[] {false, true}) {
                TestQuestionsDisplayActivity test =
                        start("Eng", Arrays.copyOfRange(c, 1, c.length)).get();
                for (String line : lines) {
                    // Fields are split on '+': the second-to-last is taken as the right answer,
                    // and the last is the section letter that the endsWith check matches.
                    String[] fields = line.split("\\+");
                    String answer = fields[fields.length - 2];
                    if (!right) {
                        // The wrong pass turns A into B and anything else into A, so every answer
                        // differs from the right one.
                        answer = answer.equals("A") ? "B" : "A";
                    }
                    // One click and one Next per line means the file's line order must match the
                    // order in which the screen asks the questions.
                    test.findViewById(answer.equals("A") ? R.id.rdAnswerA
                            : answer.equals("B") ? R.id.rdAnswerB : R.id.rdAnswerC).performClick();
                    test.findViewById(R.id.btnNext).performClick();
                }
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
                TestResultsDisplayActivity results = Robolectric.buildActivity(
                        TestResultsDisplayActivity.class, shadowOf(test).getNextStartedActivity()).setup().get();
                for (int i = 0; i < 3; i++) {
                    String section = "RSC".substring(i, i + 1);
                    // Only sections that appear in the file are checked; the others show no mark.
                    boolean asked = lines.stream().anyMatch(l -> l.endsWith("+" + section));
                    if (asked) {
                        assertEquals(c[0] + " " + section, right ? "Pass" : "Fail", text(results, marks[i]));
                    }
                }
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int colour(Activity activity, int id) {
        // Throws ClassCastException if the layout's background is not a plain ColorDrawable.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }
}
