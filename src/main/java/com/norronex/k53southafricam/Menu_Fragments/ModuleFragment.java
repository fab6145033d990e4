/*
 * Builds the module menu screen: it inflates one layout, looks up its buttons, row layouts and
 * text views, then fills every label from one of three string sets chosen by a stored language
 * code. Each of the three categories has two tap targets, its button and its row layout, and both
 * start the same activity (BikeModules, CarModules or TruckModules) with a plain explicit intent.
 * A separate image button opens an external social page. All of this runs once in onCreateView, so
 * the labels reflect the language stored when the view is created and are not refreshed if the
 * preference changes while it is shown.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norronex.k53southafricam.Activities.Modules.BikeModules;
import com.norronex.k53southafricam.Activities.Modules.CarModules;
import com.norronex.k53southafricam.Activities.Modules.TruckModules;
import com.norronex.k53southafricam.R;

/**
 * The fields hold view references so the label setup and the anonymous listeners inside
 * onCreateView can reach them; onCreateView is the only method that reads them.
 */
public class ModuleFragment extends Fragment {

    private Button bikeModules;
    private Button carModules;
    private Button truckModules;
    private ImageButton likeButton;

    /**
     * One whole-row layout per category, made clickable with the same target activity as the
     * matching button.
     */
    private LinearLayout lyot_Motorcycle_mod, lyot_Lightmotor_mod, lyot_Heavymotor_mod;

    private TextView drivers_menu_title_motorcycle, drivers_menu_des_motorcycle, drivers_menu_title_light, drivers_menu_des_lightmotor, drivers_menu_title_truck, drivers_menu_des_heavymotor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view two parents and fail.
        View menu_view = inflater.inflate(R.layout.menu_modules_fragment,container,false);

        // Each cast assumes the id exists in this layout with this widget type; a missing id
        // yields null and the setText calls below would then throw.
        bikeModules = (Button)menu_view.findViewById(R.id.btnMotorcycleModules);
        carModules = (Button)menu_view.findViewById(R.id.btnCarModules);
        truckModules = (Button)menu_view.findViewById(R.id.btnTruckModules);

        lyot_Motorcycle_mod = (LinearLayout)menu_view.findViewById(R.id.lyot_Motorcycle_mod);
        lyot_Lightmotor_mod = (LinearLayout)menu_view.findViewById(R.id.lyot_Lightmotor_mod);
        lyot_Heavymotor_mod = (LinearLayout)menu_view.findViewById(R.id.lyot_Heavymotor_mod);

        drivers_menu_title_motorcycle = (TextView)menu_view.findViewById(R.id.drivers_menu_title_motorcycle);
        drivers_menu_des_motorcycle = (TextView)menu_view.findViewById(R.id.drivers_menu_des_motorcycle);
        drivers_menu_title_light = (TextView)menu_view.findViewById(R.id.drivers_menu_title_light);
        drivers_menu_des_lightmotor = (TextView)menu_view.findViewById(R.id.drivers_menu_des_lightmotor);
        drivers_menu_title_truck = (TextView)menu_view.findViewById(R.id.drivers_menu_title_truck);
        drivers_menu_des_heavymotor = (TextView)menu_view.findViewById(R.id.drivers_menu_des_heavymotor);


// Buttons text load up
        SharedPreferences sharedpreferences = getContext().getSharedPreferences("K53_Preferences",Context.MODE_PRIVATE);
        // equalsIgnoreCase means "afr", "AFR" and "Afr" all select the _afr string resources.
        if (sharedpreferences.getString("k53_lang","").equalsIgnoreCase("Afr"))
        {
            drivers_menu_title_motorcycle.setText(R.string.drivers_menu_title_motorcycle_afr);
            drivers_menu_des_motorcycle.setText(R.string.drivers_menu_des_motorcycle_afr);
            drivers_menu_title_light.setText(R.string.drivers_menu_title_light_afr);
            drivers_menu_des_lightmotor.setText(R.string.drivers_menu_des_lightmotor_afr);
            drivers_menu_title_truck.setText(R.string.drivers_menu_title_truck_afr);
            drivers_menu_des_heavymotor.setText(R.string.drivers_menu_des_heavymotor_afr);
            bikeModules.setText(R.string.drivers_menu_title_btn_motorcycle_afr);
            carModules.setText(R.string.drivers_menu_title_btn_light_afr);
            truckModules.setText(R.string.drivers_menu_title_btn_truck_afr);
        }
        else if (sharedpreferences.getString("k53_lang","").equalsIgnoreCase("Eng"))
        {
            drivers_menu_title_motorcycle.setText(R.string.drivers_menu_title_motorcycle_eng);
            drivers_menu_des_motorcycle.setText(R.string.drivers_menu_des_motorcycle_eng);
            drivers_menu_title_light.setText(R.string.drivers_menu_title_light_eng);
            drivers_menu_des_lightmotor.setText(R.string.drivers_menu_des_lightmotor_eng);
            drivers_menu_title_truck.setText(R.string.drivers_menu_title_truck_eng);
            drivers_menu_des_heavymotor.setText(R.string.drivers_menu_des_heavymotor_eng);
            bikeModules.setText(R.string.drivers_menu_title_btn_motorcycle_eng);
            carModules.setText(R.string.drivers_menu_title_btn_light_eng);
            truckModules.setText(R.string.drivers_menu_title_btn_truck_eng);
        }
        else
        {
            // Any other value, including the empty default when nothing was stored, ends up here,
            // so the _zul resources act as the fallback set. All three branches set the same nine
            // views, so a new label has to be added to each branch.
            drivers_menu_title_motorcycle.setText(R.string.drivers_menu_title_motorcycle_zul);
            drivers_menu_des_motorcycle.setText(R.string.drivers_menu_des_motorcycle_zul);
            drivers_menu_title_light.setText(R.string.drivers_menu_title_light_zul);
            drivers_menu_des_lightmotor.setText(R.string.drivers_menu_des_lightmotor_zul);
            drivers_menu_title_truck.setText(R.string.drivers_menu_title_truck_zul);
            drivers_menu_des_heavymotor.setText(R.string.drivers_menu_des_heavymotor_zul);
            bikeModules.setText(R.string.drivers_menu_title_btn_motorcycle_zul);
            carModules.setText(R.string.drivers_menu_title_btn_light_zul);
            truckModules.setText(R.string.drivers_menu_title_btn_truck_zul);
        }

        // The button and row listeners for a category are identical; changing the target in one
        // and not the other would make the two tap targets open different screens.
        bikeModules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(),BikeModules.class);
                startActivity(intent);
            }
        });

        // The row gives a larger tap area with the same result as the motorcycle button above.
        lyot_Motorcycle_mod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(),BikeModules.class);
                startActivity(intent);
            }
        });

        carModules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(),CarModules.class);
                startActivity(intent);
            }
        });

        // Mirrors the car button listener for the light motor row.
        lyot_Lightmotor_mod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(),CarModules.class);
                startActivity(intent);
            }
        });

        truckModules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(),TruckModules.class);
                startActivity(intent);
            }
        });

        // Mirrors the truck button listener for the heavy motor row.
        lyot_Heavymotor_mod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(),TruckModules.class);
                startActivity(intent);
            }
        });

        //Facebook button: opens the page in the Facebook app, falling back to the browser

        likeButton = (ImageButton) menu_view.findViewById(R.id.btnFBLike);

        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Tries the fb: scheme first; when no installed app handles that URI,
                    // startActivity throws ActivityNotFoundException, which is caught below.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("fb://page/602866079832950")));
                } catch (ActivityNotFoundException e)
                {
                    // Browser fallback used when no app claims the fb: URI. The broader catch
                    // after this one only covers other exceptions thrown by the first
                    // startActivity; an exception thrown here propagates, because sibling catch
                    // clauses do not guard each other.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.facebook.com/K53SouthAfrica/")));
                }

                catch (Exception e)
                {

                }
            }
        });



        // The returned view becomes the fragment's root, and the anonymous listeners keep
        // references to this fragment for as long as the view exists.
        return  menu_view;
    }
}
