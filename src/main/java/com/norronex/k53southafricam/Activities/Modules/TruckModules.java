/*
 * Shows the heavy motor vehicle lesson menu in one of three languages and opens the lesson the
 * user picks. onCreate sets up the blue action bar with an up arrow. Each time the screen starts,
 * onStart binds the text views and buttons, reads the saved language code from the
 * "K53_Preferences" store, and sets every label, the action bar title and a "module_title" extra
 * from one matching set of string resources. A single Intent aimed at DisplayModulesActivity is
 * shared by the lesson buttons, and each click writes four extras into it before starting it. The
 * report button opens TruckSheetModule instead, and onOptionsItemSelected turns the up arrow into
 * a back press.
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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.Activities.Modules.Truck_Modules.TruckSheetModule;
import com.norronex.k53southafricam.R;

/**
 * Menu screen whose state is the action bar and the view references below, all assigned in
 * onCreate and onStart and read only by this class.
 */
public class TruckModules extends AppCompatActivity {

    //Instantiate the action bar
    private ActionBar actionBar;
    /**
     * These five headings and the description are re-labelled in onStart, so they stay null until
     * onStart has run at least once.
     */
    private TextView drivers_module_menu_title_truck;
    private TextView drivers_menu_des_heavymotor;
    private TextView drivers_module_title_test_report_yard;
    private TextView drivers_module_title_test_report_road;
    private TextView drivers_module_title_more_modules;
    /**
     * Twenty-four buttons in four groups: the report button, six yard test lessons (YTT), twelve
     * road test lessons (RTT) and five further lessons (M_T), matching the "y_test", "r_test" and
     * "more_t" categories sent on click.
     */
    private Button btnTruck_Test_Report,btnYTT_Page1,btnYTT_Page2,btnYTT_Page3,btnYTT_Page4,btnYTT_Page5,btnYTT_Page6,
            btnRTT_Page1,btnRTT_Page2,btnRTT_Page3,btnRTT_Page4,btnRTT_Page5,btnRTT_Page6,btnRTT_Page7,btnRTT_Page8,
            btnRTT_Page9,btnRTT_Page10,btnRTT_Page11,btnRTT_Page12,
            btnM_T_Page1,btnM_T_Page2,btnM_T_Page3,btnM_T_Page4,btnM_T_Page5;

    /**
     * Does only one-time window and action bar setup; everything that depends on the saved
     * language is left to onStart, so it is refreshed whenever the screen comes back into view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge drawing is switched on before super.onCreate and before the layout is
        // inflated, so it applies to the window from the start.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before onStart calls findViewById, or every lookup
        // there would return null.
        setContentView(R.layout.module_truck_modules);

        //Instantiate the action bar
        actionBar = getSupportActionBar();
        //Enable back button
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Add color to the action bar.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        // Add color to the stacked action bar.
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

    }

    /**
     * Runs on every return to the foreground, for example after a lesson screen is closed. Because
     * of that, the language is re-read, labels are re-set, a fresh shared Intent is built and all
     * listeners are re-attached each time, so a language change saved elsewhere shows up without
     * recreating the activity.
     */
    @Override
    protected void onStart() {
        // The super call comes first, and the views it then looks up already exist because
        // setContentView ran in onCreate.
        super.onStart();

        //Instantiate our activity buttons
        btnTruck_Test_Report = findViewById(R.id.btn_Truck_Module_Report);
        // The TP1 ids are the yard test buttons, TP2 the road test buttons and M the further
        // lessons. The variable names follow that grouping, and the click handlers further down
        // depend on it.
        btnYTT_Page1 = findViewById(R.id.btn_Truck_Module_TP1_Page1);
        btnYTT_Page2 = findViewById(R.id.btn_Truck_Module_TP1_Page2);
        btnYTT_Page3 = findViewById(R.id.btn_Truck_Module_TP1_Page3);
        btnYTT_Page4 = findViewById(R.id.btn_Truck_Module_TP1_Page4);
        btnYTT_Page5 = findViewById(R.id.btn_Truck_Module_TP1_Page5);
        btnYTT_Page6 = findViewById(R.id.btn_Truck_Module_TP1_Page6);
        btnRTT_Page1 = findViewById(R.id.btn_Truck_Module_TP2_Page1);
        btnRTT_Page2 = findViewById(R.id.btn_Truck_Module_TP2_Page2);
        btnRTT_Page3 = findViewById(R.id.btn_Truck_Module_TP2_Page3);
        btnRTT_Page4 = findViewById(R.id.btn_Truck_Module_TP2_Page4);
        btnRTT_Page5 = findViewById(R.id.btn_Truck_Module_TP2_Page5);
        btnRTT_Page6 = findViewById(R.id.btn_Truck_Module_TP2_Page6);
        btnRTT_Page7 = findViewById(R.id.btn_Truck_Module_TP2_Page7);
        btnRTT_Page8 = findViewById(R.id.btn_Truck_Module_TP2_Page8);
        btnRTT_Page9 = findViewById(R.id.btn_Truck_Module_TP2_Page9);
        btnRTT_Page10 = findViewById(R.id.btn_Truck_Module_TP2_Page10);
        btnRTT_Page11 = findViewById(R.id.btn_Truck_Module_TP2_Page11);
        btnRTT_Page12 = findViewById(R.id.btn_Truck_Module_TP2_Page12);
        btnM_T_Page1 = findViewById(R.id.btn_Truck_Module_M_Page1);
        btnM_T_Page2 = findViewById(R.id.btn_Truck_Module_M_Page2);
        btnM_T_Page3 = findViewById(R.id.btn_Truck_Module_M_Page3);
        btnM_T_Page4 = findViewById(R.id.btn_Truck_Module_M_Page4);
        btnM_T_Page5 = findViewById(R.id.btn_Truck_Module_M_Page5);
        // Headings and the description text are bound here as well, because the language branches
        // below set their text along with the buttons.
        drivers_module_menu_title_truck = findViewById(R.id.drivers_module_menu_title_truck);
        drivers_menu_des_heavymotor = findViewById(R.id.drivers_menu_des_heavymotor);
        drivers_module_title_test_report_yard = findViewById(R.id.drivers_module_title_test_report_yard);
        drivers_module_title_test_report_road = findViewById(R.id.drivers_module_title_test_report_road);
        drivers_module_title_more_modules = findViewById(R.id.drivers_module_title_more_modules);

        // Create intent
        Intent truck_Module_Intent = new Intent(this, DisplayModulesActivity.class);

        // Retrieve the saved preferences.
        SharedPreferences sharedpreferences = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);



        // Check if the language SAVED in the actual phone matches
        if (sharedpreferences.getString("k53_lang", "").equalsIgnoreCase("Afr")) {
            // Give Intent the activity / module Title
            truck_Module_Intent.putExtra("module_title", "SWAAR MOTORVOERTUIG");

            // Reached when the stored "k53_lang" value equals "Afr" ignoring case, so "afr" or
            // "AFR" also select it. Every view gets its _afr resource, except the menu heading,
            // which uses the _afk resource name; the action bar title below uses that same
            // resource.
            drivers_module_menu_title_truck.setText(R.string.drivers_module_menu_title_truck_afk);
            drivers_menu_des_heavymotor.setText(R.string.drivers_menu_des_heavymotor_afr);
            drivers_module_title_test_report_yard.setText(R.string.drivers_module_title_test_report_yard_afr);
            drivers_module_title_test_report_road.setText(R.string.drivers_module_title_test_report_road_afr);
            drivers_module_title_more_modules.setText(R.string.drivers_module_title_more_modules_afr);

            // Button resources are numbered by group: page1 is the report button, page2_1 to
            // page2_6 the yard test, page3_1 to page3_12 the road test and page4_1 to page4_5 the
            // further lessons.
            btnTruck_Test_Report.setText(R.string.drivers_module_menu_title_Truck_page1_1_afr);
            btnYTT_Page1.setText(R.string.drivers_module_menu_title_Truck_page2_1_afr);
            btnYTT_Page2.setText(R.string.drivers_module_menu_title_Truck_page2_2_afr);
            btnYTT_Page3.setText(R.string.drivers_module_menu_title_Truck_page2_3_afr);
            btnYTT_Page4.setText(R.string.drivers_module_menu_title_Truck_page2_4_afr);
            btnYTT_Page5.setText(R.string.drivers_module_menu_title_Truck_page2_5_afr);
            btnYTT_Page6.setText(R.string.drivers_module_menu_title_Truck_page2_6_afr);
            btnRTT_Page1.setText(R.string.drivers_module_menu_title_Truck_page3_1_afr);
            btnRTT_Page2.setText(R.string.drivers_module_menu_title_Truck_page3_2_afr);
            btnRTT_Page3.setText(R.string.drivers_module_menu_title_Truck_page3_3_afr);
            btnRTT_Page4.setText(R.string.drivers_module_menu_title_Truck_page3_4_afr);
            btnRTT_Page5.setText(R.string.drivers_module_menu_title_Truck_page3_5_afr);
            btnRTT_Page6.setText(R.string.drivers_module_menu_title_Truck_page3_6_afr);
            btnRTT_Page7.setText(R.string.drivers_module_menu_title_Truck_page3_7_afr);
            btnRTT_Page8.setText(R.string.drivers_module_menu_title_Truck_page3_8_afr);
            btnRTT_Page9.setText(R.string.drivers_module_menu_title_Truck_page3_9_afr);
            btnRTT_Page10.setText(R.string.drivers_module_menu_title_Truck_page3_10_afr);
            btnRTT_Page11.setText(R.string.drivers_module_menu_title_Truck_page3_11_afr);
            btnRTT_Page12.setText(R.string.drivers_module_menu_title_Truck_page3_12_afr);
            btnM_T_Page1.setText(R.string.drivers_module_menu_title_Truck_page4_1_afr);
            btnM_T_Page2.setText(R.string.drivers_module_menu_title_Truck_page4_2_afr);
            btnM_T_Page3.setText(R.string.drivers_module_menu_title_Truck_page4_3_afr);
            btnM_T_Page4.setText(R.string.drivers_module_menu_title_Truck_page4_4_afr);
            btnM_T_Page5.setText(R.string.drivers_module_menu_title_Truck_page4_5_afr);
            // The title is wrapped in a font tag with colour #FFFFFF and parsed by Html.fromHtml,
            // so it shows as white text on the blue bar set in onCreate rather than in the theme's
            // title colour.
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_menu_title_truck_afk) + "</font>"));
        } 
        // Check if the language SAVED in the actual phone matches
        else if (sharedpreferences.getString("k53_lang", "").equalsIgnoreCase("Eng")) {
            // Give Intent the activity / module Title
            truck_Module_Intent.putExtra("module_title", "HEAVY MOTOR VEHICLE");

            // Reached when "k53_lang" equals "Eng" ignoring case. The preference is read a second
            // time here, and the default "" means a missing key can match neither this nor the
            // Afrikaans test.
            drivers_module_menu_title_truck.setText(R.string.drivers_module_menu_title_truck_eng);
            drivers_menu_des_heavymotor.setText(R.string.drivers_menu_des_heavymotor_eng);
            drivers_module_title_test_report_yard.setText(R.string.drivers_module_title_test_report_yard_eng);
            drivers_module_title_test_report_road.setText(R.string.drivers_module_title_test_report_road_eng);
            drivers_module_title_more_modules.setText(R.string.drivers_module_title_more_modules_eng);

            // Same group numbering as the Afrikaans branch, with the _eng resources. A button
            // added to the layout needs a matching line in all three branches, or it keeps its
            // layout text in that language.
            btnTruck_Test_Report.setText(R.string.drivers_module_menu_title_Truck_page1_1_eng);
            btnYTT_Page1.setText(R.string.drivers_module_menu_title_Truck_page2_1_eng);
            btnYTT_Page2.setText(R.string.drivers_module_menu_title_Truck_page2_2_eng);
            btnYTT_Page3.setText(R.string.drivers_module_menu_title_Truck_page2_3_eng);
            btnYTT_Page4.setText(R.string.drivers_module_menu_title_Truck_page2_4_eng);
            btnYTT_Page5.setText(R.string.drivers_module_menu_title_Truck_page2_5_eng);
            btnYTT_Page6.setText(R.string.drivers_module_menu_title_Truck_page2_6_eng);
            btnRTT_Page1.setText(R.string.drivers_module_menu_title_Truck_page3_1_eng);
            btnRTT_Page2.setText(R.string.drivers_module_menu_title_Truck_page3_2_eng);
            btnRTT_Page3.setText(R.string.drivers_module_menu_title_Truck_page3_3_eng);
            btnRTT_Page4.setText(R.string.drivers_module_menu_title_Truck_page3_4_eng);
            btnRTT_Page5.setText(R.string.drivers_module_menu_title_Truck_page3_5_eng);
            btnRTT_Page6.setText(R.string.drivers_module_menu_title_Truck_page3_6_eng);
            btnRTT_Page7.setText(R.string.drivers_module_menu_title_Truck_page3_7_eng);
            btnRTT_Page8.setText(R.string.drivers_module_menu_title_Truck_page3_8_eng);
            btnRTT_Page9.setText(R.string.drivers_module_menu_title_Truck_page3_9_eng);
            btnRTT_Page10.setText(R.string.drivers_module_menu_title_Truck_page3_10_eng);
            btnRTT_Page11.setText(R.string.drivers_module_menu_title_Truck_page3_11_eng);
            btnRTT_Page12.setText(R.string.drivers_module_menu_title_Truck_page3_12_eng);
            btnM_T_Page1.setText(R.string.drivers_module_menu_title_Truck_page4_1_eng);
            btnM_T_Page2.setText(R.string.drivers_module_menu_title_Truck_page4_2_eng);
            btnM_T_Page3.setText(R.string.drivers_module_menu_title_Truck_page4_3_eng);
            btnM_T_Page4.setText(R.string.drivers_module_menu_title_Truck_page4_4_eng);
            btnM_T_Page5.setText(R.string.drivers_module_menu_title_Truck_page4_5_eng);
            // White title text built the same way as in the Afrikaans branch, from the English
            // menu title resource.
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_menu_title_truck_eng) + "</font>"));
        }
        // A default
        else {
            // Taken for any other stored value, including a missing key, which reads back as "".
            // For example, "Zul", "xyz" or nothing saved all give the _zul strings and this module
            // title.
            truck_Module_Intent.putExtra("module_title", "IMOTO ESINDAYO");

            drivers_module_menu_title_truck.setText(R.string.drivers_module_menu_title_truck_zul);
            drivers_menu_des_heavymotor.setText(R.string.drivers_menu_des_heavymotor_zul);
            drivers_module_title_test_report_yard.setText(R.string.drivers_module_title_test_report_yard_zul);
            drivers_module_title_test_report_road.setText(R.string.drivers_module_title_test_report_road_zul);
            drivers_module_title_more_modules.setText(R.string.drivers_module_title_more_modules_zul);

            // Same pattern with the _zul resources. The module_title extra put above stays in the
            // shared Intent for every lesson click until onStart runs again.
            btnTruck_Test_Report.setText(R.string.drivers_module_menu_title_Truck_page1_1_zul);
            btnYTT_Page1.setText(R.string.drivers_module_menu_title_Truck_page2_1_zul);
            btnYTT_Page2.setText(R.string.drivers_module_menu_title_Truck_page2_2_zul);
            btnYTT_Page3.setText(R.string.drivers_module_menu_title_Truck_page2_3_zul);
            btnYTT_Page4.setText(R.string.drivers_module_menu_title_Truck_page2_4_zul);
            btnYTT_Page5.setText(R.string.drivers_module_menu_title_Truck_page2_5_zul);
            btnYTT_Page6.setText(R.string.drivers_module_menu_title_Truck_page2_6_zul);
            btnRTT_Page1.setText(R.string.drivers_module_menu_title_Truck_page3_1_zul);
            btnRTT_Page2.setText(R.string.drivers_module_menu_title_Truck_page3_2_zul);
            btnRTT_Page3.setText(R.string.drivers_module_menu_title_Truck_page3_3_zul);
            btnRTT_Page4.setText(R.string.drivers_module_menu_title_Truck_page3_4_zul);
            btnRTT_Page5.setText(R.string.drivers_module_menu_title_Truck_page3_5_zul);
            btnRTT_Page6.setText(R.string.drivers_module_menu_title_Truck_page3_6_zul);
            btnRTT_Page7.setText(R.string.drivers_module_menu_title_Truck_page3_7_zul);
            btnRTT_Page8.setText(R.string.drivers_module_menu_title_Truck_page3_8_zul);
            btnRTT_Page9.setText(R.string.drivers_module_menu_title_Truck_page3_9_zul);
            btnRTT_Page10.setText(R.string.drivers_module_menu_title_Truck_page3_10_zul);
            btnRTT_Page11.setText(R.string.drivers_module_menu_title_Truck_page3_11_zul);
            btnRTT_Page12.setText(R.string.drivers_module_menu_title_Truck_page3_12_zul);
            btnM_T_Page1.setText(R.string.drivers_module_menu_title_Truck_page4_1_zul);
            btnM_T_Page2.setText(R.string.drivers_module_menu_title_Truck_page4_2_zul);
            btnM_T_Page3.setText(R.string.drivers_module_menu_title_Truck_page4_3_zul);
            btnM_T_Page4.setText(R.string.drivers_module_menu_title_Truck_page4_4_zul);
            btnM_T_Page5.setText(R.string.drivers_module_menu_title_Truck_page4_5_zul);
            // White title built from the _zul menu title resource, matching the heading set at the
            // top of this branch.
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_menu_title_truck_zul) + "</font>"));
        }



        // The report button is the only one that does not use the shared Intent.
        btnTruck_Test_Report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This new Intent carries no extras, so none of the lesson keys or the module
                // title reach TruckSheetModule.
                Intent intent = new Intent(TruckModules.this, TruckSheetModule.class);
                startActivity(intent);
            }
        });


        // Yard test lesson 1. Each lesson handler writes the same four keys, vehicle type, test
        // category, file name and image, into the shared Intent before starting
        // DisplayModulesActivity.
        btnYTT_Page1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting an existing key replaces its value, and every handler sets all four
                // keys. So after tapping yard page 1 and then road page 2, the Intent holds
                // "2_mov_off_t" and an empty image, not values from the earlier tap.
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "y_test");
                // The file name string is passed as it stands and is the only extra that differs
                // in every handler. A changed name must match whatever DisplayModulesActivity
                // resolves it against.
                truck_Module_Intent.putExtra("module_filename", "1_pre_inspection_exterior_t");
                // Only the six yard test handlers give a non-empty image name; the road test and
                // further lesson handlers all pass "".
                truck_Module_Intent.putExtra("module_image", "_module_truck_exterior");
                startActivity(truck_Module_Intent);
            }
        });

        // Yard test lesson 2, with the same vehicle type and category as lesson 1 and a different
        // file and image.
        btnYTT_Page2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "y_test");
                truck_Module_Intent.putExtra("module_filename", "2_pre_inspection_interior_t");
                truck_Module_Intent.putExtra("module_image", "_module_truck_interior");
                startActivity(truck_Module_Intent);
            }
        });

        // Yard test lesson 3. The file name string is spelled differently from the image name, and
        // each is passed exactly as written.
        btnYTT_Page3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "y_test");
                truck_Module_Intent.putExtra("module_filename", "3_all_docking_right_t");
                truck_Module_Intent.putExtra("module_image", "_module_truck_alley_docking_track");
                startActivity(truck_Module_Intent);
            }
        });

        // Yard test lesson 4, sending the reverse-in-straight-line file and image names.
        btnYTT_Page4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "y_test");
                truck_Module_Intent.putExtra("module_filename", "4_Rev_in_straight_line_t");
                truck_Module_Intent.putExtra("module_image", "_module_truck_reverse_straight_line_track");
                startActivity(truck_Module_Intent);
            }
        });

        // Yard test lesson 5.
        btnYTT_Page5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "y_test");
                truck_Module_Intent.putExtra("module_filename", "5_lef_turn_t");
                truck_Module_Intent.putExtra("module_image", "_module_truck_left_turn_track");
                startActivity(truck_Module_Intent);
            }
        });

        // Yard test lesson 6, the last yard lesson.
        btnYTT_Page6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "y_test");
                truck_Module_Intent.putExtra("module_filename", "6_inc_start_t");
                // This image name has a different prefix from the other five yard lessons; it is
                // sent unchanged.
                truck_Module_Intent.putExtra("module_image", "_module_cbt_incline_track");
                startActivity(truck_Module_Intent);
            }
        });

        //-----------------------------------------------------------------------------
        btnRTT_Page1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Road test lesson 1 switches the category to "r_test". Vehicle type stays
                // "t_modules" for every lesson button on this screen.
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "1_sta_procedure_t");
                truck_Module_Intent.putExtra("module_image", "_module_truck_sta_proc");
                startActivity(truck_Module_Intent);
            }
        });

        btnRTT_Page2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "2_mov_off_t");
                // Road lessons send an empty image string rather than leaving the key out, which
                // clears any image left in the shared Intent by an earlier yard lesson tap.
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Road test lesson 3.
        btnRTT_Page3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "3_streering_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Road test lesson 4.
        btnRTT_Page4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "4_clu_use_of_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Road test lesson 5.
        btnRTT_Page5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "5_gea_changing_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Road test lesson 6.
        btnRTT_Page6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "6_signalling_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Road test lesson 7.
        btnRTT_Page7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "7_lan_changing_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Road test lesson 8.
        btnRTT_Page8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "8_ove_to_the_left_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Road test lesson 9.
        btnRTT_Page9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "9_int_turning_left_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Road test lesson 10. From here the file names start with two digits, while the category
        // stays "r_test".
        btnRTT_Page10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "10_spe_control_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Road test lesson 11.
        btnRTT_Page11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "11_sto_in_traffic_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Road test lesson 12, the last of the twelve road buttons bound in onStart.
        btnRTT_Page12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "r_test");
                truck_Module_Intent.putExtra("module_filename", "12_fre_entering_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });


        //-----------------------------------------------------------------------------------------
        btnM_T_Page1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The further lessons use category "more_t" and restart file numbering at 1. The
                // category therefore has to tell "1_mir_use_of_t" apart from the road lesson files
                // that also begin with 1.
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "more_t");
                truck_Module_Intent.putExtra("module_filename", "1_mir_use_of_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Further lesson 2, again with an empty image.
        btnM_T_Page2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "more_t");
                truck_Module_Intent.putExtra("module_filename", "2_sig_horn_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Further lesson 3.
        btnM_T_Page3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "more_t");
                truck_Module_Intent.putExtra("module_filename", "3_fol_other_vehicle_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Further lesson 4.
        btnM_T_Page4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "more_t");
                truck_Module_Intent.putExtra("module_filename", "4_bei_overtaken_on_the_left_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });

        // Further lesson 5, the last handler attached in onStart.
        btnM_T_Page5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truck_Module_Intent.putExtra("module_vehicle_type", "t_modules");
                truck_Module_Intent.putExtra("module_test_category", "more_t");
                truck_Module_Intent.putExtra("module_filename", "5_tra_control_signal_t");
                truck_Module_Intent.putExtra("module_image", "");
                startActivity(truck_Module_Intent);
            }
        });
        //-----------------------------------------------------------------------------------------

    }//Start

    /**
     * Handles taps on action bar items for this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            // The up arrow is routed to the back action, so it returns to the previous screen just
            // as the system back key does. Returning true marks the tap as handled.
            this.onBackPressed();
            return true;
        }
        // Any other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
