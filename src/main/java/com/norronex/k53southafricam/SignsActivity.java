/*
 * Lets the user choose one of five sign tests with radio buttons and, when the button is pressed,
 * opens TestQuestionsActivity with string extras describing the chosen test. onCreate sets the
 * layout and styles the action bar; onStart finds the views and attaches the click listener. The
 * checked radio button decides the "Bookcode" extra, "1" to "5". Every branch sends the same
 * remaining extras: "C" naming this activity, "TestType" set to "Sign", and "None" for "Motor",
 * "Vehicle" and "Truck". The up arrow behaves like the back key.
 */
package com.norronex.k53southafricam;

import android.content.Intent;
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

public class SignsActivity extends AppCompatActivity {

    private ActionBar actionBar;
    private Button nextCode;
    /**
     * The id of its checked button is what the click handler compares against the five buttons.
     */
    private RadioGroup signsradioGroup;
    /**
     * Each button maps to one Bookcode: sign1 to "1" up to sign5 to "5".
     */
    private RadioButton sign1, sign2, sign3, sign4, sign5;


    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_activity);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true); // to back button
        ColorDrawable colorDrawable = new ColorDrawable(Color.rgb(33, 150, 243));//Color for the top title bar
        actionBar.setBackgroundDrawable(colorDrawable);
        colorDrawable = new ColorDrawable(Color.rgb(255, 255, 255)); // line color
        actionBar.setStackedBackgroundDrawable(colorDrawable);

    }

    protected void onStart(){

        super.onStart();

        // Looked up on every onStart, which relies on setContentView having run in onCreate.
        nextCode = (Button) findViewById(R.id.btnRandCode);
        signsradioGroup = (RadioGroup) findViewById(R.id.radioGroupSignTest);
        sign1 = (RadioButton)findViewById(R.id.rdSign1);
        sign2 = (RadioButton)findViewById(R.id.rdSign2);
        sign3 = (RadioButton)findViewById(R.id.rdSign3);
        sign4 = (RadioButton)findViewById(R.id.rdSign4);
        sign5 = (RadioButton)findViewById(R.id.rdSign5);

        // A new listener replaces the old one each time onStart runs.
        nextCode.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // This is -1 when no button is checked; no branch then matches and the click does
                // nothing.
                int selectedId = signsradioGroup.getCheckedRadioButtonId();

                // The branches are tested in order and only one runs. For example, with the third
                // button checked, the first two comparisons fail and the third sends Bookcode "3".
                if (selectedId == sign1.getId()){

                    Intent intent = new Intent(SignsActivity.this, TestQuestionsActivity.class);
                    // Every extra is a String, so the receiving screen must read them as strings;
                    // "C" names the screen the test was started from.
                    intent.putExtra("C", "SignsActivity");
                    intent.putExtra("Bookcode", "1");
                    intent.putExtra("TestType", "Sign");
                    // The three vehicle extras are "None" because a sign test is not tied to a
                    // vehicle type.
                    intent.putExtra("Motor", "None");
                    intent.putExtra("Vehicle", "None");
                    intent.putExtra("Truck", "None");
                    startActivity(intent);
                }

                else if (selectedId == sign2.getId()){

                    Intent intent = new Intent(SignsActivity.this, TestQuestionsActivity.class);
                    intent.putExtra("C", "SignsActivity");
                    intent.putExtra("Bookcode", "2");
                    intent.putExtra("TestType", "Sign");
                    intent.putExtra("Motor", "None");
                    intent.putExtra("Vehicle", "None");
                    intent.putExtra("Truck", "None");
                    startActivity(intent);

                }

                else if (selectedId == sign3.getId()){

                    Intent intent = new Intent(SignsActivity.this, TestQuestionsActivity.class);
                    intent.putExtra("C", "SignsActivity");
                    intent.putExtra("Bookcode", "3");
                    intent.putExtra("TestType", "Sign");
                    intent.putExtra("Motor", "None");
                    intent.putExtra("Vehicle", "None");
                    intent.putExtra("Truck", "None");
                    startActivity(intent);

                }

                else if (selectedId == sign4.getId()){

                    Intent intent = new Intent(SignsActivity.this, TestQuestionsActivity.class);
                    intent.putExtra("C", "SignsActivity");
                    intent.putExtra("Bookcode", "4");
                    intent.putExtra("TestType", "Sign");
                    intent.putExtra("Motor", "None");
                    intent.putExtra("Vehicle", "None");
                    intent.putExtra("Truck", "None");
                    startActivity(intent);
                }

                else if (selectedId == sign5.getId()) {

                    Intent intent = new Intent(SignsActivity.this, TestQuestionsActivity.class);
                    intent.putExtra("C", "SignsActivity");
                    intent.putExtra("Bookcode", "5");
                    intent.putExtra("TestType", "Sign");
                    intent.putExtra("Motor", "None");
                    intent.putExtra("Vehicle", "None");
                    intent.putExtra("Truck", "None");
                    startActivity(intent);

                }

            }
        });


    }

    /**
     * The up arrow enabled in onCreate is handed to onBackPressed and consumed by returning true;
     * any other item gets the default handling.
     */
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();

        if (id == android.R.id.home) {

            onBackPressed();
            return true;
        }

        else{

            return super.onOptionsItemSelected(item);
        }



    }
}
