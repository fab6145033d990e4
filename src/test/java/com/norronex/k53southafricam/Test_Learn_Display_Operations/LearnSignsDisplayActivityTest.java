/*
 * Reaches the sign viewer the way a user does, through the menu's LEARN button and the signals
 * category on SignsLearn. It also opens the viewer directly with a TypeofSigns extra. The language
 * is written to shared preferences before each screen is built, and the category travels in the
 * intent. Next and Prev are walked to check that paging clamps at the first and last items. Three
 * bad inputs must each show a "Reading Data File" dialog and leave the name field empty.
 */
package com.norronex.k53southafricam.Test_Learn_Display_Operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.norronex.k53southafricam.Activities.Learn.SignsLearn;
import com.norronex.k53southafricam.MenuActivity;
import com.norronex.k53southafricam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The road signs job: LEARN tab -> SignsLearn -> LearnSignsDisplayActivity, which shows a
 * category's signs one by one; and the read errors and ends of a category it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnSignsDisplayActivityTest {

    /**
     * commit() writes at once rather than in the background, so the language is stored before the
     * next activity is built.
     */
    private static void setLanguage(String lang) {
        RuntimeEnvironment.getApplication().getSharedPreferences("K53_Preferences", 0)
                .edit().putString("k53_lang", lang).commit();
    }

    /**
     * A null category leaves the extra out entirely, which is the missing-extra case in the read
     * error test.
     */
    private static LearnSignsDisplayActivity open(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnSignsDisplayActivity.class);
        if (category != null) {
            intent.putExtra("TypeofSigns", category);
        }
        return Robolectric.buildActivity(LearnSignsDisplayActivity.class, intent).setup().get();
    }

    private static String text(LearnSignsDisplayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void learnTabOpensCategoryAndPagesThroughItsSigns() {
        setLanguage("Afr");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.btnSignLearn).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(SignsLearn.class.getName(), next.getComponent().getClassName());

        SignsLearn signs = Robolectric.buildActivity(SignsLearn.class, next).setup().get();
        // The signals button picks the category; the texts checked below are its first item.
        signs.findViewById(R.id.btnsignals).performClick();
        next = shadowOf(signs).getNextStartedActivity();
        LearnSignsDisplayActivity display = Robolectric.buildActivity(LearnSignsDisplayActivity.class, next).setup().get();

        assertEquals("Sein Tekens", text(display, R.id.txtlearn_road_sign_display_title));
        assertEquals("Naam: Rooi verkeerslig", text(display, R.id.rdName));
        assertEquals("Waar: By kruisings en voetoorgange", text(display, R.id.rdWhere));
        // Each click moves one item: Rooi to Geel, Geel to Groen, then Prev goes back to Geel.
        display.findViewById(R.id.btnLearnNext).performClick();
        assertEquals("Naam: Geel verkeerslig", text(display, R.id.rdName));
        display.findViewById(R.id.btnLearnNext).performClick();
        assertEquals("Naam: Groen verkeerslig", text(display, R.id.rdName));
        display.findViewById(R.id.btnLearnPrev).performClick();
        assertEquals("Naam: Geel verkeerslig", text(display, R.id.rdName));
        // Paging in the middle of a category raises no dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void firstAndLastSignStayShownAndLastTellsCategoryIsDone() {
        setLanguage("Eng");
        LearnSignsDisplayActivity display = open("warning");
        // Prev on the first item keeps that item shown and raises no dialog.
        display.findViewById(R.id.btnLearnPrev).performClick();
        assertEquals("Name: Warning line", text(display, R.id.rdName));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The warning category has three items: two Next clicks reach the last, and a third keeps
        // it shown and raises the end-of-category message.
        display.findViewById(R.id.btnLearnNext).performClick();
        display.findViewById(R.id.btnLearnNext).performClick();
        assertEquals("Name: Yield ahead marking", text(display, R.id.rdName));
        display.findViewById(R.id.btnLearnNext).performClick();
        assertEquals("Name: Yield ahead marking", text(display, R.id.rdName));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("All road signs or road markings have been displayed for this category.",
                shadowOf(done).getMessage().toString());
        // Back from the end, the signs before it are still there.
        display.findViewById(R.id.btnLearnPrev).performClick();
        assertEquals("Name: Stop ahead marking", text(display, R.id.rdName));
    }

    @Test
    public void unknownCategoryMissingExtraOrNoLanguageFileReportsReadError() {
        // Each case is {language, category}: an unknown category, a null category for no extra,
        // and an empty language, which finds no language file.
        String[][] cases = {{"Eng", "no_such_signs"}, {"Eng", null}, {"", "warning"}};
        for (String[] c : cases) {
            setLanguage(c[0]);
            // Clearing the shown dialogs keeps a dialog from the previous case from satisfying
            // this one.
            ShadowDialog.reset();
            LearnSignsDisplayActivity display = open(c[1]);
            boolean readError = false;
            // Any shown dialog may be the read error, so the loop ORs over all of them rather than
            // taking only the latest; each is cast to AlertDialog to read its title.
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                readError |= "Reading Data File".equals(shadowOf((AlertDialog) dialog).getTitle().toString());
            }
            assertTrue(c[0] + "/" + c[1], readError);
            // The name stays empty both before and after Next, so paging with nothing loaded
            // leaves the field alone.
            assertEquals("", text(display, R.id.rdName));
            display.findViewById(R.id.btnLearnNext).performClick();
            assertEquals("", text(display, R.id.rdName));
        }
    }
}
