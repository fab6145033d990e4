/*
 * Shows a screen where the learner picks one of two numbered tests and then opens CodeTestActivity
 * for it. onCreate styles the action bar and sets its title, while onStart looks up the views,
 * fills every label, radio button and the button from the language stored under "k53_lang" in the
 * "K53_Preferences" preferences, and attaches the click handler. The handler sends the string
 * extras "test_Filename" and "test_Number" with the chosen test. The up arrow in the action bar
 * goes back the same way as the system back button.
 */
package com.norronex.k53southafricam.Activities.Test;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.R;

public class RandomActivity extends AppCompatActivity {

    /**
     * These view references are assigned in onStart, not onCreate, so they are null until the
     * first onStart has run.
     */
    private Button nextCode;
    private RadioGroup BookradioGroup;
    private RadioButton test1,test2;
    private TextView txtTitle,txtDes1,txtDes2, txtDes3,txtDes4,txtTitle_choose;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EdgeToEdge.enable comes before super.onCreate and setContentView so the window is
        // already set to draw behind the system bars when the layout is inflated.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_k53test_activity);

        // Get the ActionBar
        actionBar = getSupportActionBar();

        // Set the Back button on the Action Bar
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Set a blue background color
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));

        // White stacked background
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        // Only the action bar title is set here; the body texts are set in onStart.
        SharedPreferences settings = getSharedPreferences("K53_Preferences", MODE_PRIVATE);
        // The stored value is matched case-insensitively. "Afr" and "Eng" pick those resources,
        // and any other value, including the empty default when nothing is stored, falls through
        // to the _zul title. The text is wrapped in a white font tag and parsed by Html.fromHtml
        // so it shows white on the blue bar.
        if (settings.getString("k53_lang","").equalsIgnoreCase("Afr")){
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + this.getString(R.string.pc_test_title_afk)+ "</font>"));
        }
        else if (settings.getString("k53_lang","").equalsIgnoreCase("Eng")){
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + this.getString(R.string.pc_test_title_eng)+ "</font>"));
        }
        else {
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + this.getString(R.string.pc_test_title_zul)+ "</font>"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Because the views are looked up and filled here, they are refreshed every time the
        // screen becomes visible again, for example after returning from the test. A language
        // change saved meanwhile therefore shows in the body, but not in the action bar title,
        // which is only set in onCreate.
        nextCode = (Button) findViewById(R.id.btnRandCode);
        BookradioGroup = (RadioGroup) findViewById(R.id.radioGroupktest);

        test1 = (RadioButton) findViewById(R.id.rdTest1);
        test2 = (RadioButton) findViewById(R.id.rdTest2);

        txtTitle = (TextView) findViewById(R.id.test_title);
        txtDes1 = (TextView) findViewById(R.id.test_des1);
        txtDes2 = (TextView) findViewById(R.id.test_des2);
        txtDes3 = (TextView) findViewById(R.id.test_des3);
        txtDes4 = (TextView) findViewById(R.id.test_des4);
        txtTitle_choose = (TextView) findViewById(R.id.test_choose);

        SharedPreferences settings = getSharedPreferences("K53_Preferences", MODE_PRIVATE);

        // This is the same three-way language choice as in onCreate. Each branch sets all nine
        // texts, so a view added to the layout needs a line in every branch or it keeps its layout
        // text for that language.
        if (settings.getString("k53_lang","").equalsIgnoreCase("Afr")) {

            txtTitle.setText(R.string.pc_test_title_afk);
            txtDes1.setText(R.string.pc_test_des1_afr);
            txtDes2.setText(R.string.pc_test_des2_afr);
            txtDes3.setText(R.string.pc_test_des3_afr);
            txtDes4.setText(R.string.pc_test_des4_afr);
            txtTitle_choose.setText(R.string.test_title_choose_afk);
            test1.setText(R.string.test_number_1_afr);
            test2.setText(R.string.test_number_2_afr);
            nextCode.setText(R.string.continue_afr);

        }
        else if (settings.getString("k53_lang","").equalsIgnoreCase("Eng")){
            txtTitle.setText(R.string.pc_test_title_eng);
            txtDes1.setText(R.string.pc_test_des1_eng);
            txtDes2.setText(R.string.pc_test_des2_eng);
            txtDes3.setText(R.string.pc_test_des3_eng);
            txtDes4.setText(R.string.pc_test_des4_eng);
            txtTitle_choose.setText(R.string.test_title_choose_eng);
            test1.setText(R.string.test_number_1_eng);
            test2.setText(R.string.test_number_2_eng);
            nextCode.setText(R.string.continue_eng);
        }
        else {
            txtTitle.setText(R.string.pc_test_title_zul);
            txtDes1.setText(R.string.pc_test_des1_zul);
            txtDes2.setText(R.string.pc_test_des2_zul);
            txtDes3.setText(R.string.pc_test_des3_zul);
            txtDes4.setText(R.string.pc_test_des4_zul);
            txtTitle_choose.setText(R.string.test_title_choose_zul);
            test1.setText(R.string.test_number_1_zul);
            test2.setText(R.string.test_number_2_zul);
            nextCode.setText(R.string.continue_zul);
        }

        // Each onStart replaces the listener, so only one handler is active however often the
        // screen is shown.
        nextCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCheckedRadioButtonId returns -1 when no button is selected. Then neither
                // branch below matches and the click does nothing.
                int id = BookradioGroup.getCheckedRadioButtonId();
                Intent inte = new Intent(RandomActivity.this, CodeTestActivity.class);
                // The caller name is attached in every case, and "test_Number" is sent as a
                // string, not an int. For example, choosing the second button sends "2".
                inte.putExtra("test_Filename", "RandomActivity");

                if (id == test1.getId()){
                    inte.putExtra("test_Number", "1");
                    startActivity(inte);
                }

                else if (id == test2.getId()){
                    inte.putExtra("test_Number", "2");
                    startActivity(inte);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId())
        {
            // android.R.id.home is the up arrow enabled in onCreate. Returning true marks the
            // event as handled, and every other item goes to the superclass.
            case android.R.id.home:
                // Pop off this activity when its done
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
