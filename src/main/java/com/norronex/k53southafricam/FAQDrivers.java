/*
 * Shows the driver's FAQ layout with a blue action bar and an up button; the menu button starts
 * MenuDriversAct on top of this screen.
 */
package com.norronex.k53southafricam;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Driver's licence FAQ screen; its menu button opens MenuDriversAct and is hidden when the extra
 * show_Menu_button is false.
 */
public class FAQDrivers extends AppCompatActivity {
    private ActionBar actionBar;
    private Button menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq_drivers_activity);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        menu = findViewById(R.id.btnMenu);
        // The extra defaults to true, so a caller that omits it gets the button.
        if (!getIntent().getBooleanExtra("show_Menu_button", true)) {
            menu.setVisibility(View.GONE);
        }
        // The listener is set even when the button is hidden, but a GONE button cannot be tapped.
        menu.setOnClickListener(v -> startActivity(new Intent(FAQDrivers.this, MenuDriversAct.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true marks the up press as handled, so the superclass never sees it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
