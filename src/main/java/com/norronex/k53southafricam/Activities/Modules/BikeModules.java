/*
 * Shows the motorcycle module menu, labels it in one of three languages and opens a module screen
 * when a button is tapped. onCreate sets the layout and styles the action bar. onStart then finds
 * the views, reads the saved language, sets every label and the action-bar title, and attaches the
 * click listeners. Most listeners share one Intent to DisplayModulesActivity: its "module_title"
 * extra is set once per onStart, and each click rewrites the four per-page extras before starting
 * it. onOptionsItemSelected makes the action-bar up button act like Back.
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

import com.norronex.k53southafricam.Activities.Modules.Bike_Modules.BikeSheetModule;
import com.norronex.k53southafricam.R;

/**
 * Activity for the motorcycle menu. View lookups, labels and listeners are all set in onStart, so
 * they are redone each time the activity becomes visible again.
 */
public class BikeModules extends AppCompatActivity {
    /**
     * Opens BikeSheetModule rather than DisplayModulesActivity, and is the only button that does
     * not use the shared intent.
     */
    private Button btnBike_Test_Report;
    /**
     * Nine buttons whose clicks all send "module_test_category" = "p_one". Their filename extras
     * carry the prefixes 1_ to 9_, matching the page number in each field name.
     */
    private Button btnTR1_Page1;
    private Button btnTR1_Page2;
    private Button btnTR1_Page3;
    private Button btnTR1_Page4;
    private Button btnTR1_Page5;
    private Button btnTR1_Page6;
    private Button btnTR1_Page7;
    private Button btnTR1_Page8;
    private Button btnTR1_Page9;
    /**
     * Three buttons whose clicks send "module_test_category" = "p_two", with filename prefixes 1_
     * to 3_.
     */
    private Button btnTR2_Page1;
    private Button btnTR2_Page2;
    private Button btnTR2_Page3;
    /**
     * Eleven buttons whose clicks send "module_test_category" = "more_m", with filename prefixes
     * 1_ to 11_. Every one of them sends an empty image extra.
     */
    private Button btnM_Page1;
    private Button btnM_Page2;
    private Button btnM_Page3;
    private Button btnM_Page4;
    private Button btnM_Page5;
    private Button btnM_Page6;
    private Button btnM_Page7;
    private Button btnM_Page8;
    private Button btnM_Page9;
    private Button btnM_Page10;
    private Button btnM_Page11;

    /**
     * Heading and description text views; onStart only changes their text to match the saved
     * language.
     */
    private TextView drivers_module_menu_title_Motorcycle;
    private TextView drivers_menu_des_motorcycle;
    private TextView drivers_module_title_test_report_p1;
    private TextView drivers_module_title_test_report_p2;
    private TextView drivers_module_title_more_modules;

    /**
     * Kept as a field because onCreate configures it and onStart later sets its title for the
     * chosen language.
     */
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Turns on edge-to-edge drawing for this activity before the superclass runs and before
        // the layout is inflated.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call. onStart relies on this layout having been set
        // here, because every lookup there resolves against it.
        setContentView(R.layout.module_motorcycle_modules);

        //action bar with homepage up button
        actionBar = getSupportActionBar();
        // Shows the up arrow. Its clicks arrive in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));//Blue
        // Stacked background set to white, rgb(255, 255, 255).
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // These lookups run on every onStart rather than once in onCreate. The fields are
        // reassigned to the same views of the layout each time.
        btnBike_Test_Report = findViewById(R.id.btn_Bike_Module_Report);
        btnTR1_Page1 = findViewById(R.id.btn_Bike_Module_TR1_Page1);
        btnTR1_Page2 = findViewById(R.id.btn_Bike_Module_TR1_Page2);
        btnTR1_Page3 = findViewById(R.id.btn_Bike_Module_TR1_Page3);
        btnTR1_Page4 = findViewById(R.id.btn_Bike_Module_TR1_Page4);
        btnTR1_Page5 = findViewById(R.id.btn_Bike_Module_TR1_Page5);
        btnTR1_Page6 = findViewById(R.id.btn_Bike_Module_TR1_Page6);
        btnTR1_Page7 = findViewById(R.id.btn_Bike_Module_TR1_Page7);
        btnTR1_Page8 = findViewById(R.id.btn_Bike_Module_TR1_Page8);
        btnTR1_Page9 = findViewById(R.id.btn_Bike_Module_TR1_Page9);
        btnTR2_Page1 = findViewById(R.id.btn_Bike_Module_TR2_Page1);
        btnTR2_Page2 = findViewById(R.id.btn_Bike_Module_TR2_Page2);
        btnTR2_Page3 = findViewById(R.id.btn_Bike_Module_TR2_Page3);
        btnM_Page1 = findViewById(R.id.btn_Bike_Module_M_Page1);
        btnM_Page2 = findViewById(R.id.btn_Bike_Module_M_Page2);
        btnM_Page3 = findViewById(R.id.btn_Bike_Module_M_Page3);
        btnM_Page4 = findViewById(R.id.btn_Bike_Module_M_Page4);
        btnM_Page5 = findViewById(R.id.btn_Bike_Module_M_Page5);
        btnM_Page6 = findViewById(R.id.btn_Bike_Module_M_Page6);
        btnM_Page7 = findViewById(R.id.btn_Bike_Module_M_Page7);
        btnM_Page8 = findViewById(R.id.btn_Bike_Module_M_Page8);
        btnM_Page9 = findViewById(R.id.btn_Bike_Module_M_Page9);
        btnM_Page10 = findViewById(R.id.btn_Bike_Module_M_Page10);
        btnM_Page11 = findViewById(R.id.btn_Bike_Module_M_Page11);

        // The five header text views that get localized below alongside the buttons.
        drivers_module_menu_title_Motorcycle = findViewById(R.id.drivers_module_menu_title_Motorcycle);
        drivers_menu_des_motorcycle = findViewById(R.id.drivers_menu_des_motorcycle);
        drivers_module_title_test_report_p1 = findViewById(R.id.drivers_module_title_test_report_p1);
        drivers_module_title_test_report_p2 = findViewById(R.id.drivers_module_title_test_report_p2);
        drivers_module_title_more_modules = findViewById(R.id.drivers_module_title_more_modules);

        //create an intent that will be used for other button
        final Intent bike_Module_Intent = new Intent(BikeModules.this, DisplayModulesActivity.class);

        //Getting saved language
        SharedPreferences sharedPreferences = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // A missing preference yields the default "", which matches neither "Afr" nor "Eng", so
        // the final else branch handles it. Because this read happens in onStart, a language saved
        // elsewhere while this screen was hidden takes effect when the user returns.
        String language = sharedPreferences.getString("k53_lang", "");
        // The comparison ignores case, so "afr" or "AFR" also selects the "_afr" resources.
        // "module_title" is stored on the shared intent here and stays the same for every button
        // click until the next onStart.
        if (language.equalsIgnoreCase("Afr")) {
            //Put an extra message on click button
            bike_Module_Intent.putExtra("module_title", "MOTORFIETS");

            // The menu title uses a resource ending in "_afk" while the other labels in this
            // branch end in "_afr". Both names are used exactly as declared.
            drivers_module_menu_title_Motorcycle.setText(R.string.drivers_module_menu_title_Motorcycle_afk);
            drivers_menu_des_motorcycle.setText(R.string.drivers_menu_des_motorcycle_afr);
            drivers_module_title_test_report_p1.setText(R.string.drivers_module_title_test_report_p1_afr);
            drivers_module_title_test_report_p2.setText(R.string.drivers_module_title_test_report_p2_afr);
            drivers_module_title_more_modules.setText(R.string.drivers_module_title_more_modules_afr);
            // Button text resources follow a page numbering: page1 is the test-report button,
            // page2 items go to the nine "p_one" buttons, page3 to the three "p_two" buttons and
            // page4 to the eleven "more_m" buttons.
            btnBike_Test_Report.setText(R.string.drivers_module_menu_title_Motorcycle_page1_1_afr);
            btnTR1_Page1.setText(R.string.drivers_module_menu_title_Motorcycle_page2_1_afr);
            btnTR1_Page2.setText(R.string.drivers_module_menu_title_Motorcycle_page2_2_afr);
            btnTR1_Page3.setText(R.string.drivers_module_menu_title_Motorcycle_page2_3_afr);
            btnTR1_Page4.setText(R.string.drivers_module_menu_title_Motorcycle_page2_4_afr);
            btnTR1_Page5.setText(R.string.drivers_module_menu_title_Motorcycle_page2_5_afr);
            btnTR1_Page6.setText(R.string.drivers_module_menu_title_Motorcycle_page2_6_afr);
            btnTR1_Page7.setText(R.string.drivers_module_menu_title_Motorcycle_page2_7_afr);
            btnTR1_Page8.setText(R.string.drivers_module_menu_title_Motorcycle_page2_8_afr);
            btnTR1_Page9.setText(R.string.drivers_module_menu_title_Motorcycle_page2_9_afr);
            btnTR2_Page1.setText(R.string.drivers_module_menu_title_Motorcycle_page3_1_afr);
            btnTR2_Page2.setText(R.string.drivers_module_menu_title_Motorcycle_page3_2_afr);
            btnTR2_Page3.setText(R.string.drivers_module_menu_title_Motorcycle_page3_3_afr);
            btnM_Page1.setText(R.string.drivers_module_menu_title_Motorcycle_page4_1_afr);
            btnM_Page2.setText(R.string.drivers_module_menu_title_Motorcycle_page4_2_afr);
            btnM_Page3.setText(R.string.drivers_module_menu_title_Motorcycle_page4_3_afr);
            btnM_Page4.setText(R.string.drivers_module_menu_title_Motorcycle_page4_4_afr);
            btnM_Page5.setText(R.string.drivers_module_menu_title_Motorcycle_page4_5_afr);
            btnM_Page6.setText(R.string.drivers_module_menu_title_Motorcycle_page4_6_afr);
            btnM_Page7.setText(R.string.drivers_module_menu_title_Motorcycle_page4_7_afr);
            btnM_Page8.setText(R.string.drivers_module_menu_title_Motorcycle_page4_8_afr);
            btnM_Page9.setText(R.string.drivers_module_menu_title_Motorcycle_page4_9_afr);
            btnM_Page10.setText(R.string.drivers_module_menu_title_Motorcycle_page4_10_afr);
            btnM_Page11.setText(R.string.drivers_module_menu_title_Motorcycle_page4_11_afr);

            //actionbar title
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_menu_title_Motorcycle_afk) + "</font>"));

        } else if (language.equalsIgnoreCase("Eng")) {
            //Put an extra message on click button
            bike_Module_Intent.putExtra("module_title", "MOTORCYCLE");

            // Same layout of assignments as the first branch, using the "_eng" resources and the
            // title "MOTORCYCLE".
            drivers_module_menu_title_Motorcycle.setText(R.string.drivers_module_menu_title_Motorcycle_eng);
            drivers_menu_des_motorcycle.setText(R.string.drivers_menu_des_motorcycle_eng);
            drivers_module_title_test_report_p1.setText(R.string.drivers_module_title_test_report_p1_eng);
            drivers_module_title_test_report_p2.setText(R.string.drivers_module_title_test_report_p2_eng);
            drivers_module_title_more_modules.setText(R.string.drivers_module_title_more_modules_eng);
            btnBike_Test_Report.setText(R.string.drivers_module_menu_title_Motorcycle_page1_1_eng);
            btnTR1_Page1.setText(R.string.drivers_module_menu_title_Motorcycle_page2_1_eng);
            btnTR1_Page2.setText(R.string.drivers_module_menu_title_Motorcycle_page2_2_eng);
            btnTR1_Page3.setText(R.string.drivers_module_menu_title_Motorcycle_page2_3_eng);
            btnTR1_Page4.setText(R.string.drivers_module_menu_title_Motorcycle_page2_4_eng);
            btnTR1_Page5.setText(R.string.drivers_module_menu_title_Motorcycle_page2_5_eng);
            btnTR1_Page6.setText(R.string.drivers_module_menu_title_Motorcycle_page2_6_eng);
            btnTR1_Page7.setText(R.string.drivers_module_menu_title_Motorcycle_page2_7_eng);
            btnTR1_Page8.setText(R.string.drivers_module_menu_title_Motorcycle_page2_8_eng);
            btnTR1_Page9.setText(R.string.drivers_module_menu_title_Motorcycle_page2_9_eng);
            btnTR2_Page1.setText(R.string.drivers_module_menu_title_Motorcycle_page3_1_eng);
            btnTR2_Page2.setText(R.string.drivers_module_menu_title_Motorcycle_page3_2_eng);
            btnTR2_Page3.setText(R.string.drivers_module_menu_title_Motorcycle_page3_3_eng);
            btnM_Page1.setText(R.string.drivers_module_menu_title_Motorcycle_page4_1_eng);
            btnM_Page2.setText(R.string.drivers_module_menu_title_Motorcycle_page4_2_eng);
            btnM_Page3.setText(R.string.drivers_module_menu_title_Motorcycle_page4_3_eng);
            btnM_Page4.setText(R.string.drivers_module_menu_title_Motorcycle_page4_4_eng);
            btnM_Page5.setText(R.string.drivers_module_menu_title_Motorcycle_page4_5_eng);
            btnM_Page6.setText(R.string.drivers_module_menu_title_Motorcycle_page4_6_eng);
            btnM_Page7.setText(R.string.drivers_module_menu_title_Motorcycle_page4_7_eng);
            btnM_Page8.setText(R.string.drivers_module_menu_title_Motorcycle_page4_8_eng);
            btnM_Page9.setText(R.string.drivers_module_menu_title_Motorcycle_page4_9_eng);
            btnM_Page10.setText(R.string.drivers_module_menu_title_Motorcycle_page4_10_eng);
            btnM_Page11.setText(R.string.drivers_module_menu_title_Motorcycle_page4_11_eng);

            //actionbar title
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_menu_title_Motorcycle_eng) + "</font>"));

        } else {
            // Fallback for any value other than "Afr" or "Eng", including the empty default. It
            // uses the "_zul" resources and this title string.
            bike_Module_Intent.putExtra("module_title", "ISITHUTHUTHU");

            // Each of the three branches must assign every one of the 28 labels. A label missing
            // from one branch would keep whatever text the layout gives it, only in that language.
            drivers_module_menu_title_Motorcycle.setText(R.string.drivers_module_menu_title_Motorcycle_zul);
            drivers_menu_des_motorcycle.setText(R.string.drivers_menu_des_motorcycle_zul);
            drivers_module_title_test_report_p1.setText(R.string.drivers_module_title_test_report_p1_zul);
            drivers_module_title_test_report_p2.setText(R.string.drivers_module_title_test_report_p2_zul);
            drivers_module_title_more_modules.setText(R.string.drivers_module_title_more_modules_zul);
            btnBike_Test_Report.setText(R.string.drivers_module_menu_title_Motorcycle_page1_1_zul);
            btnTR1_Page1.setText(R.string.drivers_module_menu_title_Motorcycle_page2_1_zul);
            btnTR1_Page2.setText(R.string.drivers_module_menu_title_Motorcycle_page2_2_zul);
            btnTR1_Page3.setText(R.string.drivers_module_menu_title_Motorcycle_page2_3_zul);
            btnTR1_Page4.setText(R.string.drivers_module_menu_title_Motorcycle_page2_4_zul);
            btnTR1_Page5.setText(R.string.drivers_module_menu_title_Motorcycle_page2_5_zul);
            btnTR1_Page6.setText(R.string.drivers_module_menu_title_Motorcycle_page2_6_zul);
            btnTR1_Page7.setText(R.string.drivers_module_menu_title_Motorcycle_page2_7_zul);
            btnTR1_Page8.setText(R.string.drivers_module_menu_title_Motorcycle_page2_8_zul);
            btnTR1_Page9.setText(R.string.drivers_module_menu_title_Motorcycle_page2_9_zul);
            btnTR2_Page1.setText(R.string.drivers_module_menu_title_Motorcycle_page3_1_zul);
            btnTR2_Page2.setText(R.string.drivers_module_menu_title_Motorcycle_page3_2_zul);
            btnTR2_Page3.setText(R.string.drivers_module_menu_title_Motorcycle_page3_3_zul);
            btnM_Page1.setText(R.string.drivers_module_menu_title_Motorcycle_page4_1_zul);
            btnM_Page2.setText(R.string.drivers_module_menu_title_Motorcycle_page4_2_zul);
            btnM_Page3.setText(R.string.drivers_module_menu_title_Motorcycle_page4_3_zul);
            btnM_Page4.setText(R.string.drivers_module_menu_title_Motorcycle_page4_4_zul);
            btnM_Page5.setText(R.string.drivers_module_menu_title_Motorcycle_page4_5_zul);
            btnM_Page6.setText(R.string.drivers_module_menu_title_Motorcycle_page4_6_zul);
            btnM_Page7.setText(R.string.drivers_module_menu_title_Motorcycle_page4_7_zul);
            btnM_Page8.setText(R.string.drivers_module_menu_title_Motorcycle_page4_8_zul);
            btnM_Page9.setText(R.string.drivers_module_menu_title_Motorcycle_page4_9_zul);
            btnM_Page10.setText(R.string.drivers_module_menu_title_Motorcycle_page4_10_zul);
            btnM_Page11.setText(R.string.drivers_module_menu_title_Motorcycle_page4_11_zul);

            //actionbar title
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.drivers_module_menu_title_Motorcycle_zul) + "</font>"));
        }

        // A fresh Intent is built on each click with no extras, so nothing from the shared module
        // intent reaches BikeSheetModule.
        btnBike_Test_Report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit Intent naming BikeSheetModule directly.
                Intent vehicle_Test_Report = new Intent(BikeModules.this, BikeSheetModule.class);
                startActivity(vehicle_Test_Report);
            }
        });

        // The same shared Intent object is filled and started by all 23 page buttons. Each
        // listener sets all four keys, so nothing from an earlier click carries over. For example,
        // tapping this button and then TR2 Page2 sends "p_two", "2_eme_stop_m" and
        // "_module_bike_emg_stop_tr", along with the "module_title" from onStart.
        btnTR1_Page1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every page listener sends the same "m_modules" vehicle type; only the category,
                // filename and image change between buttons.
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "p_one");
                bike_Module_Intent.putExtra("module_filename", "1_prt_insp_around_m");
                // Sends the image name that goes with this page; some pages send "" here instead.
                bike_Module_Intent.putExtra("module_image", "_module_bike_inspection");
                startActivity(bike_Module_Intent);
            }
        });

        // Same pattern as Page1; only the filename and image differ.
        btnTR1_Page2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "p_one");
                bike_Module_Intent.putExtra("module_filename", "2_prt_insp_on_m");
                bike_Module_Intent.putExtra("module_image", "_module_bike_on_motor");
                startActivity(bike_Module_Intent);
            }
        });


        btnTR1_Page3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "p_one");
                bike_Module_Intent.putExtra("module_filename", "3_mou_dismount_m");
                // The image key is still written here even though the value is "". Skipping it
                // would leave the image from the previously tapped page on the shared intent.
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });


        btnTR1_Page4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "p_one");
                bike_Module_Intent.putExtra("module_filename", "4_sns_procedure_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });


        btnTR1_Page5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "p_one");
                bike_Module_Intent.putExtra("module_filename", "5_spe_management_m");
                bike_Module_Intent.putExtra("module_image", "_module_bike_spe_man_tr");
                startActivity(bike_Module_Intent);
            }
        });


        btnTR1_Page6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "p_one");
                bike_Module_Intent.putExtra("module_filename", "6_mov_off_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });


        btnTR1_Page7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "p_one");
                bike_Module_Intent.putExtra("module_filename", "7_tur_lr_m");
                bike_Module_Intent.putExtra("module_image", "_module_bike_mov_turn_tr");
                startActivity(bike_Module_Intent);
            }
        });


        btnTR1_Page8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "p_one");
                bike_Module_Intent.putExtra("module_filename", "8_lan_changing_m");
                bike_Module_Intent.putExtra("module_image", "_module_bike_lan_change_tr");
                startActivity(bike_Module_Intent);
            }
        });

        btnTR1_Page9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "p_one");
                bike_Module_Intent.putExtra("module_filename", "9_inc_start_m");
                bike_Module_Intent.putExtra("module_image", "_module_cbt_incline_track");
                startActivity(bike_Module_Intent);
            }
        });

        // First of the three "p_two" listeners. Their filename numbering restarts at 1_, so the
        // category extra is needed to tell these apart from the "p_one" pages.
        btnTR2_Page1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                // "p_two" groups this button with TR2 Page2 and Page3.
                bike_Module_Intent.putExtra("module_test_category", "p_two");
                bike_Module_Intent.putExtra("module_filename", "1_tur_spe_judgement_m");
                bike_Module_Intent.putExtra("module_image", "_module_bike_spe_judg_tr");
                startActivity(bike_Module_Intent);
            }
        });


        btnTR2_Page2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "p_two");
                bike_Module_Intent.putExtra("module_filename", "2_eme_stop_m");
                bike_Module_Intent.putExtra("module_image", "_module_bike_emg_stop_tr");
                startActivity(bike_Module_Intent);
            }
        });

        btnTR2_Page3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "p_two");
                bike_Module_Intent.putExtra("module_filename", "3_eme_swerves_m");
                bike_Module_Intent.putExtra("module_image", "_module_bike_emg_swe_tr");
                startActivity(bike_Module_Intent);
            }
        });

        // First of the eleven "more_m" listeners. All of them pass an empty image, and their
        // filenames again restart at 1_.
        btnM_Page1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                // "more_m" separates these pages from the "p_one" and "p_two" files that share the
                // same numeric prefixes.
                bike_Module_Intent.putExtra("module_test_category", "more_m");
                bike_Module_Intent.putExtra("module_filename", "1_mir_use_of_m");
                // Written as "" so an image left by an earlier TR1 or TR2 click is replaced.
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });


        btnM_Page2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "more_m");
                bike_Module_Intent.putExtra("module_filename", "2_clu_use_of_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });

        btnM_Page3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "more_m");
                bike_Module_Intent.putExtra("module_filename", "3_Ster_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });

        btnM_Page4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "more_m");
                bike_Module_Intent.putExtra("module_filename", "4_spe_control_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });


        btnM_Page5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "more_m");
                bike_Module_Intent.putExtra("module_filename", "5_ger_changing_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });


        btnM_Page6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "more_m");
                bike_Module_Intent.putExtra("module_filename", "6_fow_other_vehicls_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });


        btnM_Page7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "more_m");
                bike_Module_Intent.putExtra("module_filename", "7_stop_in_traffic_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });


        btnM_Page8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "more_m");
                bike_Module_Intent.putExtra("module_filename", "8_stop_for_parking_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });


        btnM_Page9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "more_m");
                bike_Module_Intent.putExtra("module_filename", "9_tra_control_signals_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });


        btnM_Page10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "more_m");
                bike_Module_Intent.putExtra("module_filename", "10_ove_to_the_left_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });


        // Last listener. Its filename has a two-digit prefix, like M Page10.
        btnM_Page11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bike_Module_Intent.putExtra("module_vehicle_type", "m_modules");
                bike_Module_Intent.putExtra("module_test_category", "more_m");
                bike_Module_Intent.putExtra("module_filename", "11_bei_overtaken_left_m");
                bike_Module_Intent.putExtra("module_image", "");
                startActivity(bike_Module_Intent);
            }
        });
    }

    //onBackPressed for the custom actionbar up button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id sent when the up arrow enabled in onCreate is tapped.
        if (item.getItemId() == android.R.id.home) {
            // Goes back through the normal Back handling instead of starting a parent activity.
            onBackPressed();
            // Returning true marks the item as handled, so the superclass does not process it
            // again.
            return true;
        }
        // Any other menu item goes to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }
}
