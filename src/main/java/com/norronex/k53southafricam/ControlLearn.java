/*
 * Acts as the menu for the controls learning pages: three buttons open the motorcycle, vehicle and
 * truck pages. The page classes are ControlMLearn, ControlVLearn and ControlTLearn. The screen has
 * no ads and keeps no state beyond the view references. The Up arrow in the coloured action bar
 * behaves like the back key.
 */
package com.norronex.k53southafricam;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.norronex.k53southafricam.Activities.Learn.Control_Pages.ControlVLearn;
import android.widget.Button;

public class ControlLearn extends AppCompatActivity {
    private ActionBar actionBar;
    private Button motoNext;
    private Button vehicleNext;
    private Button TruckNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.controls_learn_activity);
        actionBar= getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        motoNext = findViewById(R.id.btnMotoControl);
        vehicleNext = findViewById(R.id.btnVehicle_Manual);
        TruckNext = findViewById(R.id.btnTruck);

        // Listeners are attached in onStart, so they are set again each time the screen becomes
        // visible; each click starts the page without extras.
        motoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ControlLearn.this, ControlMLearn.class);
                startActivity(intent);
            }
        });

        vehicleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ControlLearn.this, ControlVLearn.class);
                startActivity(intent);
            }
        });

        TruckNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ControlLearn.this, ControlTLearn.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id= item.getItemId();
        if(id==android.R.id.home){
            // Delegating to onBackPressed gives Up the same result as the hardware back key,
            // returning to the screen that opened this menu.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
