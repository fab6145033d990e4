/*
 * Fixes RuleLearnPage to page 17, so it reads learn_rules/<lang>/page17_<lang>.txt with the page17
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 17. */
public class RuleLearnPage17 extends RuleLearnPage {
    public RuleLearnPage17() {
        super(17, R.string.learn_rules_road_page17_afr, R.string.learn_rules_road_page17_eng, R.string.learn_rules_road_page17_zul);
    }
}
