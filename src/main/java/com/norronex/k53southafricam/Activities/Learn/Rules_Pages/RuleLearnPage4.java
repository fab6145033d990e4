/*
 * Fixes RuleLearnPage to page 4, so it reads learn_rules/<lang>/page4_<lang>.txt with the page4
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 4. */
public class RuleLearnPage4 extends RuleLearnPage {
    public RuleLearnPage4() {
        super(4, R.string.learn_rules_road_page4_afr, R.string.learn_rules_road_page4_eng, R.string.learn_rules_road_page4_zul);
    }
}
