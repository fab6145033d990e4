/*
 * Fixes RuleLearnPage to page 15, so it reads learn_rules/<lang>/page15_<lang>.txt with the page15
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 15. */
public class RuleLearnPage15 extends RuleLearnPage {
    public RuleLearnPage15() {
        super(15, R.string.learn_rules_road_page15_afr, R.string.learn_rules_road_page15_eng, R.string.learn_rules_road_page15_zul);
    }
}
