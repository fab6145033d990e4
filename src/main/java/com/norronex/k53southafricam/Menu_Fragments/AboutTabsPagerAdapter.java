/*
 * Supplies the pages of a ViewPager: position 0 is AboutFragment and every other position is
 * PrivacyFragment.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of CompanyDetails: ABOUT and PRIVACY.
 */
public class AboutTabsPagerAdapter extends FragmentStatePagerAdapter {
    private final int numOfTabs;

    public AboutTabsPagerAdapter(FragmentManager fm, int numOfTabs) {
        // Only the visible page is resumed; the others are held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new AboutFragment();
        }
        // Reached for any position but 0, so a count above 2 repeats the privacy page.
        return new PrivacyFragment();
    }

    @Override
    public int getCount() {
        // The caller's tab count, not a fixed 2, sets how many pages exist.
        return numOfTabs;
    }
}
