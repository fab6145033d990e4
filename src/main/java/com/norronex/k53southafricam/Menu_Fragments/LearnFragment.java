/*
 * Builds the learn menu of three sections, road signs, road rules and controls, each with a
 * button, a clickable layout, a title and a description. Labels come from the "k53_lang"
 * preference in "K53_Preferences". "Afr" or "Eng" are matched ignoring case, and any other or
 * unset value takes the _zul strings. For each section, the button and its layout both start the
 * same learning activity, so a tap on either opens it. All binding happens once, in onCreateView.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norronex.k53southafricam.Activities.Learn.ControlLearn;
import com.norronex.k53southafricam.Activities.Learn.RulesLearn;
import com.norronex.k53southafricam.Activities.Learn.SignsLearn;
import com.norronex.k53southafricam.R;

public class LearnFragment extends Fragment
{
    /**
     * One button per section; each opens the same activity as the layout in the same position on
     * the next line.
     */
    private Button signLearn, rulesLearn, controlsLearn;
    private LinearLayout lyot_SignLearn, lyot_RulesLearn, lyot_ControlsLearn;
    private TextView menu_learn_road_sign_title, menu_learn_road_sign_des, menu_learn_road_rules_title, menu_learn_road_rules_des,
            menu_learn_controls_title, menu_learn_controls_des;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        View view = inflater.inflate(R.layout.menu_learn_fragment, container, false);

        // Lookups go through the freshly inflated view, since the fragment's own view is only set
        // once this method returns.
        signLearn = (Button) view.findViewById(R.id.btnSignLearn);
        rulesLearn = (Button) view.findViewById(R.id.btnRulesLearn);
        controlsLearn = (Button) view.findViewById(R.id.btnControlsLearn);
        lyot_SignLearn = (LinearLayout) view.findViewById(R.id.lyot_SignLearn);
        lyot_RulesLearn = (LinearLayout) view.findViewById(R.id.lyot_RulesLearn);
        lyot_ControlsLearn = (LinearLayout) view.findViewById(R.id.lyot_ControlsLearn);

        menu_learn_road_sign_title = (TextView) view.findViewById(R.id.menu_learn_road_sign_title);
        menu_learn_road_sign_des = (TextView) view.findViewById(R.id.menu_learn_road_sign_des);
        menu_learn_road_rules_title = (TextView) view.findViewById(R.id.menu_learn_road_rules_title);
        menu_learn_road_rules_des = (TextView) view.findViewById(R.id.menu_learn_road_rules_des);
        menu_learn_controls_title = (TextView) view.findViewById(R.id.menu_learn_controls_title);
        menu_learn_controls_des = (TextView) view.findViewById(R.id.menu_learn_controls_des);

        // The context is available here because onCreateView runs while the fragment is attached;
        // the file and key are the same ones SignsActivity reads.
        SharedPreferences prefs = getContext().getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // Case-insensitive match: "afr", "AFR" and "Afr" all take this branch; the empty string
        // from an unset preference falls to the last branch.
        if(prefs.getString("k53_lang","").equalsIgnoreCase("Afr"))
        {
            signLearn.setText(R.string.menu_learn_road_sign_afr);
            menu_learn_road_sign_title.setText(R.string.menu_learn_road_sign_title_afr);
            menu_learn_road_sign_des.setText(R.string.menu_learn_road_sign_des_afr);

            rulesLearn.setText(R.string.menu_learn_road_rules_afr);
            menu_learn_road_rules_title.setText(R.string.menu_learn_road_rules_title_afr);
            menu_learn_road_rules_des.setText(R.string.menu_learn_road_rules_des_afr);

            controlsLearn.setText(R.string.menu_learn_controls_afr);
            menu_learn_controls_title.setText(R.string.menu_learn_controls_title_afr);
            menu_learn_controls_des.setText(R.string.menu_learn_controls_des_afr);
        }
        else if(prefs.getString("k53_lang","").equalsIgnoreCase("Eng"))
        {
            signLearn.setText(R.string.menu_learn_road_sign_eng);
            menu_learn_road_sign_title.setText(R.string.menu_learn_road_sign_title_eng);
            menu_learn_road_sign_des.setText(R.string.menu_learn_road_sign_des_eng);

            rulesLearn.setText(R.string.menu_learn_road_rules_eng);
            menu_learn_road_rules_title.setText(R.string.menu_learn_road_rules_title_eng);
            menu_learn_road_rules_des.setText(R.string.menu_learn_road_rules_des_eng);

            controlsLearn.setText(R.string.menu_learn_controls_eng);
            menu_learn_controls_title.setText(R.string.menu_learn_controls_title_eng);
            menu_learn_controls_des.setText(R.string.menu_learn_controls_des_eng);
        }
        else
        {
            // Fallback for every value other than Afr or Eng, so a new language added to the
            // preference shows these strings until it gets its own branch.
            signLearn.setText(R.string.menu_learn_road_sign_zul);
            menu_learn_road_sign_title.setText(R.string.menu_learn_road_sign_title_zul);
            menu_learn_road_sign_des.setText(R.string.menu_learn_road_sign_des_zul);

            rulesLearn.setText(R.string.menu_learn_road_rules_zul);
            menu_learn_road_rules_title.setText(R.string.menu_learn_road_rules_title_zul);
            menu_learn_road_rules_des.setText(R.string.menu_learn_road_rules_des_zul);

            controlsLearn.setText(R.string.menu_learn_controls_zul);
            menu_learn_controls_title.setText(R.string.menu_learn_controls_title_zul);
            menu_learn_controls_des.setText(R.string.menu_learn_controls_des_zul);
        }

        // Each section's button and layout get separate listeners with the same target, so
        // changing a section's target means changing both listeners.
        signLearn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // getActivity() is the host activity; the Intent names SignsLearn explicitly and
                // carries no extras, so the learn screen has to work without any input.
                Intent intent = new Intent(getActivity(), SignsLearn.class);
                startActivity(intent);
            }
        });
        lyot_SignLearn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getActivity(), SignsLearn.class);
                startActivity(intent);
            }
        });
        rulesLearn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens RulesLearn with no extras, the same target as the rules layout below.
                Intent intent = new Intent(getActivity(), RulesLearn.class);
                startActivity(intent);
            }
        });
        lyot_RulesLearn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getActivity(), RulesLearn.class);
                startActivity(intent);
            }
        });
        controlsLearn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens ControlLearn with no extras, the same target as the controls layout below.
                Intent intent = new Intent(getActivity(), ControlLearn.class);
                startActivity(intent);
            }
        });
        lyot_ControlsLearn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getActivity(), ControlLearn.class);
                startActivity(intent);
            }
        });

        // The returned view becomes the fragment's root; the fields above keep references into it.
        return view;
    }
}
