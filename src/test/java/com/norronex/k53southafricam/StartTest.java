/*
 * Drives the app's start path under Robolectric with native graphics. The first test lets the
 * splash screen's 3 s delay run on the main looper. It then builds each next screen from the
 * intent the previous screen started, so every screen gets exactly the extras it was sent. The
 * second test starts at the licence type screen and follows the drivers path in English. Two
 * static helpers walk the view tree to print the visible texts and draw the decor view into a PNG
 * file.
 */
package com.norronex.k53southafricam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start job: the splash screen opens the licence type screen after 3 s, and each licence opens
 * its menu with its tabs in the chosen language. Also the README's start command: it prints the
 * texts of the screen after the splash and saves target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void splashOpensLicenseTypeThenLearnersMenu() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash only starts the next screen once the looper clock has moved on by the 3000 ms
        // it waits; idling for less would leave no started intent to read.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call would
        // return a later intent, not this one.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LicenseTypeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the captured intent, not a fresh one, hands the licence screen whatever
        // the splash put into it.
        LicenseTypeActivity license = Robolectric.buildActivity(LicenseTypeActivity.class, next).setup().get();
        System.out.println("Screen after the splash: " + license.getClass().getSimpleName());
        printTexts(license.getWindow().getDecorView());
        // The picture is taken after setup(), so the decor view has a size to draw at.
        saveScreenshot(license.getWindow().getDecorView(), new File("target/screenshots/start.png"));

        // The language radio button is clicked before the licence button; the check below shows
        // the choice is stored as Afr under k53_lang, and the menu's TOETS and MEER tab titles
        // follow from it.
        license.findViewById(R.id.rbAfr).performClick();
        license.findViewById(R.id.btnLearners).performClick();
        Intent menu = shadowOf(license).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        // Mode 0 is the private mode; the "" default makes a missing key fail the comparison
        // instead of matching.
        assertEquals("Afr", license.getSharedPreferences("K53_Preferences", 0).getString("k53_lang", ""));

        MenuActivity learners = Robolectric.buildActivity(MenuActivity.class, menu).setup().get();
        TabLayout tabs = learners.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("TOETS", tabs.getTabAt(0).getText().toString());
        assertEquals("MEER", tabs.getTabAt(3).getText().toString());
    }

    @Test
    public void driversLicenceOpensDriversMenuInEnglish() {
        // Built without an intent, so the screen starts from a default launch intent rather than
        // from the splash.
        LicenseTypeActivity license = Robolectric.buildActivity(LicenseTypeActivity.class).setup().get();
        license.findViewById(R.id.rbEng).performClick();
        license.findViewById(R.id.btnDrivers).performClick();
        Intent menu = shadowOf(license).getNextStartedActivity();
        assertEquals(MenuDriversAct.class.getName(), menu.getComponent().getClassName());

        MenuDriversAct drivers = Robolectric.buildActivity(MenuDriversAct.class, menu).setup().get();
        TabLayout tabs = drivers.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("DRIVERS LICENSE", tabs.getTabAt(0).getText().toString());
        assertEquals("MORE", tabs.getTabAt(1).getText().toString());
    }

    /**
     * Depth-first walk that drops any view that is not VISIBLE together with its whole subtree;
     * buttons and radio buttons are printed too, since they extend TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void saveScreenshot(View view, File file) throws Exception {
        // The bitmap takes the view's current width and height; createBitmap throws on a zero
        // size, so this has to run after the window is laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The mkdirs result is ignored; if the folder cannot be made, the FileOutputStream below
        // throws instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
