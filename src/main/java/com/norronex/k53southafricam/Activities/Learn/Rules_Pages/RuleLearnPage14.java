/*
 * Fixes RuleLearnPage to page 14, so it reads learn_rules/<lang>/page14_<lang>.txt with the page14
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 14. */
public class RuleLearnPage14 extends RuleLearnPage {
    public RuleLearnPage14() {
        super(14, R.string.learn_rules_road_page14_afr, R.string.learn_rules_road_page14_eng, R.string.learn_rules_road_page14_zul);
    }
}
