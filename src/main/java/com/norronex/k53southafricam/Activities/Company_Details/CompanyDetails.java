package com.norronex.k53southafricam.Activities.Company_Details;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norronex.k53southafricam.Menu_Fragments.AboutTabsPagerAdapter;
import com.norronex.k53southafricam.R;

/**
 * Screen with two tabs, ABOUT and PRIVACY, whose pages come from AboutTabsPagerAdapter.
 */
public class CompanyDetails extends AppCompatActivity {


    private TabLayout tabLayout;
    private ViewPager viewPager;
    private AboutTabsPagerAdapter mAdapter;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Edge-to-edge is switched on before super.onCreate and setContentView, so the first
        // layout pass already draws behind the system bars.
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);

        // Inflate the view from the layout resource...
        setContentView(R.layout.act_set_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tabLayout = (TabLayout)findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("ABOUT"));
        tabLayout.addTab(tabLayout.newTab().setText("PRIVACY"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (ViewPager)findViewById(R.id.pager);

        // The adapter gets the tab count (2 here), so it serves exactly one page per tab added
        // above.
        mAdapter = new AboutTabsPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // setupWithViewPager replaces the tabs, so the labels are set again
        tabLayout.getTabAt(0).setText("ABOUT");
        tabLayout.getTabAt(1).setText("PRIVACY");

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity is about to become visible.

    }

    @Override
    public void onPause() {
        super.onPause();
        // Another activity is taking focus (this activity is about to be "paused").

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity is about to be destroyed.
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed(); // Always call the superclass

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The toolbar's home button closes this screen.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
