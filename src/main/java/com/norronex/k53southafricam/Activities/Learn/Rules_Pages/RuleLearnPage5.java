/*
 * Fixes RuleLearnPage to page 5, so it reads learn_rules/<lang>/page5_<lang>.txt with the page5
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 5. */
public class RuleLearnPage5 extends RuleLearnPage {
    public RuleLearnPage5() {
        super(5, R.string.learn_rules_road_page5_afr, R.string.learn_rules_road_page5_eng, R.string.learn_rules_road_page5_zul);
    }
}
