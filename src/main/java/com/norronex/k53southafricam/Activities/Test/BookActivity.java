/*
 * Shows a localized screen where the user picks one of three books, then opens CodeTestActivity
 * with that choice. onCreate styles the action bar and sets its title. onStart binds every view,
 * fills its text from the language stored under k53_lang in the K53_Preferences file, and attaches
 * the Continue handler. The chosen book goes to the next screen as the test_Number extra, together
 * with test_Filename set to "BookActivity".
 */
package com.norronex.k53southafricam.Activities.Test;

import android.content.Context;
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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.R;

public class BookActivity extends AppCompatActivity {
    private TextView txtTitle, txtDes1, txtDes2,txtDes3,txtDes4, txtTitle_choose;

    private RadioButton BookA, BookB, BookC;
    private RadioGroup BookradioGroup;
    private Button nextCode;

    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EdgeToEdge.enable runs before super.onCreate and setContentView, so the window is
        // already set to draw behind the system bars when the layout is inflated.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_booktest_activity);

        actionBar = getSupportActionBar();
        // Shows the up arrow in the bar. A tap on it arrives in onOptionsItemSelected as
        // android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        // Language rule: "Afr" and "Eng" match in any case. Any other value selects the Zulu
        // strings, including the empty default when k53_lang was never saved.
        SharedPreferences sharedPref = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        if (sharedPref.getString("k53_lang", "").equalsIgnoreCase("Afr")) {
            // The title is wrapped in a font tag and parsed by Html.fromHtml, so it is drawn in
            // white on the coloured bar.
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+getString(R.string.book_test_title_afk) + "</font>"));
        }else if (sharedPref.getString("k53_lang", "").equalsIgnoreCase("Eng")){
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+getString(R.string.book_test_title_eng) + "</font>"));
        }else{
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+getString(R.string.book_test_title_zul) + "</font>"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Views are looked up and their texts set on every start rather than once in onCreate. A
        // language saved while this screen was stopped therefore shows in the body when it
        // returns, though the bar title set in onCreate does not change.
        nextCode = (Button) findViewById(R.id.btnBooktest);
        BookradioGroup = (RadioGroup) findViewById(R.id.radioGroupBook);
        BookA = (RadioButton) findViewById(R.id.rdBookA);
        BookB = (RadioButton) findViewById(R.id.rdBookB);
        BookC = (RadioButton) findViewById(R.id.rdBookC);

        txtTitle = (TextView) findViewById(R.id.test_title);
        txtDes1 = (TextView) findViewById(R.id.test_des1);
        txtDes2 = (TextView) findViewById(R.id.test_des2);
        txtDes3 = (TextView) findViewById(R.id.test_des3);
        txtDes4 = (TextView) findViewById(R.id.test_des4);
        txtTitle_choose = (TextView) findViewById(R.id.test_choose);

        SharedPreferences sharedPref = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // This uses the same three-way rule as the title. It compares against lower-case keys, but
        // since the comparison ignores case, it accepts the same stored values.
        if (sharedPref.getString("k53_lang", "").equalsIgnoreCase("afr")) {
            txtTitle.setText(R.string.book_test_title_afk);
            txtDes1.setText(R.string.pc_test_des1_afr);
            txtDes2.setText(R.string.pc_test_des2_afr);
            txtDes3.setText(R.string.pc_test_des3_afr);
            txtDes4.setText(R.string.pc_test_des4_afr);
            txtTitle_choose.setText(R.string.test_title_choose_afk);
            BookA.setText(R.string.book_number_1_afr);
            BookB.setText(R.string.book_number_2_afr);
            BookC.setText(R.string.book_number_3_afr);
            nextCode.setText(R.string.continue_afr);
        }else if (sharedPref.getString("k53_lang", "").equalsIgnoreCase("eng")) {
            txtTitle.setText(R.string.book_test_title_eng);
            txtDes1.setText(R.string.pc_test_des1_eng);
            txtDes2.setText(R.string.pc_test_des2_eng);
            txtDes3.setText(R.string.pc_test_des3_eng);
            txtDes4.setText(R.string.pc_test_des4_eng);
            txtTitle_choose.setText(R.string.test_title_choose_eng);
            BookA.setText(R.string.book_number_1_eng);
            BookB.setText(R.string.book_number_2_eng);
            BookC.setText(R.string.book_number_3_eng);
            nextCode.setText(R.string.continue_eng);
        }else{
            txtTitle.setText(R.string.book_test_title_zul);
            txtDes1.setText(R.string.pc_test_des1_zul);
            txtDes2.setText(R.string.pc_test_des2_zul);
            txtDes3.setText(R.string.pc_test_des3_zul);
            txtDes4.setText(R.string.pc_test_des4_zul);
            txtTitle_choose.setText(R.string.test_title_choose_zul);
            BookA.setText(R.string.book_number_1_zul);
            BookB.setText(R.string.book_number_2_zul);
            BookC.setText(R.string.book_number_3_zul);
            nextCode.setText(R.string.continue_zul);
        }

        // Each start sets a new listener, which replaces the previous one, so only one handler is
        // attached at a time.
        nextCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This is -1 when no book is checked. That matches none of the branches below, so
                // the tap then starts nothing.
                int selectId = BookradioGroup.getCheckedRadioButtonId();

                Intent i = new Intent(BookActivity.this, CodeTestActivity.class);
                // The intent is built before the check but started only inside a branch. So when
                // CodeTestActivity is opened from here, test_Number is always "A", "B" or "C".
                i.putExtra("test_Filename", "BookActivity");
                // radio buttons
                if (selectId == BookA.getId()) {
                    i.putExtra("test_Number", "A");
                    startActivity(i);
                } else if (selectId == BookB.getId()) {
                    i.putExtra("test_Number", "B");
                    startActivity(i);
                } else if (selectId == BookC.getId()) {
                    i.putExtra("test_Number", "C");
                    startActivity(i);
                }
            }
        });
    }

    /**
     * The up arrow acts like the back key and returns to the previous screen. Any other item is
     * left to the default handling in the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
