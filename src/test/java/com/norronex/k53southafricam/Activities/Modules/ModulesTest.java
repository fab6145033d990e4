/*
 * Drives the driver's module screens for motorcycle, light and heavy vehicles in Afrikaans,
 * English and isiZulu. Each test stores a language, builds a menu activity, clicks buttons and
 * uses follow to build whichever activity the click started. Module pages are checked by the URL
 * their WebView last loaded, by the asset behind that URL and by the image view's visibility.
 * Sheet buttons must produce a content-URI view intent whose PNG in the public Pictures folder
 * matches the raw resource of the same name. All tests share the storage folder set up before each
 * one, and that folder is emptied of sheets each time.
 */
package com.norronex.k53southafricam.Activities.Modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.norronex.k53southafricam.Activities.Modules.Bike_Modules.BikeSheetModule;
import com.norronex.k53southafricam.Activities.Modules.Car_Modules.CarSheetModule;
import com.norronex.k53southafricam.Activities.Modules.Truck_Modules.TruckSheetModule;
import com.norronex.k53southafricam.MenuDriversAct;
import com.norronex.k53southafricam.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The driver's modules job: the DRIVERS LICENSE tab opens a vehicle's module menu, whose buttons
 * open a module page, and whose report button opens the sheet screen that copies a PNG sheet to
 * Pictures/K53 and hands it to a viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

    private static final String ASSETS = "file:///android_asset/";

    /**
     * Robolectric keeps Pictures apart from the external storage root that the provider's
     * external-path names; on a device Pictures lies under that root. One fixed folder for both
     * (FileProvider caches its roots for the whole run), emptied of earlier sheets.
     */
    @Before
    public void externalStorageAsOnADevice() throws Exception {
        Path storage = Paths.get("target", "robolectric-external-storage").toAbsolutePath();
        Files.createDirectories(storage);
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // listFiles gives null when Pictures/K53 does not exist yet, as before the first sheet is
        // written, and that case is treated as empty. A file that cannot be deleted fails setup,
        // so a sheet left from an earlier test can never satisfy a later byte comparison.
        File[] old = new File(storage.toFile(), "Pictures/K53").listFiles();
        for (File f : old == null ? new File[0] : old) {
            assertTrue(f.delete());
        }
    }

    @Test
    public void modulePageOpensWithItsTextAndImage() throws Exception {
        setLanguage("Eng");
        Activity menu = Robolectric.buildActivity(MenuDriversAct.class).setup().get();
        menu.findViewById(R.id.btnCarModules).performClick();
        Activity car = follow(menu);
        car.findViewById(R.id.btn_Car_Module_TP1_Page1).performClick();
        DisplayModulesActivity page = (DisplayModulesActivity) follow(car);

        // The action bar title names the vehicle class of the menu the page came from.
        assertEquals("LIGHT MOTOR VEHICLE", page.getSupportActionBar().getTitle().toString());
        ImageView image = page.findViewById(R.id.imgModule);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        String url = loadedUrl(page, R.id.webview);
        assertEquals(ASSETS + "www/eng/c_modules/1_prt_insp_exterior_v.html", url);
        // Besides the URL, the asset itself must exist and contain the page heading.
        assertTrue(asset(url).contains("Pre-trip inspection: exterior"));
    }

    @Test
    public void sheetButtonWritesPngAndSendsViewIntent() throws Exception {
        setLanguage("Eng");
        Activity menu = Robolectric.buildActivity(MenuDriversAct.class).setup().get();
        menu.findViewById(R.id.btnMotorcycleModules).performClick();
        Activity bike = follow(menu);
        bike.findViewById(R.id.btn_Bike_Module_Report).performClick();
        Activity sheets = follow(bike);
        sheets.findViewById(R.id.btn_Bike_Test_Report_Sheet).performClick();

        // The sheet screen starts the viewer directly. The intent is read here instead of through
        // follow, which would try to build it as an activity.
        Intent view = shadowOf(sheets).getNextStartedActivity();
        assertSheetOpened(view, "motorcycle_testsheet");
    }

    @Test
    public void modulePagePathTitleAndImageFollowTheLanguage() throws Exception {
        // Afrikaans page with an image; isiZulu page without one (its image view is hidden).
        setLanguage("Afr");
        Activity bike = Robolectric.buildActivity(BikeModules.class).setup().get();
        bike.findViewById(R.id.btn_Bike_Module_TR2_Page2).performClick();
        DisplayModulesActivity afr = (DisplayModulesActivity) follow(bike);
        assertEquals("MOTORFIETS", afr.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, afr.findViewById(R.id.imgModule).getVisibility());
        assertEquals(ASSETS + "www/afr/m_modules/2_eme_stop_m_afr.html", loadedUrl(afr, R.id.webview));

        setLanguage("Zul");
        Activity truck = Robolectric.buildActivity(TruckModules.class).setup().get();
        truck.findViewById(R.id.btn_Truck_Module_M_Page1).performClick();
        DisplayModulesActivity zul = (DisplayModulesActivity) follow(truck);
        assertEquals("IMOTO ESINDAYO", zul.getSupportActionBar().getTitle().toString());
        // An empty module_image extra marks a page with no image. The view is then expected GONE,
        // not merely invisible.
        assertEquals("", zul.getIntent().getStringExtra("module_image"));
        assertEquals(View.GONE, zul.findViewById(R.id.imgModule).getVisibility());
        assertEquals(ASSETS + "www/zul/t_modules/1_mir_use_of_t_zul.html", loadedUrl(zul, R.id.webview));
    }

    @Test
    public void everyModuleButtonOpensAnExistingPageInEachLanguage() throws Exception {
        for (String lang : new String[] {"Afr", "Eng", "Zul"}) {
            setLanguage(lang);
            int pages = 0;
            for (Class<? extends Activity> menuClass : List.of(BikeModules.class, CarModules.class, TruckModules.class)) {
                Activity menu = Robolectric.buildActivity(menuClass).setup().get();
                // Every Button under the content view is clicked in layout order, including
                // buttons that lead to other screens.
                for (Button button : buttons(menu.findViewById(android.R.id.content))) {
                    button.performClick();
                    // getNextStartedActivity removes the intent it returns, so each click's intent
                    // is seen once and never read again by a later click.
                    Intent next = shadowOf(menu).getNextStartedActivity();
                    // Buttons that start something other than a module page, such as a report
                    // button that opens a sheet screen, are skipped and not counted.
                    if (!next.getComponent().getClassName().equals(DisplayModulesActivity.class.getName())) {
                        continue;
                    }
                    pages++;
                    DisplayModulesActivity page = Robolectric.buildActivity(DisplayModulesActivity.class, next).setup().get();
                    String url = loadedUrl(page, R.id.webview);
                    // For Afr the URL must contain /www/afr/. A page in another language fails
                    // with the language and URL in the message.
                    assertTrue(lang + " " + url, url.contains("/www/" + lang.toLowerCase() + "/"));
                    assertTrue(url, asset(url).length() > 0);
                    // The image view must be visible exactly when the extra names an image: a
                    // non-empty extra with VISIBLE, or an empty extra with a hidden view.
                    boolean hasImage = !next.getStringExtra("module_image").isEmpty();
                    assertEquals(url, hasImage, page.findViewById(R.id.imgModule).getVisibility() == View.VISIBLE);
                }
            }
            // 70 module pages are expected per language, summed over the three menus.
            assertEquals(70, pages);
        }
    }

    @Test
    public void everySheetScreenLoadsItsStructurePageAndOpensEverySheetInEachLanguage() throws Exception {
        for (String lang : new String[] {"Afr", "Eng", "Zul"}) {
            setLanguage(lang);
            int sheets = 0;
            for (Class<? extends Activity> sheetClass : List.of(BikeSheetModule.class, CarSheetModule.class, TruckSheetModule.class)) {
                Activity screen = Robolectric.buildActivity(sheetClass).setup().get();
                String url = loadedUrl(screen, R.id.wvTestModule);
                // Each sheet screen's WebView must load a tes_structure_ page in the stored
                // language before its buttons are tried.
                assertTrue(lang + " " + url, url.contains("/www/" + lang.toLowerCase() + "/") && url.contains("/tes_structure_"));
                assertTrue(url, asset(url).length() > 0);
                for (Button button : buttons(screen.findViewById(android.R.id.content))) {
                    button.performClick();
                    Intent view = shadowOf(screen).getNextStartedActivity();
                    // The sheet name comes from the URI, so a URI ending
                    // /K53/motorcycle_testsheet.png gives motorcycle_testsheet. assertSheetOpened
                    // then compares that file with the raw resource of the same name.
                    String name = view.getData().getLastPathSegment().replace(".png", "");
                    assertSheetOpened(view, name);
                    sheets++;
                }
            }
            // 16 sheets are expected per language over the three sheet screens.
            assertEquals(16, sheets);
        }
    }

    /**
     * Checks both the intent and the file behind it. The intent must be an ACTION_VIEW for
     * image/png on a content URI of the app's provider authority, its path must end in
     * /K53/<name>.png, and it must grant read permission. The PNG written under public
     * Pictures/K53 must then equal the raw resource called name byte for byte.
     */
    private static void assertSheetOpened(Intent view, String name) throws Exception {
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.norronex.k53southafricam.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath(), view.getData().getPath().endsWith("/K53/" + name + ".png"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "K53/" + name + ".png");
        // getIdentifier returns 0 when no raw resource has that name, and opening id 0 throws. A
        // sheet without a matching resource therefore fails here.
        int raw = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "raw", "com.norronex.k53southafricam");
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(raw)) {
            assertArrayEquals(name, in.readAllBytes(), Files.readAllBytes(png.toPath()));
        }
    }

    private static void setLanguage(String lang) {
        // Mode 0 is private mode. commit stores the language synchronously, before the next
        // activity is built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("K53_Preferences", 0).edit().putString("k53_lang", lang).commit();
    }

    /**
     * Precondition: the last interaction with from must have started an activity, or the
     * assertNotNull fails. The target is taken through setup, so its views exist when it is
     * returned.
     */
    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The cast is unchecked. A component that is not an Activity is caught only later,
            // when it is built.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class name becomes an AssertionError, so it shows as a test failure
            // rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    private static String loadedUrl(Activity activity, int webViewId) {
        // Robolectric's WebView shadow records the last URL given to loadUrl, and null if none was
        // loaded.
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    private static String asset(String url) throws Exception {
        // The URL must start with ASSETS. Its remainder is the AssetManager path, and the content
        // is decoded as UTF-8.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(url.substring(ASSETS.length()))) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /**
     * Collects Buttons depth-first in child order. Views that are neither Buttons nor ViewGroups
     * add nothing, and a Button's own children are not searched.
     */
    private static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
