/*
 * Loads the bundled privacy policy page into a WebView, the same page in every language.
 */
package com.norronex.k53southafricam.Menu_Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.norronex.k53southafricam.R;

/**
 * PRIVACY page of CompanyDetails: the privacy policy page that ships with the app.
 */
public class PrivacyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.menu_privacy_fragment, container, false);
        WebView webView = v.findViewById(R.id.webview);
        // android_asset URLs read from the app's assets folder, so no network is needed.
        webView.loadUrl("file:///android_asset/www/privacy_policy.html");
        return v;
    }
}
