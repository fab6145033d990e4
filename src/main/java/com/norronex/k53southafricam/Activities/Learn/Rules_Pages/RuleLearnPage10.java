/*
 * Fixes RuleLearnPage to page 10, so it reads learn_rules/<lang>/page10_<lang>.txt with the page10
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 10. */
public class RuleLearnPage10 extends RuleLearnPage {
    public RuleLearnPage10() {
        super(10, R.string.learn_rules_road_page10_afr, R.string.learn_rules_road_page10_eng, R.string.learn_rules_road_page10_zul);
    }
}
