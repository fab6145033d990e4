/*
 * Hosts the shared MoreFragment in more_container, with an up button that closes the screen.
 */
package com.norronex.k53southafricam.Activities.More;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.Menu_Fragments.MoreFragment;
import com.norronex.k53southafricam.R;

/**
 * More apps screen: shows the MORE page of the menus.
 */
public class MoreAppsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_more_apps);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Adds the fragment only on first creation; after a recreation the fragment manager
        // restores the one already added, and adding it again would show two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.more_container, new MoreFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
