/*
 * Fixes RuleLearnPage to page 6, so it reads learn_rules/<lang>/page6_<lang>.txt with the page6
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 6. */
public class RuleLearnPage6 extends RuleLearnPage {
    public RuleLearnPage6() {
        super(6, R.string.learn_rules_road_page6_afr, R.string.learn_rules_road_page6_eng, R.string.learn_rules_road_page6_zul);
    }
}
