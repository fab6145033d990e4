/*
 * Fixes RuleLearnPage to page 7, so it reads learn_rules/<lang>/page7_<lang>.txt with the page7
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 7. */
public class RuleLearnPage7 extends RuleLearnPage {
    public RuleLearnPage7() {
        super(7, R.string.learn_rules_road_page7_afr, R.string.learn_rules_road_page7_eng, R.string.learn_rules_road_page7_zul);
    }
}
