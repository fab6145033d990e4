/*
 * Fixes RuleLearnPage to page 18, so it reads learn_rules/<lang>/page18_<lang>.txt with the page18
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 18. */
public class RuleLearnPage18 extends RuleLearnPage {
    public RuleLearnPage18() {
        super(18, R.string.learn_rules_road_page18_afr, R.string.learn_rules_road_page18_eng, R.string.learn_rules_road_page18_zul);
    }
}
