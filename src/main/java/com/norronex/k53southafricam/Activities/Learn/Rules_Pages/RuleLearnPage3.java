/*
 * Fixes RuleLearnPage to page 3, so it reads learn_rules/<lang>/page3_<lang>.txt with the page3
 * titles.
 */
package com.norronex.k53southafricam.Activities.Learn.Rules_Pages;

import com.norronex.k53southafricam.R;

/** Rules of the road, topic 3. */
public class RuleLearnPage3 extends RuleLearnPage {
    public RuleLearnPage3() {
        super(3, R.string.learn_rules_road_page3_afr, R.string.learn_rules_road_page3_eng, R.string.learn_rules_road_page3_zul);
    }
}
