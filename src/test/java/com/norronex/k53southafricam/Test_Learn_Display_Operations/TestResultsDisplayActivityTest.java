/*
 * Builds the results screen straight from an intent carrying six int marks and a Questions array,
 * with the language set to Afr, so no question run is needed. The first test checks each section's
 * pass and fail boundary and the overall result image. The second clicks the simple and advanced
 * filter controls. It then reads back the result intent the page sets: which questions it returns,
 * their count, and that the full array comes back too.
 */
package com.norronex.k53southafricam.Test_Learn_Display_Operations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.norronex.k53southafricam.R;
import com.norronex.k53southafricam.Test_Learn_Objects.Questions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The results page: pass marks (total less 8, 7 and 2), and the review filters that send the
 * chosen questions back to the question screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TestResultsDisplayActivityTest {

    private static TestResultsDisplayActivity results(int[] marks, Questions[] questions) {
        RuntimeEnvironment.getApplication().getSharedPreferences("K53_Preferences", 0).edit()
                .putString("k53_lang", "Afr").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestResultsDisplayActivity.class);
        // marks[i] goes under keys[i]: the three scores first, then the three totals.
        String[] keys = {"R", "S", "C", "RT", "ST", "CT"};
        for (int i = 0; i < keys.length; i++) {
            intent.putExtra(keys[i], marks[i]);
        }
        // In the pass mark test, questions is null, so the extra is put with a null value.
        intent.putExtra("original_savedQuestions", questions);
        return Robolectric.buildActivity(TestResultsDisplayActivity.class, intent).setup().get();
    }

    @Test
    public void passMarksDecidePassAndFail() {
        // With totals 28, 28 and 8, the pass marks are 20, 21 and 6, so these scores sit exactly
        // on them and pass.
        TestResultsDisplayActivity pass = results(new int[] {20, 21, 6, 28, 28, 8}, null);
        assertEquals("Pass", text(pass, R.id.txtRoadMark));
        assertEquals("Pass", text(pass, R.id.txtSignMark));
        assertEquals("Pass", text(pass, R.id.txtControlsMark));
        assertEquals("20", text(pass, R.id.txtRoadPM));
        assertEquals("21", text(pass, R.id.txtSignPM));
        assertEquals("6", text(pass, R.id.txtControlsPM));
        assertEquals(R.drawable.passed, image(pass));

        // Each score is one below its pass mark, so every section fails and the overall image is
        // the failed one.
        TestResultsDisplayActivity fail = results(new int[] {19, 20, 5, 28, 28, 8}, null);
        assertEquals("Fail", text(fail, R.id.txtRoadMark));
        assertEquals("Fail", text(fail, R.id.txtSignMark));
        assertEquals("Fail", text(fail, R.id.txtControlsMark));
        assertEquals(R.drawable.failed, image(fail));

        // A rules test has no sign or control questions: those show no mark and cannot fail it.
        TestResultsDisplayActivity rulesOnly = results(new int[] {5, 0, 0, 7, 0, 0}, null);
        assertEquals("Pass", text(rulesOnly, R.id.txtRoadMark));
        assertEquals("", text(rulesOnly, R.id.txtSignMark));
        assertEquals("0", text(rulesOnly, R.id.txtControlsPM));
        assertEquals(R.drawable.passed, image(rulesOnly));
    }

    @Test
    public void filtersReturnTheChosenQuestions() {
        // q takes the number, the user's answer, the right answer and the section; sBlank has no
        // answer, so it is neither correct nor incorrect.
        Questions rRight = q(1, "A", "A", "R"), rWrong = q(2, "B", "A", "R"), sWrong = q(3, "C", "B", "S"),
                sBlank = q(4, "", "A", "S"), cRight = q(5, "B", "B", "C"), sRight = q(6, "A", "A", "S");
        Questions[] all = {rRight, rWrong, sWrong, sBlank, cRight, sRight};
        int[] marks = {1, 1, 1, 2, 3, 1};

        TestResultsDisplayActivity page = results(marks, all);
        page.findViewById(R.id.rd_smp_incorrect).performClick();
        page.findViewById(R.id.btn_smp_view_results).performClick();
        // The simple incorrect filter returns rWrong and sWrong but not the blank sBlank.
        assertReturned(page, rWrong, sWrong);

        page = results(marks, all);
        page.findViewById(R.id.rd_smp_correct).performClick();
        page.findViewById(R.id.btn_smp_view_results).performClick();
        // The correct filter returns the three matching answers in their original order.
        assertReturned(page, rRight, cRight, sRight);

        page = results(marks, all);
        page.findViewById(R.id.cb_adv_road_signs).performClick();
        page.findViewById(R.id.rd_adv_incorrect).performClick();
        page.findViewById(R.id.btn_adv_view_results).performClick();
        // Road signs with incorrect leaves out both sRight and the blank sBlank.
        assertReturned(page, sWrong);

        page = results(marks, all);
        page.findViewById(R.id.cb_adv_road_rules).performClick();
        page.findViewById(R.id.cb_adv_controls).performClick();
        page.findViewById(R.id.rd_adv_correct).performClick();
        page.findViewById(R.id.btn_adv_view_results).performClick();
        assertReturned(page, rRight, cRight);

        // Nothing matches: the page stays and says so.
        page = results(marks, all);
        // The only control question, cRight, is right, so controls with incorrect matches nothing.
        page.findViewById(R.id.cb_adv_controls).performClick();
        page.findViewById(R.id.rd_adv_incorrect).performClick();
        page.findViewById(R.id.btn_adv_view_results).performClick();
        assertFalse(page.isFinishing());
        assertEquals("Geen beskikbare verkeerde kontrolevrae om te bekyk nie.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private static void assertReturned(TestResultsDisplayActivity page, Questions... expected) {
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent back = shadowOf(page).getResultIntent();
        // The returned array must hold exactly these questions in this order; the count extra must
        // match its length.
        assertArrayEquals(expected, (Questions[]) back.getSerializableExtra("resultsQuestions"));
        assertEquals(expected.length, back.getIntExtra("results_num_of_Questions", -1));
        // The full six-question array is sent back with the filtered ones.
        assertEquals(6, ((Questions[]) back.getSerializableExtra("original_savedQuestions")).length);
    }

    private static Questions q(int number, String user, String real, String section) {
        // Only the number, the two answers and the section vary; the text is "Question n" and the
        // options are a, b and c.
        return new Questions(number, "", "", "Question " + number, "a", "b", "c", user, real, section, false);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(Activity activity) {
        ImageView view = activity.findViewById(R.id.imgImgResult);
        // getCreatedFromResId gives the resource id the drawable was loaded from, so images are
        // compared by id, not by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
