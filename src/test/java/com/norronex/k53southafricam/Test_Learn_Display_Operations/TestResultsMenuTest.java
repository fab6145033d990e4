/*
 * Drives the results screen's options menu under Robolectric and checks where each item leads.
 * Setup stores an English language choice, then builds the activity with a set of marks. Each test
 * picks an item through OptionsMenuTest.select and inspects the intent it returns. The privacy
 * test switches the privacy status to REQUIRED and puts it back in a finally block.
 */
package com.norronex.k53southafricam.Test_Learn_Display_Operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.norronex.k53southafricam.Activities.Company_Details.CompanyDetails;
import com.norronex.k53southafricam.Activities.More.MoreAppsActivity;
import com.norronex.k53southafricam.FAQLearners;
import com.norronex.k53southafricam.MenuActivity;
import com.norronex.k53southafricam.OptionsMenuTest;
import com.norronex.k53southafricam.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The options menu of the test results screen: each item opens what it names.
 */
@RunWith(RobolectricTestRunner.class)
public class TestResultsMenuTest {

    private TestResultsDisplayActivity results;

    @Before
    public void openResults() {
        // commit writes synchronously, so the language choice is stored before the activity reads
        // preferences during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("K53_Preferences", 0).edit()
                .putString("k53_lang", "Eng").commit();
        // The keys are used as they stand; each pair gives a mark and its total, e.g. 25 of 28.
        Intent marks = new Intent(RuntimeEnvironment.getApplication(), TestResultsDisplayActivity.class)
                .putExtra("R", 25).putExtra("RT", 28).putExtra("S", 24).putExtra("ST", 28).putExtra("C", 7).putExtra("CT", 8);
        results = Robolectric.buildActivity(TestResultsDisplayActivity.class, marks).setup().get();
    }

    /**
     * Returns the class name of the screen the item's intent targets; an intent with no component
     * would throw a NullPointerException here.
     */
    private String open(int id) {
        return OptionsMenuTest.select(results, id).getComponent().getClassName();
    }

    @Test
    public void resultsMenuItemsOpenTheirScreens() {
        assertEquals(MoreAppsActivity.class.getName(), open(R.id.mMoreApps));
        assertEquals(CompanyDetails.class.getName(), open(R.id.mAbout));
        // While privacy options are not required, the privacy settings item leads to the same
        // CompanyDetails screen as About.
        assertEquals(CompanyDetails.class.getName(), open(R.id.mprivacy_settings));
        assertEquals("market://details?id=com.norronex.k53southafricam",
                OptionsMenuTest.select(results, R.id.mReview).getDataString());
        // Share yields a wrapper intent whose EXTRA_INTENT extra holds the actual send intent.
        Intent send = OptionsMenuTest.select(results, R.id.mShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("K53 South Africa"));
    }

    @Test
    public void resultsFaqShowsMenuButtonThatOpensLearnersMenu() {
        Intent faq = OptionsMenuTest.select(results, R.id.mFAQ);
        assertEquals(FAQLearners.class.getName(), faq.getComponent().getClassName());
        // The FAQ intent itself starts the screen, so any extras it carries reach FAQLearners.
        FAQLearners screen = Robolectric.buildActivity(FAQLearners.class, faq).setup().get();
        View button = screen.findViewById(R.id.btnMenu);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(MenuActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void requiredPrivacyOptionsFormErrorBecomesToast() throws Exception {
        OptionsMenuTest.setPrivacyOptions(PrivacyOptionsRequirementStatus.REQUIRED);
        try {
            // With REQUIRED, the stub form reports a FormError, so select returns null and the
            // error message appears as a toast.
            assertNull(OptionsMenuTest.select(results, R.id.mprivacy_settings));
            assertEquals("Privacy options form could not be loaded: no network", ShadowToast.getTextOfLatestToast());
        } finally {
            OptionsMenuTest.setPrivacyOptions(PrivacyOptionsRequirementStatus.NOT_REQUIRED);
        }
    }
}
