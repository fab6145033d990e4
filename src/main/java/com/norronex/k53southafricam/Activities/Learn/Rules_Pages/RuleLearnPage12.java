/*
 * Fixes RuleLearnPage to page 12, so it reads learn_rules/<lang>/page12_<lang>.txt with the page12
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 12. */
public class RuleLearnPage12 extends RuleLearnPage {
    public RuleLearnPage12() {
        super(12, R.string.learn_rules_road_page12_afr, R.string.learn_rules_road_page12_eng, R.string.learn_rules_road_page12_zul);
    }
}
