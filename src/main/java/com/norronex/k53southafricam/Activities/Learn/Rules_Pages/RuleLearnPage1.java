/*
 * Fixes RuleLearnPage to page 1, so it reads learn_rules/<lang>/page1_<lang>.txt with the page1
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 1. */
public class RuleLearnPage1 extends RuleLearnPage {
    public RuleLearnPage1() {
        super(1, R.string.learn_rules_road_page1_afr, R.string.learn_rules_road_page1_eng, R.string.learn_rules_road_page1_zul);
    }
}
