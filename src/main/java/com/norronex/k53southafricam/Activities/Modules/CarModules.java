/*
 * Shows the light motor vehicle menu: one test report button plus buttons grouped into yard test,
 * road test and extra topics. onCreate sets the layout, the up arrow and the action bar colors
 * once. onStart looks up every view and reads the stored language choice from shared preferences.
 * It then relabels the headings, the buttons and the action bar title from Afrikaans, English or
 * fallback string resources. One Intent built in onStart is shared by all topic buttons; each
 * click stamps vehicle type, test category, file name and image name onto it and starts
 * DisplayModulesActivity, while the report button opens CarSheetModule and the action bar's home
 * item acts as back.
 */
package com.norronex.k53southafricam.Activities.Modules;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.Activities.Modules.Car_Modules.CarSheetModule;
import com.norronex.k53southafricam.R;

/**
 * Its fields are filled in two lifecycle callbacks: the action bar in onCreate and every view in
 * onStart. So the view fields stay null until onStart has run at least once, and code that touches
 * them earlier would find nothing there.
 */
public class CarModules extends AppCompatActivity {
    // Initialise
    private TextView drivers_module_menu_title_light; // Text
    /**
     * These headings and the description get their text in onStart from language-specific string
     * resources. Whatever text the layout declares for them is overwritten each time the screen
     * starts.
     */
    private TextView drivers_menu_des_lightmotor;
    private TextView drivers_module_title_test_report_yard;
    private TextView drivers_module_title_test_report_road;
    private TextView drivers_module_title_more_modules;

    /**
     * Kept as a field because onCreate fetches it and onStart later sets its title. onCreate
     * always runs before the first onStart, so the field is assigned by the time onStart reads it.
     */
    private ActionBar actionBar; // Action bar

    /**
     * Buttons form three groups: six yard test pages (YTV), thirteen road test pages (RTV) and
     * five extra topics (M_V). The numeric suffix of each field matches the number prefix of the
     * file name its click sends; for example btnRTV_Page7 sends 7_lan_changing_v.
     */
    private Button btnYTV_Page1; // Buttons
    private Button btnYTV_Page2;
    private Button btnYTV_Page3;
    private Button btnYTV_Page4;
    private Button btnYTV_Page5;
    private Button btnYTV_Page6;
    private Button btnRTV_Page1;
    private Button btnRTV_Page2;
    private Button btnRTV_Page3;
    private Button btnRTV_Page4;
    private Button btnRTV_Page5;
    private Button btnRTV_Page6;
    private Button btnRTV_Page7;
    private Button btnRTV_Page8;
    private Button btnRTV_Page9;
    private Button btnRTV_Page10;
    private Button btnRTV_Page11;
    private Button btnRTV_Page12;
    private Button btnRTV_Page13;
    private Button btnM_V_Page1;
    private Button btnM_V_Page2;
    private Button btnM_V_Page3;
    private Button btnM_V_Page4;
    private Button btnM_V_Page5;
    /**
     * This is the one button not routed through the shared module intent. It opens a separate
     * screen and passes no extras.
     */
    private Button btnCar_Test_Report;

    /**
     * Runs once per activity instance and sets up only what does not depend on the language.
     * Language-dependent text is left to onStart so that it is refreshed on every start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge display
        EdgeToEdge.enable(this);
        // Edge-to-edge is enabled just above, before this superclass call and before
        // setContentView, so the window is configured before the layout is attached.
        super.onCreate(savedInstanceState);
        // Set content view
        setContentView(R.layout.module_car_modules);
        // Initialise action bar
        actionBar = getSupportActionBar();
        // Needs the activity theme to supply an action bar, because getSupportActionBar returns
        // null when there is none. Showing the up arrow is what makes the home item reach
        // onOptionsItemSelected below.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The bar background is the RGB color (33, 150, 243). The stacked background, used for a
        // row of tabs shown under the bar, is set to white (255, 255, 255) on the next line.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));
    }

    /**
     * Runs on the first start and again whenever the activity comes back after being stopped, so
     * the lookups, labels and listeners are all redone each time. A language value saved to
     * preferences while this screen was stopped therefore shows up when it restarts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Buttons
        btnCar_Test_Report = (Button) findViewById(R.id.btn_Car_Module_Report); // Test
        btnYTV_Page1 = (Button) findViewById(R.id.btn_Car_Module_TP1_Page1);
        btnYTV_Page2 = (Button) findViewById(R.id.btn_Car_Module_TP1_Page2);
        btnYTV_Page3 = (Button) findViewById(R.id.btn_Car_Module_TP1_Page3);
        btnYTV_Page4 = (Button) findViewById(R.id.btn_Car_Module_TP1_Page4);
        btnYTV_Page5 = (Button) findViewById(R.id.btn_Car_Module_TP1_Page5);
        btnYTV_Page6 = (Button) findViewById(R.id.btn_Car_Module_TP1_Page6);
        btnRTV_Page1 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page1); // Pages
        btnRTV_Page2 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page2);
        btnRTV_Page3 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page3);
        btnRTV_Page4 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page4);
        btnRTV_Page5 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page5);
        btnRTV_Page6 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page6);
        btnRTV_Page7 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page7);
        btnRTV_Page8 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page8);
        btnRTV_Page9 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page9);
        btnRTV_Page10 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page10);
        btnRTV_Page11 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page11);
        btnRTV_Page12 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page12);
        btnRTV_Page13 = (Button) findViewById(R.id.btn_Car_Module_TP2_Page13);
        btnM_V_Page1 = (Button) findViewById(R.id.btn_Car_Module_M_Page1); // More vehicle
        btnM_V_Page2 = (Button) findViewById(R.id.btn_Car_Module_M_Page2);
        btnM_V_Page3 = (Button) findViewById(R.id.btn_Car_Module_M_Page3);
        btnM_V_Page4 = (Button) findViewById(R.id.btn_Car_Module_M_Page4);
        btnM_V_Page5 = (Button) findViewById(R.id.btn_Car_Module_M_Page5);
        // Text
        drivers_module_menu_title_light = (TextView) findViewById(R.id.drivers_module_menu_title_light);
        drivers_menu_des_lightmotor = (TextView) findViewById(R.id.drivers_menu_des_lightmotor);
        drivers_module_title_test_report_yard = (TextView) findViewById(R.id.drivers_module_title_test_report_yard);
        drivers_module_title_test_report_road = (TextView) findViewById(R.id.drivers_module_title_test_report_road);
        drivers_module_title_more_modules = (TextView) findViewById(R.id.drivers_module_title_more_modules);

        // Intent
        Intent car_Module_Intent = new Intent(CarModules.this, DisplayModulesActivity.class);
        // Retrieve saved data stored within the app
        SharedPreferences k53_stored_language = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // Verify and display data selected
        if (k53_stored_language.getString("k53_lang", "").equalsIgnoreCase("Afr")) {
            // Reached when the stored k53_lang value equals Afr in any letter case, for example
            // afr or AFR. module_title is put here once rather than in the click handlers, so
            // every click on this screen sends the same title until onStart runs again. The block
            // ends by setting the action bar title to the heading string inside a white font tag,
            // which Html.fromHtml renders as styled text.
            car_Module_Intent.putExtra("module_title", "LIGTE MOTORVOERTUIG");
            // setText given a resource id looks up the string itself. Every view in this block
            // gets an id with an Afrikaans suffix, and the same heading resource is reused for the
            // action bar title below.
            drivers_module_menu_title_light.setText(R.string.drivers_module_menu_title_light_afk); // Headings
            drivers_menu_des_lightmotor.setText(R.string.drivers_menu_des_lightmotor_afr);
            drivers_module_title_test_report_yard.setText(R.string.drivers_module_title_test_report_yard_afr);
            drivers_module_title_test_report_road.setText(R.string.drivers_module_title_test_report_road_afr);
            drivers_module_title_more_modules.setText(R.string.drivers_module_title_more_modules_afr);
            // Label resources follow a pageN_M pattern: page1 is the report button, page2 the six
            // yard buttons, page3 the thirteen road buttons and page4 the five extra buttons. Each
            // id carries a language suffix.
            btnCar_Test_Report.setText(R.string.drivers_module_menu_title_Car_page1_1_afr); // T Report
            btnYTV_Page1.setText(R.string.drivers_module_menu_title_Car_page2_1_afr); // YTV
            btnYTV_Page2.setText(R.string.drivers_module_menu_title_Car_page2_2_afr);
            btnYTV_Page3.setText(R.string.drivers_module_menu_title_Car_page2_3_afr);
            btnYTV_Page4.setText(R.string.drivers_module_menu_title_Car_page2_4_afr);
            btnYTV_Page5.setText(R.string.drivers_module_menu_title_Car_page2_5_afr);
            btnYTV_Page6.setText(R.string.drivers_module_menu_title_Car_page2_6_afr);
            btnRTV_Page1.setText(R.string.drivers_module_menu_title_Car_page3_1_afr); // RTV
            btnRTV_Page2.setText(R.string.drivers_module_menu_title_Car_page3_2_afr);
            btnRTV_Page3.setText(R.string.drivers_module_menu_title_Car_page3_3_afr);
            btnRTV_Page4.setText(R.string.drivers_module_menu_title_Car_page3_4_afr);
            btnRTV_Page5.setText(R.string.drivers_module_menu_title_Car_page3_5_afr);
            btnRTV_Page6.setText(R.string.drivers_module_menu_title_Car_page3_6_afr);
            btnRTV_Page7.setText(R.string.drivers_module_menu_title_Car_page3_7_afr);
            btnRTV_Page8.setText(R.string.drivers_module_menu_title_Car_page3_8_afr);
            btnRTV_Page9.setText(R.string.drivers_module_menu_title_Car_page3_9_afr);
            btnRTV_Page10.setText(R.string.drivers_module_menu_title_Car_page3_10_afr);
            btnRTV_Page11.setText(R.string.drivers_module_menu_title_Car_page3_11_afr);
            btnRTV_Page12.setText(R.string.drivers_module_menu_title_Car_page3_12_afr);
            btnRTV_Page13.setText(R.string.drivers_module_menu_title_Car_page3_13_afr);
            btnM_V_Page1.setText(R.string.drivers_module_menu_title_Car_page4_1_afr); // More C
            btnM_V_Page2.setText(R.string.drivers_module_menu_title_Car_page4_2_afr);
            btnM_V_Page3.setText(R.string.drivers_module_menu_title_Car_page4_3_afr);
            btnM_V_Page4.setText(R.string.drivers_module_menu_title_Car_page4_4_afr);
            btnM_V_Page5.setText(R.string.drivers_module_menu_title_Car_page4_5_afr);
            // Style the action bar
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_menu_title_light_afk) + "</font>"));
        }
        else if (k53_stored_language.getString("k53_lang", "").equalsIgnoreCase("Eng")) {
            // Reached only when the value is not Afr but equals Eng, ignoring case. It makes the
            // same assignments as the Afrikaans block using _eng resources and an English module
            // title.
            car_Module_Intent.putExtra("module_title", "LIGHT MOTOR VEHICLE");
            drivers_module_menu_title_light.setText(R.string.drivers_module_menu_title_light_eng); // Headings
            drivers_menu_des_lightmotor.setText(R.string.drivers_menu_des_lightmotor_eng);
            drivers_module_title_test_report_yard.setText(R.string.drivers_module_title_test_report_yard_eng);
            drivers_module_title_test_report_road.setText(R.string.drivers_module_title_test_report_road_eng);
            drivers_module_title_more_modules.setText(R.string.drivers_module_title_more_modules_eng);
            btnCar_Test_Report.setText(R.string.drivers_module_menu_title_Car_page1_1_eng); // T Report
            btnYTV_Page1.setText(R.string.drivers_module_menu_title_Car_page2_1_eng); // YTV
            btnYTV_Page2.setText(R.string.drivers_module_menu_title_Car_page2_2_eng);
            btnYTV_Page3.setText(R.string.drivers_module_menu_title_Car_page2_3_eng);
            btnYTV_Page4.setText(R.string.drivers_module_menu_title_Car_page2_4_eng);
            btnYTV_Page5.setText(R.string.drivers_module_menu_title_Car_page2_5_eng);
            btnYTV_Page6.setText(R.string.drivers_module_menu_title_Car_page2_6_eng);
            btnRTV_Page1.setText(R.string.drivers_module_menu_title_Car_page3_1_eng); // RTV
            btnRTV_Page2.setText(R.string.drivers_module_menu_title_Car_page3_2_eng);
            btnRTV_Page3.setText(R.string.drivers_module_menu_title_Car_page3_3_eng);
            btnRTV_Page4.setText(R.string.drivers_module_menu_title_Car_page3_4_eng);
            btnRTV_Page5.setText(R.string.drivers_module_menu_title_Car_page3_5_eng);
            btnRTV_Page6.setText(R.string.drivers_module_menu_title_Car_page3_6_eng);
            btnRTV_Page7.setText(R.string.drivers_module_menu_title_Car_page3_7_eng);
            btnRTV_Page8.setText(R.string.drivers_module_menu_title_Car_page3_8_eng);
            btnRTV_Page9.setText(R.string.drivers_module_menu_title_Car_page3_9_eng);
            btnRTV_Page10.setText(R.string.drivers_module_menu_title_Car_page3_10_eng);
            btnRTV_Page11.setText(R.string.drivers_module_menu_title_Car_page3_11_eng);
            btnRTV_Page12.setText(R.string.drivers_module_menu_title_Car_page3_12_eng);
            btnRTV_Page13.setText(R.string.drivers_module_menu_title_Car_page3_13_eng);
            btnM_V_Page1.setText(R.string.drivers_module_menu_title_Car_page4_1_eng); // More C
            btnM_V_Page2.setText(R.string.drivers_module_menu_title_Car_page4_2_eng);
            btnM_V_Page3.setText(R.string.drivers_module_menu_title_Car_page4_3_eng);
            btnM_V_Page4.setText(R.string.drivers_module_menu_title_Car_page4_4_eng);
            btnM_V_Page5.setText(R.string.drivers_module_menu_title_Car_page4_5_eng);
            // Style the action bar
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_menu_title_light_eng) + "</font>"));
        }
        else {
            // Fallback for every other value, including a missing k53_lang key, because the
            // default passed to getString matches neither Afr nor Eng. So a device with no stored
            // choice shows the _zul texts.
            car_Module_Intent.putExtra("module_title", "IMOTO ENCANE");
            drivers_module_menu_title_light.setText(R.string.drivers_module_menu_title_light_zul); // Headings
            drivers_menu_des_lightmotor.setText(R.string.drivers_menu_des_lightmotor_zul);
            drivers_module_title_test_report_yard.setText(R.string.drivers_module_title_test_report_yard_zul);
            drivers_module_title_test_report_road.setText(R.string.drivers_module_title_test_report_road_zul);
            drivers_module_title_more_modules.setText(R.string.drivers_module_title_more_modules_zul);
            // The same pageN_M label pattern as the other two branches, here with the _zul suffix.
            // Adding a language would mean another branch that sets all twenty-four buttons and
            // five text views.
            btnCar_Test_Report.setText(R.string.drivers_module_menu_title_Car_page1_1_zul); // T Report
            btnYTV_Page1.setText(R.string.drivers_module_menu_title_Car_page2_1_zul); // YTV
            btnYTV_Page2.setText(R.string.drivers_module_menu_title_Car_page2_2_zul);
            btnYTV_Page3.setText(R.string.drivers_module_menu_title_Car_page2_3_zul);
            btnYTV_Page4.setText(R.string.drivers_module_menu_title_Car_page2_4_zul);
            btnYTV_Page5.setText(R.string.drivers_module_menu_title_Car_page2_5_zul);
            btnYTV_Page6.setText(R.string.drivers_module_menu_title_Car_page2_6_zul);
            btnRTV_Page1.setText(R.string.drivers_module_menu_title_Car_page3_1_zul); // RTV
            btnRTV_Page2.setText(R.string.drivers_module_menu_title_Car_page3_2_zul);
            btnRTV_Page3.setText(R.string.drivers_module_menu_title_Car_page3_3_zul);
            btnRTV_Page4.setText(R.string.drivers_module_menu_title_Car_page3_4_zul);
            btnRTV_Page5.setText(R.string.drivers_module_menu_title_Car_page3_5_zul);
            btnRTV_Page6.setText(R.string.drivers_module_menu_title_Car_page3_6_zul);
            btnRTV_Page7.setText(R.string.drivers_module_menu_title_Car_page3_7_zul);
            btnRTV_Page8.setText(R.string.drivers_module_menu_title_Car_page3_8_zul);
            btnRTV_Page9.setText(R.string.drivers_module_menu_title_Car_page3_9_zul);
            btnRTV_Page10.setText(R.string.drivers_module_menu_title_Car_page3_10_zul);
            btnRTV_Page11.setText(R.string.drivers_module_menu_title_Car_page3_11_zul);
            btnRTV_Page12.setText(R.string.drivers_module_menu_title_Car_page3_12_zul);
            btnRTV_Page13.setText(R.string.drivers_module_menu_title_Car_page3_13_zul);
            btnM_V_Page1.setText(R.string.drivers_module_menu_title_Car_page4_1_zul); // More C
            btnM_V_Page2.setText(R.string.drivers_module_menu_title_Car_page4_2_zul);
            btnM_V_Page3.setText(R.string.drivers_module_menu_title_Car_page4_3_zul);
            btnM_V_Page4.setText(R.string.drivers_module_menu_title_Car_page4_4_zul);
            btnM_V_Page5.setText(R.string.drivers_module_menu_title_Car_page4_5_zul);
            // Style the action bar
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_menu_title_light_zul) + "</font>"));
        }

        // Control T Report page
        btnCar_Test_Report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh intent is built here instead of reusing car_Module_Intent, so none of
                // the module extras or the module title reach this screen.
                Intent intent = new Intent(CarModules.this, CarSheetModule.class);
                startActivity(intent);
            }
        });

        // Control Page 1
        btnYTV_Page1.setOnClickListener(new View.OnClickListener() {
            // Each topic handler is an anonymous listener that closes over car_Module_Intent. That
            // local variable is effectively final, which is what lets the inner class capture it.
            @Override
            public void onClick(View v) {
                // Every handler puts all four keys again before launching. Because the intent is
                // shared, a key that one handler left out would keep the value from whichever
                // button was clicked earlier.
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "y_test");
                // Yard page 1 sends category y_test, file 1_prt_insp_exterior_v and image
                // _module_car_exterior. The number prefix on the file name matches the button
                // number.
                car_Module_Intent.putExtra("module_filename", "1_prt_insp_exterior_v");
                car_Module_Intent.putExtra("module_image", "_module_car_exterior");
                // Launches with the shared intent, which carries the module_title put in onStart
                // plus the four extras just set.
                startActivity(car_Module_Intent);
            }
        });

        // Control Page 2
        btnYTV_Page2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same four keys as page 1; only the file and image differ: 2_prt_insp_interior_v
                // and _module_car_interior.
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "y_test");
                car_Module_Intent.putExtra("module_filename", "2_prt_insp_interior_v");
                car_Module_Intent.putExtra("module_image", "_module_car_interior");
                startActivity(car_Module_Intent);
            }
        });

        // Control Page 3
        btnYTV_Page3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "y_test");
                // Yard page 3 sends 3_alley_docking_right_v with the image
                // _module_car_alley_docking_track. All six yard pages carry y_test and each one
                // names its own image.
                car_Module_Intent.putExtra("module_filename", "3_alley_docking_right_v");
                car_Module_Intent.putExtra("module_image", "_module_car_alley_docking_track");
                startActivity(car_Module_Intent);
            }
        });

        // Control Page 4
        btnYTV_Page4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "y_test");
                car_Module_Intent.putExtra("module_filename", "4_inc_start_v");
                car_Module_Intent.putExtra("module_image", "_module_cbt_incline_track");
                startActivity(car_Module_Intent);
            }
        });

        // Control Page 5
        btnYTV_Page5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "y_test");
                car_Module_Intent.putExtra("module_filename", "5_tur_in_road_v");
                car_Module_Intent.putExtra("module_image", "_module_car_turn_road_track");
                startActivity(car_Module_Intent);
            }
        });

        // Control Page 6
        btnYTV_Page6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "y_test");
                // The last yard page sends 6_par_parking_left_v with
                // _module_car_parallel_parking_track. The file and image strings are passed
                // exactly as written, letter case included.
                car_Module_Intent.putExtra("module_filename", "6_par_parking_left_v");
                car_Module_Intent.putExtra("module_image", "_module_car_parallel_parking_track");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 1
        btnRTV_Page1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                // Road pages switch the category on the shared intent from y_test to r_test.
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "1_sta_procedure_v");
                // Road page 1 is the only road page that names an image. Pages 2 to 13 put a
                // different module_image value, so an image name left by an earlier click never
                // carries over.
                car_Module_Intent.putExtra("module_image", "_module_car_sta_proc");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 2
        btnRTV_Page2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "2_mov_off_v");
                // module_image is still put here so that an image name already on the shared
                // intent is replaced. That name could be _module_car_sta_proc from road page 1 or
                // a yard image.
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 3
        btnRTV_Page3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "3_steering_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 4
        btnRTV_Page4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "4_clu_use_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 5
        btnRTV_Page5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "5_gea_changing_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 6
        btnRTV_Page6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "6_signalling_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 7
        btnRTV_Page7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "7_lan_changing_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 8
        btnRTV_Page8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "8_ove_to_the_left_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 9
        btnRTV_Page9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "9_Int_turning_left_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 10
        btnRTV_Page10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "10_spe_control_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 11
        btnRTV_Page11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "11_Sto_in_traffic_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 12
        btnRTV_Page12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                car_Module_Intent.putExtra("module_filename", "12_fre_entering_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control Road page 13
        btnRTV_Page13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "r_test");
                // The last road page sends 13_eme_stop_v. Road file numbers run 1 to 13, matching
                // btnRTV_Page1 to btnRTV_Page13.
                car_Module_Intent.putExtra("module_filename", "13_eme_stop_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control more vehicle page 1
        btnM_V_Page1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                // The five extra topics use category more_c with the same vehicle type c_modules.
                // Their file names restart numbering at 1.
                car_Module_Intent.putExtra("module_test_category", "more_c");
                car_Module_Intent.putExtra("module_filename", "1_mir_use_of_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control more vehicle page 2
        btnM_V_Page2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "more_c");
                car_Module_Intent.putExtra("module_filename", "2_sig_horn_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control more vehicle page 3
        btnM_V_Page3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "more_c");
                car_Module_Intent.putExtra("module_filename", "3_fol_other_vehicle_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control more vehicle page 4
        btnM_V_Page4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "more_c");
                car_Module_Intent.putExtra("module_filename", "4_bei_overtaken_on_the_left_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });

        // Control more vehicle page 5
        btnM_V_Page5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last extra topic sends 5_tra_control_signal_v. Like every handler, it resets
                // all four keys before starting the shared intent.
                car_Module_Intent.putExtra("module_vehicle_type", "c_modules");
                car_Module_Intent.putExtra("module_test_category", "more_c");
                car_Module_Intent.putExtra("module_filename", "5_tra_control_signal_v");
                car_Module_Intent.putExtra("module_image", "");
                startActivity(car_Module_Intent);
            }
        });
    }

    /**
     * Only the home item is handled here; every other menu item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Back button press
        if (item.getItemId() == android.R.id.home) {
            // The home item appears because onCreate enabled the up arrow. It is treated as a back
            // press, which returns to whatever screen lies beneath on the back stack rather than
            // to a fixed parent.
            onBackPressed();

            // Returning true marks the item as consumed, so the superclass does not handle it a
            // second time.
            return true;
        }
        // Any other item falls through to the default handling, which returns false for items the
        // activity does not know.
        return super.onOptionsItemSelected(item);
    }
}
