/*
 * Fixes RuleLearnPage to page 2, so it reads learn_rules/<lang>/page2_<lang>.txt with the page2
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 2. */
public class RuleLearnPage2 extends RuleLearnPage {
    public RuleLearnPage2() {
        super(2, R.string.learn_rules_road_page2_afr, R.string.learn_rules_road_page2_eng, R.string.learn_rules_road_page2_zul);
    }
}
