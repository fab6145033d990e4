/*
 * Lets the user pick one of three vehicle codes for a test, then opens
 * TestQuestionsDisplayActivity with that code. onCreate sets up the action bar and its localized
 * title. onStart binds the views, localizes the text and icons, reads test_Filename and
 * test_Number from the intent that started it, and wires the Start button. The click maps the
 * three radio buttons to the letters "M", "V" and "T". TestActivity turns that letter into the
 * bike, car and truck extras and forwards it together with the two received values.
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
import com.norronex.k53southafricam.Test_Learn_Display_Operations.TestQuestionsDisplayActivity;

public class CodeTestActivity extends AppCompatActivity{
    private TextView txtTitle;

    private Button startTest;
    private RadioButton codeA,codeB,codeC;
    private RadioGroup radioGroup;

    private ActionBar actionBar;

    /**
     * Both values are copied from the starting intent in onStart and forwarded unchanged by
     * TestActivity. Either is null if the caller did not set it.
     */
    private String test_Filename, test_Number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_code);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        SharedPreferences sharedPref = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // Any stored language other than Afr or Eng, including no value at all, selects the Zulu
        // title.
        if (sharedPref.getString("k53_lang", "").equalsIgnoreCase("Afr")) {
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+getString( R.string.test_title_code_afr) + "</font>"));
        }else if (sharedPref.getString("k53_lang", "").equalsIgnoreCase("Eng")){
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+getString( R.string.test_title_code_eng) + "</font>"));
        }else{
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+getString( R.string.test_title_code_zul)+ "</font>"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        startTest = (Button) findViewById(R.id.btnStartTest);
        radioGroup = (RadioGroup)findViewById(R.id.rdCodeAnswer);
        codeA = (RadioButton)findViewById(R.id.rdCode1);
        codeB = (RadioButton)findViewById(R.id.rdCode2);
        codeC = (RadioButton)findViewById(R.id.rdCode3);
        txtTitle = (TextView) findViewById(R.id.txtcodetest_title);

        SharedPreferences sharedPref = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // Each language has its own set of three icons, drawn at the left of the radio buttons.
        // The three zeros leave the top, right and bottom drawable slots empty.
        if (sharedPref.getString("k53_lang", "").equalsIgnoreCase("Afr")) {
            txtTitle.setText( R.string.test_title_choose_code_afr);
            startTest.setText(R.string.test_title_starttest_afr);
            codeA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.motorcycle_afr,0,0,0);
            codeB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lightvehicle_afr,0,0,0);
            codeC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.heavyvehicle_afr,0,0,0);
        }else if (sharedPref.getString("k53_lang", "").equalsIgnoreCase("Eng")) {
            txtTitle.setText( R.string.test_title_choose_code_eng);
            startTest.setText(R.string.test_title_starttest_eng);
            codeA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.motorcycle,0,0,0);
            codeB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lightvehicle,0,0,0);
            codeC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.heavyvehicle,0,0,0);
        }else{
            txtTitle.setText( R.string.test_title_choose_code_zul);
            startTest.setText(R.string.test_title_starttest_zul);
            codeA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.motorcycle_zul,0,0,0);
            codeB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lightvehicle_zul,0,0,0);
            codeC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.heavyvehicle_zul,0,0,0);
        }

        Intent bookNum = getIntent();
        // test_Filename must be present in the intent, because the click handler calls
        // equalsIgnoreCase on it whenever a code is checked.
        test_Filename = bookNum.getStringExtra("test_Filename");
        test_Number = bookNum.getStringExtra("test_Number");

        startTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is -1 when nothing is checked, and then no branch matches and the button
                // does nothing, as on the book screen.
                int radio_btn_Option = radioGroup.getCheckedRadioButtonId();
                if(radio_btn_Option==codeA.getId()){
                    // The button stays disabled until this screen starts again, so a second tap
                    // cannot open a second test.
                    startTest.setEnabled(false);
                    // All three source branches pass the same letter, so the letter depends only
                    // on which code is checked. test_Filename still reaches the next screen,
                    // through TestActivity.
                    if(test_Filename.equalsIgnoreCase("RandomActivity")){
                        TestActivity("M");
                    }else if(test_Filename.equalsIgnoreCase("BookActivity")){
                        TestActivity("M");
                    }else{
                        TestActivity("M");
                    }
                }else if(radio_btn_Option==codeB.getId()){
                    startTest.setEnabled(false);
                    if(test_Filename.equalsIgnoreCase("RandomActivity")){
                        TestActivity("V");
                    }else if(test_Filename.equalsIgnoreCase("BookActivity")){
                        TestActivity("V");

                    }else{
                        TestActivity("V");

                    }
                }else if(radio_btn_Option==codeC.getId()){
                    startTest.setEnabled(false);
                    if(test_Filename.equalsIgnoreCase("RandomActivity")){
                        TestActivity("T");
                    }else if(test_Filename.equalsIgnoreCase("BookActivity")){
                        TestActivity("T");
                    }else{
                        TestActivity("T");

                    }
                }
            }
        });
        // Enabled again on every start, also on the return from a test.
        startTest.setEnabled(true);

        // Every start stores test = "false" in the TestStatus preferences. commit writes it
        // synchronously, before onStart returns.
        SharedPreferences.Editor mEditor = getSharedPreferences("TestStatus", MODE_PRIVATE).edit();
        mEditor.putString("test", "false");
        mEditor.commit();

    }

    /**
     * The up arrow is handled as on the book screen: home goes back, and other items go to the
     * superclass.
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

    /**
     * Exactly one of bike, car and truck holds its letter, and the other two hold "None". For
     * example, "V" gives bike=None, car=V, truck=None. Any letter other than M, V or T (in any
     * case) sets none of the three.
     */
    public void TestActivity(String code_number){
        Intent i = new Intent(CodeTestActivity.this,TestQuestionsDisplayActivity.class);
        if(code_number.equalsIgnoreCase("M")){
            i.putExtra("bike","M");
            i.putExtra("car","None");
            i.putExtra("truck","None");
        }else if(code_number.equalsIgnoreCase("V")){
            i.putExtra("bike","None");
            i.putExtra("car","V");
            i.putExtra("truck","None");
        }else if(code_number.equalsIgnoreCase("T")){
            i.putExtra("bike","None");
            i.putExtra("car","None");
            i.putExtra("truck","T");
        }

        // The two values read in onStart are passed on as they are. A book chosen on the book
        // screen therefore arrives at the question screen as, for example, test_Number "B" with
        // test_Filename "BookActivity".
        i.putExtra("test_Number",test_Number);
        i.putExtra("test_Filename",test_Filename);

        startActivity(i);
    }

}
