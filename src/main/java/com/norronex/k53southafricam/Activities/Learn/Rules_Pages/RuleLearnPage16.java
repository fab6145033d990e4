/*
 * Fixes RuleLearnPage to page 16, so it reads learn_rules/<lang>/page16_<lang>.txt with the page16
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 16. */
public class RuleLearnPage16 extends RuleLearnPage {
    public RuleLearnPage16() {
        super(16, R.string.learn_rules_road_page16_afr, R.string.learn_rules_road_page16_eng, R.string.learn_rules_road_page16_zul);
    }
}
