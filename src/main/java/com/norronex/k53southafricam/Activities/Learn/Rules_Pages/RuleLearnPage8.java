/*
 * Fixes RuleLearnPage to page 8, so it reads learn_rules/<lang>/page8_<lang>.txt with the page8
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 8. */
public class RuleLearnPage8 extends RuleLearnPage {
    public RuleLearnPage8() {
        super(8, R.string.learn_rules_road_page8_afr, R.string.learn_rules_road_page8_eng, R.string.learn_rules_road_page8_zul);
    }
}
