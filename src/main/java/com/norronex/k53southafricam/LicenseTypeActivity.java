/*
 * Lets the user choose a language and a licence type before the menus. The radio group starts from
 * the stored k53_lang, and showTexts relabels the screen whenever the checked button changes.
 * Either licence button stores the checked language and opens its menu. getLanguage is the single
 * mapping from radio ids to language codes, shared by showTexts and openMenu.
 */
package com.norronex.k53southafricam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen after the splash: the user picks the language, stored as k53_lang ("Afr", "Eng" or
 * "Zul") in K53_Preferences, and the licence, which opens the learner's or the driver's menu.
 */
public class LicenseTypeActivity extends AppCompatActivity {
    private TextView txtLicenseTitle, txtLanguageTitle;
    private RadioGroup rgLanguage;
    private Button btnLearners, btnDrivers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_license_type);

        txtLicenseTitle = findViewById(R.id.txtLicenseTitle);
        txtLanguageTitle = findViewById(R.id.txtLanguageTitle);
        rgLanguage = findViewById(R.id.rgLanguage);
        btnLearners = findViewById(R.id.btnLearners);
        btnDrivers = findViewById(R.id.btnDrivers);

        SharedPreferences preferences = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // Defaults to Eng when nothing is stored yet; an unknown stored value checks Zul.
        String k53_lang = preferences.getString("k53_lang", "Eng");
        if (k53_lang.equalsIgnoreCase("Afr")) {
            rgLanguage.check(R.id.rbAfr);
        } else if (k53_lang.equalsIgnoreCase("Eng")) {
            rgLanguage.check(R.id.rbEng);
        } else {
            rgLanguage.check(R.id.rbZul);
        }
        // Called once here because the listener below fires only on later changes.
        showTexts();
        // The labels follow the checked language; it is stored when a licence is chosen.
        rgLanguage.setOnCheckedChangeListener((group, checkedId) -> showTexts());

        btnLearners.setOnClickListener(v -> openMenu(MenuActivity.class));
        btnDrivers.setOnClickListener(v -> openMenu(MenuDriversAct.class));
    }

    private String getLanguage() {
        // Any id other than rbAfr and rbEng, including -1 when nothing is checked, gives Zul.
        int checked = rgLanguage.getCheckedRadioButtonId();
        if (checked == R.id.rbAfr) {
            return "Afr";
        } else if (checked == R.id.rbEng) {
            return "Eng";
        }
        return "Zul";
    }

    private void showTexts() {
        String k53_lang = getLanguage();
        // A case-sensitive match is enough, since getLanguage only returns these three codes.
        if (k53_lang.equals("Afr")) {
            txtLicenseTitle.setText(R.string.license_title_afr);
            txtLanguageTitle.setText(R.string.license_language_afr);
            btnLearners.setText(R.string.license_learners_afr);
            btnDrivers.setText(R.string.license_drivers_afr);
        } else if (k53_lang.equals("Eng")) {
            txtLicenseTitle.setText(R.string.license_title_eng);
            txtLanguageTitle.setText(R.string.license_language_eng);
            btnLearners.setText(R.string.license_learners_eng);
            btnDrivers.setText(R.string.license_drivers_eng);
        } else {
            txtLicenseTitle.setText(R.string.license_title_zul);
            txtLanguageTitle.setText(R.string.license_language_zul);
            btnLearners.setText(R.string.license_learners_zul);
            btnDrivers.setText(R.string.license_drivers_zul);
        }
    }

    private void openMenu(Class<?> menu) {
        // commit writes synchronously, so the menu opened next already reads the new language from
        // K53_Preferences.
        getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE).edit()
                .putString("k53_lang", getLanguage()).commit();
        startActivity(new Intent(LicenseTypeActivity.this, menu));
        // finish removes this chooser from the back stack, so pressing back in the menu does not
        // come back here.
        finish();
    }
}
