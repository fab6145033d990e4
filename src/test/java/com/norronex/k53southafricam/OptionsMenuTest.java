/*
 * Drives the options menus of MenuActivity and MenuDriversAct without an action bar. select
 * inflates the activity's own menu into a PopupMenu's Menu, dispatches one item and returns the
 * intent that followed. Items are checked by target class, action or data URI, and some targets
 * are then built to check what they show or start. The privacy settings item depends on the
 * consent status, which setPrivacyOptions forces by reflection and the test puts back afterwards.
 */
package com.norronex.k53southafricam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.norronex.k53southafricam.Activities.Company_Details.CompanyDetails;
import com.norronex.k53southafricam.Activities.More.MoreAppsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The options menus of MenuActivity and MenuDriversAct: each item opens its screen or intent.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    @Before
    public void english() {
        // English is stored before each test builds its activities, so expected texts such as the
        // tab titles are the English ones.
        RuntimeEnvironment.getApplication().getSharedPreferences("K53_Preferences", 0).edit()
                .putString("k53_lang", "Eng").commit();
    }

    /** Inflates the activity's own options menu and selects the item with the given id. */
    public static Intent select(Activity activity, int id) {
        // PopupMenu supplies a working Menu tied to the activity, so onCreateOptionsMenu can
        // inflate into it without an action bar.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertNotNull("menu has no item " + activity.getResources().getResourceEntryName(id), menu.findItem(id));
        // The item goes straight to onOptionsItemSelected. The return is null when the item
        // started nothing, as the privacy test expects.
        activity.onOptionsItemSelected(menu.findItem(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the class name of an explicit intent's target. An intent without a component makes
     * this throw, so chooser and VIEW intents are checked by action or data instead.
     */
    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void licenseTypeOpensLicenseTypeAndFinishesMenu() {
        MenuActivity learners = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals(LicenseTypeActivity.class.getName(), target(select(learners, R.id.mLicenseType)));
        // The menu must also be finishing after it starts the license type screen.
        assertTrue(learners.isFinishing());
        MenuDriversAct drivers = Robolectric.buildActivity(MenuDriversAct.class).setup().get();
        assertEquals(LicenseTypeActivity.class.getName(), target(select(drivers, R.id.mLicenseType)));
        assertTrue(drivers.isFinishing());
    }

    @Test
    public void moreAppsOpensMoreAppsPage() {
        MenuActivity learners = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Intent more = select(learners, R.id.mMoreApps);
        assertEquals(MoreAppsActivity.class.getName(), target(more));
        MoreAppsActivity page = Robolectric.buildActivity(MoreAppsActivity.class, more).setup().get();
        page.findViewById(R.id.btnMoreApps).performClick();
        // MoreAppsActivity's own button must start the same store-app developer URI as the MORE
        // tab.
        assertEquals("market://developer?id=Example+Developer",
                shadowOf(page).getNextStartedActivity().getDataString());

        MenuDriversAct drivers = Robolectric.buildActivity(MenuDriversAct.class).setup().get();
        assertEquals(MoreAppsActivity.class.getName(), target(select(drivers, R.id.mMoreApps)));
    }

    @Test
    public void reviewOpensStoreListingOfThisApp() {
        MenuActivity learners = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Intent review = select(learners, R.id.mReview);
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=com.norronex.k53southafricam", review.getDataString());
        MenuDriversAct drivers = Robolectric.buildActivity(MenuDriversAct.class).setup().get();
        assertEquals("market://details?id=com.norronex.k53southafricam", select(drivers, R.id.mReview).getDataString());
    }

    @Test
    public void faqFromMenusOpensFaqWithoutMenuButton() {
        MenuActivity learners = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Intent faq = select(learners, R.id.mFAQ);
        assertEquals(FAQLearners.class.getName(), target(faq));
        // getBooleanExtra defaults to true here, so the assertion fails unless the menu sets
        // show_Menu_button to false explicitly.
        assertFalse(faq.getBooleanExtra("show_Menu_button", true));
        FAQLearners faqLearners = Robolectric.buildActivity(FAQLearners.class, faq).setup().get();
        assertEquals(View.GONE, faqLearners.findViewById(R.id.btnMenu).getVisibility());

        MenuDriversAct drivers = Robolectric.buildActivity(MenuDriversAct.class).setup().get();
        faq = select(drivers, R.id.mFAQ);
        assertEquals(FAQDrivers.class.getName(), target(faq));
        assertFalse(faq.getBooleanExtra("show_Menu_button", true));
        FAQDrivers faqDrivers = Robolectric.buildActivity(FAQDrivers.class, faq).setup().get();
        assertEquals(View.GONE, faqDrivers.findViewById(R.id.btnMenu).getVisibility());
    }

    @Test
    public void faqWithoutExtraShowsMenuButtonThatOpensItsMenu() {
        // Built with no extras, the FAQ shows its menu button, and the button must open the
        // matching menu.
        FAQLearners faqLearners = Robolectric.buildActivity(FAQLearners.class).setup().get();
        View button = faqLearners.findViewById(R.id.btnMenu);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(MenuActivity.class.getName(), target(shadowOf(faqLearners).getNextStartedActivity()));

        FAQDrivers faqDrivers = Robolectric.buildActivity(FAQDrivers.class).setup().get();
        button = faqDrivers.findViewById(R.id.btnMenu);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(MenuDriversAct.class.getName(), target(shadowOf(faqDrivers).getNextStartedActivity()));
    }

    @Test
    public void aboutOpensCompanyDetailsWithAboutAndPrivacyPages() throws Exception {
        MenuActivity learners = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Intent about = select(learners, R.id.mAbout);
        assertEquals(CompanyDetails.class.getName(), target(about));
        MenuDriversAct drivers = Robolectric.buildActivity(MenuDriversAct.class).setup().get();
        assertEquals(CompanyDetails.class.getName(), target(select(drivers, R.id.mAbout)));

        CompanyDetails details = Robolectric.buildActivity(CompanyDetails.class, about).setup().get();
        TabLayout tabs = details.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("ABOUT", tabs.getTabAt(0).getText().toString());
        assertEquals("PRIVACY", tabs.getTabAt(1).getText().toString());
        assertEquals(details.getString(R.string.about_des_eng),
                ((TextView) details.findViewById(R.id.txtAbout)).getText().toString());
        ((ViewPager) details.findViewById(R.id.pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        WebView privacy = details.findViewById(R.id.webview);
        assertEquals("file:///android_asset/www/privacy_policy.html", shadowOf(privacy).getLastLoadedUrl());
        // Opening the asset throws if www/privacy_policy.html is absent, so the loaded URL must
        // point at a real file.
        details.getAssets().open("www/privacy_policy.html").close();
    }

    @Test
    public void shareOpensChooserWithSendText() {
        MenuActivity learners = Robolectric.buildActivity(MenuActivity.class).setup().get();
        MenuDriversAct drivers = Robolectric.buildActivity(MenuDriversAct.class).setup().get();
        for (Activity menu : new Activity[]{learners, drivers}) {
            Intent chooser = select(menu, R.id.mShare);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the actual SEND intent in EXTRA_INTENT, and its text must name
            // the app.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("K53 South Africa"));
        }
    }

    @Test
    public void privacySettingsOpensAboutUnlessFormRequired() throws Exception {
        MenuActivity learners = Robolectric.buildActivity(MenuActivity.class).setup().get();
        MenuDriversAct drivers = Robolectric.buildActivity(MenuDriversAct.class).setup().get();
        // While the status is not REQUIRED, the item opens CompanyDetails just as About does.
        assertEquals(CompanyDetails.class.getName(), target(select(learners, R.id.mprivacy_settings)));
        assertEquals(CompanyDetails.class.getName(), target(select(drivers, R.id.mprivacy_settings)));

        setPrivacyOptions(ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        try {
            for (Activity menu : new Activity[]{learners, drivers}) {
                // The reset makes sure the toast read below comes from this selection and not from
                // the previous menu's.
                ShadowToast.reset();
                // When a form is required, nothing is started. With no network in the test the
                // form cannot load, and the toast reports that.
                assertEquals(null, select(menu, R.id.mprivacy_settings));
                assertEquals("Privacy options form could not be loaded: no network", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            // NOT_REQUIRED is restored in finally, so a failed assertion does not leave REQUIRED
            // behind for later selections.
            setPrivacyOptions(ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED);
        }
    }

    /**
     * Writes the privacyOptionsRequirementStatus field straight into the consent object that
     * getConsentInformation returns for the application. The status is set without any consent
     * update, and the field is looked up as declared on ConsentInformation.
     */
    public static void setPrivacyOptions(ConsentInformation.PrivacyOptionsRequirementStatus value) throws Exception {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication());
        Field status = ConsentInformation.class.getDeclaredField("privacyOptionsRequirementStatus");
        status.setAccessible(true);
        status.set(info, value);
    }
}
