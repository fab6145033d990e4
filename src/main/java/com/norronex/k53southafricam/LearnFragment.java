/*
 * Builds the learning menu screen by inflating its layout and wiring four buttons. Three of them
 * start the sign, rules and controls learning activities through explicit intents from the host
 * activity. The fourth opens a social page, preferring a handling app and falling back to a web
 * address.
 */
package com.norronex.k53southafricam;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.norronex.k53southafricam.Activities.Learn.SignsLearn;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class LearnFragment extends Fragment {

    private Button signLearn, rulesLearn, controlsLearn, likeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.learn_activity, container, false);

        signLearn = (Button) rootView.findViewById(R.id.btnSignLearn);
        rulesLearn = (Button)rootView.findViewById(R.id.btnRulesLearn);
        controlsLearn = (Button) rootView.findViewById(R.id.btnControlsLearn);
        likeButton = (Button)rootView.findViewById(R.id.btnFBLike);

        likeButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               try {
                   // Tries the app-specific URI first. If no installed app can handle it,
                   // startActivity throws ActivityNotFoundException and the catch below opens a
                   // web address in its place.
                   Intent intentFacebook = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
                   startActivity(intentFacebook);
               }
               catch (ActivityNotFoundException e) {
                   Intent intentFacebook = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/SamplePage/"));
                   startActivity(intentFacebook);
               }
               catch (Exception e) {}
           }
        });

        signLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent learnSigns = new Intent(getActivity(),SignsLearn.class);
                startActivity(learnSigns);
            }
        });

        rulesLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RulesLearn and ControlLearn resolve from this package, unlike SignsLearn, which
                // is imported from Activities.Learn.
                Intent learnrules = new Intent(getActivity(),RulesLearn.class);
                startActivity(learnrules);
            }
        });

        controlsLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent learnControls = new Intent(getActivity(),ControlLearn.class);
                startActivity(learnControls);
            }
        });
        return rootView;
    }
}
