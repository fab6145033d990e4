/*
 * Shows the "learn controls" menu screen in one of three languages and sends the user on to one of
 * three category screens. onCreate inflates the layout, colours the action bar and reads the
 * chosen language from the K53_Preferences store into a field. onStart, which runs after onCreate,
 * reads that same field to look up the views, fill their text and wire the click handlers. The
 * language field is the only state the two callbacks share. The up arrow in the action bar goes
 * through the normal back handling.
 */
package com.norronex.k53southafricam.Activities.Learn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.Activities.Learn.Control_Pages.ControlMLearn;
import com.norronex.k53southafricam.Activities.Learn.Control_Pages.ControlTLearn;
import com.norronex.k53southafricam.Activities.Learn.Control_Pages.ControlVLearn;
import com.norronex.k53southafricam.R;

public class ControlLearn extends AppCompatActivity {

    private ActionBar actionBar;
    /**
     * Compared ignoring case: "afr" selects Afrikaans and "eng" selects English. Any other value,
     * including the empty default used when nothing is stored, falls through to the Zulu strings
     * in both onCreate and onStart.
     */
    private String strLanguage_Choosen;
    private ImageButton MotoNext;
    private ImageButton VehicleNext;
    private ImageButton TruckNext;
    private LinearLayout lydMotoNext;
    private LinearLayout lydVehicleNext;
    private LinearLayout lydTruckNext;
    private TextView learn_controls_title;
    private TextView learn_controls_des;
    private TextView learn_controls_title_header;
    private TextView learn_controls_motorcycle;
    private TextView learn_controls_vehicle;
    private TextView learn_controls_truck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.learn_controls_activity);
        // The calls below assume the activity's theme provides an action bar, since
        // getSupportActionBar returns null when there is none.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The bar colours are fixed here in code: blue (RGB 33, 150, 243) for the main bar and
        // white for the stacked bar.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));
        //Get Selected Language
        SharedPreferences preferences = getSharedPreferences("K53_Preferences",MODE_PRIVATE);
        // With the empty default, a first run with no stored language shows Zulu text, because
        // only "afr" and "eng" have their own branches.
        strLanguage_Choosen = preferences.getString("k53_lang", "");

       if (strLanguage_Choosen.equalsIgnoreCase("afr"))
        {
            String menu_learn_controls_title_afr = getString(R.string.menu_learn_controls_title_afr);

            // The title is wrapped in a font tag so that Html.fromHtml returns white text over the
            // blue bar. Each language branch repeats the same wrapping with its own string.
            actionBar.setTitle(Html.fromHtml("<font color=\"" + "#FFFFFF" + "\">" + menu_learn_controls_title_afr + "</font>"));
        }
        else if (strLanguage_Choosen.equalsIgnoreCase("eng"))
        {
            String menu_learn_controls_title_eng = getString(R.string.menu_learn_controls_title_eng);

            actionBar.setTitle(Html.fromHtml("<font color=\"" + "#FFFFFF" + "\">" + menu_learn_controls_title_eng + "</font>"));
        }
        else
        {
            String menu_learn_controls_title_zul = getString(R.string.menu_learn_controls_title_zul);

            actionBar.setTitle(Html.fromHtml("<font color=\"" + "#FFFFFF" + "\">" + menu_learn_controls_title_zul + "</font>"));
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Views are looked up and listeners attached in onStart rather than onCreate. This block
        // therefore runs again each time the screen comes back into view, for example on return
        // from a category screen. The new listeners replace the old ones, and the text is reset
        // from the same stored language.
        MotoNext = (ImageButton)findViewById(R.id.btnMotoControl);
        VehicleNext = (ImageButton)findViewById(R.id.btnVehicle_Manual);
        TruckNext = (ImageButton)findViewById(R.id.btnTruck);
        lydMotoNext = (LinearLayout)findViewById(R.id.lydMotoControl);
        lydVehicleNext = (LinearLayout)findViewById(R.id.lydVehicle_Manual);
        lydTruckNext = (LinearLayout)findViewById(R.id.lydTruck);

        learn_controls_title = (TextView)findViewById(R.id.learn_controls_title);
        learn_controls_des = (TextView)findViewById(R.id.learn_controls_des);
        learn_controls_title_header = (TextView)findViewById(R.id.learn_controls_title_header);
        learn_controls_motorcycle = (TextView)findViewById(R.id.learn_controls_motorcycle);
        learn_controls_vehicle = (TextView)findViewById(R.id.learn_controls_vehicle);
        learn_controls_truck = (TextView)findViewById(R.id.learn_controls_truck);

        // Each branch sets the same six text views. Adding a language needs six more strings and a
        // matching branch both here and in onCreate.
        if (strLanguage_Choosen.equalsIgnoreCase("afr"))
        {
            learn_controls_title.setText(R.string.menu_learn_controls_title_afr);
            learn_controls_des.setText(R.string.learn_controls_des1_afr);
            learn_controls_title_header.setText(R.string.learn_controls_des2_afr);
            learn_controls_motorcycle.setText(R.string.learn_controls1_afr);
            learn_controls_vehicle.setText(R.string.learn_controls2_afr);
            learn_controls_truck.setText(R.string.learn_controls3_afr);
        }
        else if (strLanguage_Choosen.equalsIgnoreCase("eng"))
        {
            learn_controls_title.setText(R.string.menu_learn_controls_title_eng);
            learn_controls_des.setText(R.string.learn_controls_des1_eng);
            learn_controls_title_header.setText(R.string.learn_controls_des2_eng);
            learn_controls_motorcycle.setText(R.string.learn_controls1_eng);
            learn_controls_vehicle.setText(R.string.learn_controls2_eng);
            learn_controls_truck.setText(R.string.learn_controls3_eng);
        }
        else
        {
            learn_controls_title.setText(R.string.menu_learn_controls_title_zul);
            learn_controls_des.setText(R.string.learn_controls_des1_zul);
            learn_controls_title_header.setText(R.string.learn_controls_des2_zul);
            learn_controls_motorcycle.setText(R.string.learn_controls1_zul);
            learn_controls_vehicle.setText(R.string.learn_controls2_zul);
            learn_controls_truck.setText(R.string.learn_controls3_zul);
        }


        // The image button and its surrounding layout in each row share one target, so a tap
        // anywhere on the row opens it. MotoNext and lydMotoNext open ControlMLearn, the vehicle
        // pair opens ControlVLearn and the truck pair opens ControlTLearn.
        MotoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each click starts a new activity on top of this one. Going back from it returns
                // here, and onStart runs again.
                Intent intent = new Intent(ControlLearn.this,ControlMLearn.class); startActivity(intent);

            }
        });

        lydMotoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ControlLearn.this,ControlMLearn.class); startActivity(intent);

            }
        });

        VehicleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ControlLearn.this,ControlVLearn.class); startActivity(intent);

            }
        });

        lydVehicleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ControlLearn.this,ControlVLearn.class); startActivity(intent);

            }
        });

        TruckNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ControlLearn.this,ControlTLearn.class); startActivity(intent);

            }
        });
        lydTruckNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ControlLearn.this,ControlTLearn.class); startActivity(intent);

            }
        });

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home id is the up arrow enabled in onCreate. Routing it through onBackPressed makes
        // it act like the system back key. Returning true marks the item as handled, and any other
        // item goes to the superclass.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
