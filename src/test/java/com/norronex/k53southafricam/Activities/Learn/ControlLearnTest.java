/*
 * Robolectric test that walks from the learner's menu to ControlLearn and then to each controls
 * page. For each page it checks the started activity class and the English title.
 */
package com.norronex.k53southafricam.Activities.Learn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norronex.k53southafricam.Activities.Learn.Control_Pages.ControlMLearn;
import com.norronex.k53southafricam.Activities.Learn.Control_Pages.ControlTLearn;
import com.norronex.k53southafricam.Activities.Learn.Control_Pages.ControlVLearn;
import com.norronex.k53southafricam.MenuActivity;
import com.norronex.k53southafricam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The controls job: LEARN tab -> ControlLearn -> the motorcycle, light and heavy vehicle pages,
 * each showing its controls in the stored language.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlLearnTest {

    @Test
    public void eachControlsPageOpensFromControlLearn() {
        // The language is stored before any screen is built, because the screens read it when
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("K53_Preferences", 0)
                .edit().putString("k53_lang", "Eng").commit();
        // setup runs create, start and resume, so the click listeners are in place before the
        // click.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.btnControlsLearn).performClick();
        // Robolectric records the started intent instead of launching it; this call removes it
        // from the queue, so each click is read exactly once.
        Intent next = shadowOf(menu).getNextStartedActivity();
        ControlLearn controls = Robolectric.buildActivity(ControlLearn.class, next).setup().get();

        // Each row holds the button to click, the expected activity class, the title view id and
        // that title's expected English text.
        Object[][] pages = {
                {R.id.btnMotoControl, ControlMLearn.class, R.id.learn_controls_bike_title, "Motorcycle controls"},
                {R.id.btnVehicle_Manual, ControlVLearn.class, R.id.learn_controls_light_motor_title, "Light motor vehicle controls"},
                {R.id.btnTruck, ControlTLearn.class, R.id.learn_controls_heavy_motor_title, "Heavy motor vehicle controls"}};
        for (Object[] p : pages) {
            controls.findViewById((Integer) p[0]).performClick();
            next = shadowOf(controls).getNextStartedActivity();
            // Comparing the component's class name checks that the intent targets the right screen
            // before that screen is built.
            assertEquals(((Class<?>) p[1]).getName(), next.getComponent().getClassName());
            // The row's class is cast to an Activity type so Robolectric can build it with the
            // captured intent.
            @SuppressWarnings("unchecked")
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) p[1], next).setup().get();
            assertEquals(p[3], ((TextView) page.findViewById((Integer) p[2])).getText().toString());
        }
    }
}
