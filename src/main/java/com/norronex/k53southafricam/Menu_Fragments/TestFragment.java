/*
 * Builds the test menu screen. onCreateView inflates the layout, finds five test buttons and a
 * like button, and gives each a click handler that starts an activity or opens an outside page.
 * onStart then relabels the five test buttons from the language saved in shared preferences.
 * onStart therefore depends on onCreateView having already assigned the button fields. Only the
 * controls button adds an extra that names which test to load.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.norronex.k53southafricam.Activities.Test.BookActivity;
import com.norronex.k53southafricam.Activities.Test.CodeTestActivity;
import com.norronex.k53southafricam.Activities.Test.RandomActivity;
import com.norronex.k53southafricam.Activities.Test.RulesActivity;
import com.norronex.k53southafricam.Activities.Test.SignsActivity;
import com.norronex.k53southafricam.R;

public class TestFragment extends Fragment {
   /**
    * These are kept as fields because onStart relabels them after onCreateView has found them in
    * the inflated view.
    */
   private Button controlTest, bookTest, signTest,roadTest, randomTest;
    private ImageButton likeButton;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // With attachToRoot set to false, inflate returns the layout root without attaching it,
        // and the fragment manager adds it to the container itself.
        final View v = inflater.inflate(R.layout.menu_test_fragment, container,
                false);
        // Get the buttons
        randomTest = v.findViewById(R.id.btnRandomTest);
        bookTest = v.findViewById(R.id.btnBookTest);
        signTest = v.findViewById(R.id.btnSignTest);
        roadTest = v.findViewById(R.id.btnRoadTest);
        controlTest = v.findViewById(R.id.btnControlsTest);
        likeButton = v.findViewById(R.id.btnFBLike);

        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app deep link is tried first. If no installed app handles it, startActivity
                // throws ActivityNotFoundException and the web address is opened instead. Any
                // other exception from the first attempt is caught and ignored.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/ExampleDrivingPage/")));
                } catch (Exception e) {

                }
            }
        });

        // getActivity() supplies the context for each of these intents, and these four buttons
        // each start one test activity with no extras.
        randomTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent (getActivity(), RandomActivity.class);
                startActivity(myIntent);
            }
        });
        bookTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent (getActivity(), BookActivity.class);
                startActivity(myIntent);
            }
        });
        signTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent (getActivity(), SignsActivity.class);
                startActivity(myIntent);
            }
        });
        roadTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent (getActivity(), RulesActivity.class);
                startActivity(myIntent);
            }
        });

        controlTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent (getActivity(), CodeTestActivity.class);
                // CodeTestActivity receives the value Controls under the key test_Filename, so
                // renaming either string changes what that activity gets.
                myIntent.putExtra("test_Filename", "Controls");
                startActivity(myIntent);

            }
        });

        return v;
    }
    /**
     * This runs each time the fragment starts, so a language saved elsewhere takes effect when the
     * user returns to this menu.
     */
    @Override
    public void onStart() {
        super.onStart();
        // A missing k53_lang key yields the empty-string default rather than null, so the
        // equalsIgnoreCase calls below cannot throw on it.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("K53_Preferences",
                Context.MODE_PRIVATE);
        // Matching ignores case, so a stored value of AFR or Afr also selects the _afr strings.
        if (sharedPreferences.getString("k53_lang", "").equalsIgnoreCase("afr")){
            randomTest.setText(R.string.menu_pc_test_afr);
            bookTest.setText(R.string.menu_book_test_afr);
            signTest.setText(R.string.menu_sign_test_afr);
            roadTest.setText(R.string.menu_road_test_afr);
            controlTest.setText(R.string.menu_control_test_afr);
        } else if (sharedPreferences.getString("k53_lang", "").equalsIgnoreCase("eng")) {
            randomTest.setText(R.string.menu_pc_test_eng);
            bookTest.setText(R.string.menu_book_test_eng);
            signTest.setText(R.string.menu_sign_test_eng);
            roadTest.setText(R.string.menu_road_test_eng);
            controlTest.setText(R.string.menu_control_test_eng);
        } else {
            // Any other value falls through to the _zul strings, including the empty default when
            // no language was saved.
            randomTest.setText(R.string.menu_pc_test_zul);
            bookTest.setText(R.string.menu_book_test_zul);
            signTest.setText(R.string.menu_sign_test_zul);
            roadTest.setText(R.string.menu_road_test_zul);
            controlTest.setText(R.string.menu_control_test_zul);
        }
    }
}
