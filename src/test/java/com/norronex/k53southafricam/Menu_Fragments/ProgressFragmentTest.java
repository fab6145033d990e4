/*
 * Stores six marks and a language, opens the PROGRESS tab of a new MenuActivity and checks the
 * pass labels, pass marks and medal. The first three marks are scores for road, signs and
 * controls, and the last three are their totals. For example, road 15/15, signs 13/13 and controls
 * 5/5 give gold.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norronex.k53southafricam.MenuActivity;
import com.norronex.k53southafricam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The PROGRESS tab: pass marks of the stored result and the medal. */
@RunWith(RobolectricTestRunner.class)
public class ProgressFragmentTest {

    private static MenuActivity progress(String... marks) {
        RuntimeEnvironment.getApplication().getSharedPreferences("K53_Preferences", 0).edit()
                .putString("k53_lang", "Zul").commit();
        // Keys pair with the marks argument by position, so exactly six marks are required.
        String[] keys = {"R", "S", "C", "RT", "ST", "CT"};
        android.content.SharedPreferences.Editor stored =
                RuntimeEnvironment.getApplication().getSharedPreferences("Progress", 0).edit();
        for (int i = 0; i < keys.length; i++) {
            stored.putString(keys[i], marks[i]);
        }
        stored.commit();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ((TabLayout) menu.findViewById(R.id.tabLayout)).getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        return menu;
    }

    @Test
    public void passMarksAndMedalFollowTheStoredMarks() {
        // Road 7 of 15 meets the pass mark of 7. Signs 5 of 13 is under the pass mark of 6, so no
        // medal is given.
        MenuActivity menu = progress("7", "5", "5", "15", "13", "5");
        assertEquals("Passed", text(menu, R.id.txtRoadMark));
        assertEquals("7", text(menu, R.id.txtRoadPM));
        assertEquals("Failed", text(menu, R.id.txtSignMark));
        assertEquals("6", text(menu, R.id.txtSignPM));
        assertEquals(" No Medal", text(menu, R.id.txtRank));

        // Full marks in all three sections give gold.
        menu = progress("15", "13", "5", "15", "13", "5");
        assertEquals(" Gold", text(menu, R.id.txtRank));

        // 7, 6 and 3 each equal their section's pass mark exactly, which gives bronze.
        menu = progress("7", "6", "3", "15", "13", "5");
        assertEquals(" Bronze", text(menu, R.id.txtRank));
    }

    private static String text(MenuActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
