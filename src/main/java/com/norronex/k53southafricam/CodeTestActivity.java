/*
 * Lets the user choose the licence code (motor, vehicle or truck) and starts the question screen.
 * It also forwards the origin screen, the test type and the book code it was launched with.
 * onStart reads those extras, wires the Start button and marks the stored test status as not
 * running. TestActivity packs everything into the intent for TestQuestionsActivity.
 */
package com.norronex.k53southafricam;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class CodeTestActivity extends AppCompatActivity {
    private ActionBar actionBar;
    private RadioGroup radioGroup;
    private RadioButton codeA;
    private RadioButton codeB;
    private Button StartTest;
    private String Openedclass;
    private String choosenBookTest;
    private String typeTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_code);
        actionBar= getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        StartTest = findViewById(R.id.btnStartTest);
        radioGroup = findViewById(R.id.rdCodeAnswer);
        codeA = findViewById(R.id.rdCode1);
        codeB = findViewById(R.id.rdCode2);

        Intent intentB = getIntent();
        // Openedclass is dereferenced with equalsIgnoreCase in the click handler, so callers are
        // expected to supply a "C" extra. BookActivity sends "BookActivity" there.
        Openedclass = intentB.getStringExtra("C");
        choosenBookTest = intentB.getStringExtra("BookCode");
        typeTest = intentB.getStringExtra("TestType");

        StartTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No selection gives -1, which falls through to the final branch, so an unanswered
                // radio group starts a truck test.
                int selectedId= radioGroup.getCheckedRadioButtonId();

                if(selectedId == codeA.getId()){
                StartTest.setEnabled(false);

                    // The three named origins forward the received book code, and any other origin
                    // sends "None". For example, from BookActivity with book "A" and code A
                    // checked, the intent carries Motor "M", Vehicle "None", Truck "None" and
                    // Bookcode "A".
                    if (Openedclass.equalsIgnoreCase("RandomActivity")) {
                        TestActivity("M","None","None",typeTest,choosenBookTest);

                    }else  if (Openedclass.equalsIgnoreCase("BookActivity")) {
                        TestActivity("M","None","None",typeTest,choosenBookTest);

                    }else  if (Openedclass.equalsIgnoreCase("SignsActivity")) {
                        TestActivity("M","None","None",typeTest,choosenBookTest);

                    }else{
                    TestActivity("M","None","None",typeTest,"None");

                    }

                }else if(selectedId == codeB.getId()){
                StartTest.setEnabled(false);

                    if (Openedclass.equalsIgnoreCase("RandomActivity")) {
                        TestActivity("None","V","None",typeTest,choosenBookTest);

                    }else  if (Openedclass.equalsIgnoreCase("BookActivity")) {
                        TestActivity("None","V","None",typeTest,choosenBookTest);

                    }else  if (Openedclass.equalsIgnoreCase("SignsActivity")) {
                        TestActivity("None","V","None",typeTest,choosenBookTest);

                    }else{

                    TestActivity("None","V","None",typeTest,"None");
                    }
                }else {
                    StartTest.setEnabled(false);

                    if (Openedclass.equalsIgnoreCase("RandomActivity")) {

                        TestActivity("None","None","T",typeTest,choosenBookTest);

                    }else if (Openedclass.equalsIgnoreCase("BookActivity")) {

                        TestActivity("None","None","T",typeTest,choosenBookTest);

                    }else if (Openedclass.equalsIgnoreCase("SignsActivity")) {

                        TestActivity("None","None","T",typeTest,choosenBookTest);

                    }else{

                    TestActivity("None","None","T",typeTest,"None");
                    }
                }
            }
        });
        // Enabled again on every start, also on the return from a test. A click keeps it disabled
        // until then, so a second tap cannot open a second test.
        StartTest.setEnabled(true);
        // Mark that no test is currently in progress
        SharedPreferences preferences =  getSharedPreferences("TestStatus", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("test", "false");
        // commit writes synchronously before onStart continues, so a screen started right after
        // this reads "false" and not a stale value.
        editor.commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id= item.getItemId();
        if(id==android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the question-screen intent. Exactly one of motor, vehicle and truck carries a letter
     * (M, V or T) and the other two carry "None". The origin tag received in "C" is passed on
     * unchanged, and "B" records that this screen launched the test.
     */
    public void TestActivity(String motor,String vehicle, String truck,String testType, String bookcode){
        Intent intent = new Intent(CodeTestActivity.this, TestQuestionsActivity.class);
        intent.putExtra("Motor",motor);
        intent.putExtra("Vehicle",vehicle);
        intent.putExtra("Truck",truck);
        intent.putExtra("TestType",testType);
        // The key here is "Bookcode", while this screen itself reads "BookCode"; the receiver must
        // use this spelling.
        intent.putExtra("Bookcode",bookcode);
        intent.putExtra("C",Openedclass);
        intent.putExtra("B", "CodeTestActivity" );
        startActivity(intent);
    }
}
