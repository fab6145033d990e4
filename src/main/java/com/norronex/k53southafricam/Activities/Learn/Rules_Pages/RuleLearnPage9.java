/*
 * Fixes RuleLearnPage to page 9, so it reads learn_rules/<lang>/page9_<lang>.txt with the page9
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 9. */
public class RuleLearnPage9 extends RuleLearnPage {
    public RuleLearnPage9() {
        super(9, R.string.learn_rules_road_page9_afr, R.string.learn_rules_road_page9_eng, R.string.learn_rules_road_page9_zul);
    }
}
