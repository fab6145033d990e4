/*
 * Builds the MORE page in the stored language and wires its button to the store listing of the
 * developer's apps. The store app's market URI is tried first and the web page second.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norronex.k53southafricam.R;

/**
 * MORE page, shown in both menus and by MoreAppsActivity: opens the store's list of the maker's
 * apps, in the store app when there is one, else in a browser.
 */
public class MoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.menu_more_fragment, container, false);
        TextView title = v.findViewById(R.id.txtMoreTitle);
        TextView description = v.findViewById(R.id.txtMoreDes);
        Button moreApps = v.findViewById(R.id.btnMoreApps);

        // With the empty default, an unset language falls to the Zul strings; Afr and Eng match
        // case-insensitively.
        SharedPreferences preferences = requireActivity().getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        String k53_lang = preferences.getString("k53_lang", "");
        if (k53_lang.equalsIgnoreCase("Afr")) {
            title.setText(R.string.more_title_afr);
            description.setText(R.string.more_des_afr);
            moreApps.setText(R.string.more_btn_afr);
        } else if (k53_lang.equalsIgnoreCase("Eng")) {
            title.setText(R.string.more_title_eng);
            description.setText(R.string.more_des_eng);
            moreApps.setText(R.string.more_btn_eng);
        } else {
            title.setText(R.string.more_title_zul);
            description.setText(R.string.more_des_zul);
            moreApps.setText(R.string.more_btn_zul);
        }

        // The click runs while the fragment is attached, so startActivity goes through the host
        // activity.
        moreApps.setOnClickListener(view -> {
            try {
                // Only a store app handles the market scheme; with none installed, startActivity
                // throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Developer")));
            } catch (ActivityNotFoundException e) {
                // The same listing over https, opened by whichever app handles web links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
        });
        // Returned unattached; the hosting container or pager adds it.
        return v;
    }
}
