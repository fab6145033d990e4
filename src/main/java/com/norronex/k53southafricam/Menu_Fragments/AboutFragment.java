/*
 * Builds the ABOUT page from the description string for the stored language and the build's
 * version name.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norronex.k53southafricam.BuildConfig;
import com.norronex.k53southafricam.R;

/**
 * ABOUT page of CompanyDetails: what the app offers and its version, in the stored language.
 */
public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view itself.
        View v = inflater.inflate(R.layout.menu_about_fragment, container, false);
        TextView about = v.findViewById(R.id.txtAbout);
        TextView version = v.findViewById(R.id.txtVersion);

        SharedPreferences preferences = requireActivity().getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // With the empty default, an unset language gets the Zul text; Afr and Eng match
        // case-insensitively.
        String k53_lang = preferences.getString("k53_lang", "");
        if (k53_lang.equalsIgnoreCase("Afr")) {
            about.setText(R.string.about_des_afr);
        } else if (k53_lang.equalsIgnoreCase("Eng")) {
            about.setText(R.string.about_des_eng);
        } else {
            about.setText(R.string.about_des_zul);
        }
        // The versionName fixed at build time, shown unchanged in every language.
        version.setText(BuildConfig.VERSION_NAME);
        return v;
    }
}
