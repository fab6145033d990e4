/*
 * Fixes RuleLearnPage to page 13, so it reads learn_rules/<lang>/page13_<lang>.txt with the page13
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 13. */
public class RuleLearnPage13 extends RuleLearnPage {
    public RuleLearnPage13() {
        super(13, R.string.learn_rules_road_page13_afr, R.string.learn_rules_road_page13_eng, R.string.learn_rules_road_page13_zul);
    }
}
