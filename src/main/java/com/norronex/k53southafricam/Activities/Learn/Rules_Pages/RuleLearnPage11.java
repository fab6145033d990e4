/*
 * Fixes RuleLearnPage to page 11, so it reads learn_rules/<lang>/page11_<lang>.txt with the page11
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 11. */
public class RuleLearnPage11 extends RuleLearnPage {
    public RuleLearnPage11() {
        super(11, R.string.learn_rules_road_page11_afr, R.string.learn_rules_road_page11_eng, R.string.learn_rules_road_page11_zul);
    }
}
