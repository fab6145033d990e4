/*
 * Checks the MORE tab of both menus by selecting the tab, clicking its button and reading the
 * intent started. With no resolution check, the store-app developer URI is expected. With activity
 * checking on and only a browser registered for the web URL, the web URL is expected instead.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.norronex.k53southafricam.MenuActivity;
import com.norronex.k53southafricam.MenuDriversAct;
import com.norronex.k53southafricam.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The MORE tab of both menus opens the store's list of the maker's apps: in the store app, else on
 * the web.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    /**
     * This is the web form of the developer page. The fallback test registers a browser for
     * exactly this URL.
     */
    private static final String WEB = "https://play.google.com/store/apps/developer?id=Example+Developer";

    @Before
    public void english() {
        RuntimeEnvironment.getApplication().getSharedPreferences("K53_Preferences", 0).edit()
                .putString("k53_lang", "Eng").commit();
    }

    private static Intent clickMoreTab(Activity menu, int tab) {
        ((ViewPager) menu.findViewById(R.id.pager)).setCurrentItem(tab);
        // The pager builds the chosen tab's fragment through posted work. The main looper is idled
        // so btnMoreApps exists before it is looked up.
        ShadowLooper.idleMainLooper();
        menu.findViewById(R.id.btnMoreApps).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void learnersMoreTabOpensDeveloperPageInStore() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // MORE sits at position 3 in MenuActivity's pager and at position 1 in MenuDriversAct's.
        Intent store = clickMoreTab(menu, 3);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://developer?id=Example+Developer", store.getDataString());
    }

    @Test
    public void driversMoreTabFallsBackToWebWithoutStoreApp() {
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market URI then cannot be started, and only the
        // registered web URL can be.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);

        MenuDriversAct menu = Robolectric.buildActivity(MenuDriversAct.class).setup().get();
        assertEquals(WEB, clickMoreTab(menu, 1).getDataString());
    }
}
