/*
 * Maps learner menu tab positions to new page fragments, so the tab order and this switch must
 * stay aligned.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of the learner's menu: TEST, LEARN, PROGRESS and MORE, in the order of MenuActivity's tabs.
 */
public class LearnersTabsPagerAdapter extends FragmentStatePagerAdapter {
    private final int numOfTabs;

    public LearnersTabsPagerAdapter(FragmentManager fm, int numOfTabs) {
        // Only the selected page is resumed; the pages beside it stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new TestFragment();
            case 1:
                return new LearnFragment();
            case 2:
                return new ProgressFragment();
            // Position 3 and any higher position land here, so a count above 4 repeats the MORE
            // page.
            default:
                return new MoreFragment();
        }
    }

    @Override
    public int getCount() {
        // Supplied by the caller; with 4 tabs the pager requests positions 0 to 3.
        return numOfTabs;
    }
}
