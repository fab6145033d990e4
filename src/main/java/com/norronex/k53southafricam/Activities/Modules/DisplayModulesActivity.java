/*
 * Shows one module from four intent extras: title, image name, vehicle type and file name. The
 * image is looked up among the app's drawables by name, and the page is loaded into a WebView from
 * the app's assets. The stored k53_lang picks both the language folder and the file-name suffix.
 */
package com.norronex.k53southafricam.Activities.Modules;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.R;

/**
 * Shows one driver's test module, named by the extras of the module menus: module_title in the
 * action bar, the drawable module_image when not empty, and the page
 * www/<afr|eng|zul>/<module_vehicle_type>/<module_filename>[_afr|_zul].html in the stored language.
 */
public class DisplayModulesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_display_module);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        Intent intent = getIntent();
        String title = intent.getStringExtra("module_title");
        String vehicleType = intent.getStringExtra("module_vehicle_type");
        String filename = intent.getStringExtra("module_filename");
        String image = intent.getStringExtra("module_image");
        // Without a title extra, the action bar keeps its default title.
        if (title != null) {
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + title + "</font>"));
        }

        ImageView moduleImage = findViewById(R.id.imgModule);
        // getIdentifier returns 0 when no drawable has that name; a null or empty extra skips the
        // lookup and also yields 0.
        int imageId = (image == null || image.isEmpty()) ? 0 : getResources().getIdentifier(image, "drawable", getPackageName());
        if (imageId != 0) {
            moduleImage.setImageResource(imageId);
        } else {
            // GONE rather than INVISIBLE, so a missing image takes no space above the page.
            moduleImage.setVisibility(View.GONE);
        }

        SharedPreferences preferences = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        String k53_lang = preferences.getString("k53_lang", "");
        String folder, suffix;
        // Afr and Eng match case-insensitively; any other value, including the empty default,
        // selects Zul.
        if (k53_lang.equalsIgnoreCase("Afr")) {
            folder = "afr";
            suffix = "_afr";
        } else if (k53_lang.equalsIgnoreCase("Eng")) {
            folder = "eng";
            suffix = "";
        } else {
            folder = "zul";
            suffix = "_zul";
        }
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/www/" + folder + "/" + vehicleType + "/" + filename + suffix + ".html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this screen instead of navigating to a declared parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
