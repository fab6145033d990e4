/*
 * Supplies the driver's menu pages: ModuleFragment at position 0 and MoreFragment at every other
 * position.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of the driver's menu: DRIVERS LICENSE and MORE, in the order of MenuDriversAct's tabs.
 */
public class DriversTabPagerAdapter extends FragmentStatePagerAdapter {
    private final int numOfTabs;

    public DriversTabPagerAdapter(FragmentManager fm, int numOfTabs) {
        // Only the visible page reaches resumed; its neighbours are held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; the state adapter saves and restores fragment state as
        // pages leave and return.
        if (position == 0) {
            return new ModuleFragment();
        }
        return new MoreFragment();
    }

    @Override
    public int getCount() {
        // Must match the menu's tab count, because the pager only asks for positions below it.
        return numOfTabs;
    }
}
