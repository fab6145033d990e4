/*
 * Lets the user pick a random test from a radio group and starts CodeTestActivity for it. onCreate
 * sets the layout and the action bar, and onStart binds the views and the next-button listener.
 * The up arrow returns through onBackPressed.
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

public class RandomActivity extends AppCompatActivity {

    private ActionBar actionBar;

    private Button nextCode;

    private RadioGroup BookradioGroup;
    private RadioButton test1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.randomtest_activity);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Looked up in onStart, after setContentView has run in onCreate. On each restart the
        // listener is set again and replaces the previous one.
        nextCode = (Button) findViewById(R.id.btnRandCode);

        BookradioGroup = (RadioGroup) findViewById(R.id.radioGroupktest);

        test1 = (RadioButton) findViewById(R.id.rdTest1);

        nextCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns -1 when nothing is selected; only test1 launches a test, so any other
                // state does nothing.
                int radioID = BookradioGroup.getCheckedRadioButtonId();

                if (radioID == test1.getId()) {
                    Intent random = new Intent(RandomActivity.this, CodeTestActivity.class);
                    // Extras are matched by exact, case-sensitive key, so the receiver must read
                    // BookCode with this capitalisation; C names the caller.
                    random.putExtra("C", "RandomActivity");
                    random.putExtra("BookCode", "1");
                    random.putExtra("TestType", "Test");

                    startActivity(random);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        // Home is the up arrow enabled in onCreate; returning true consumes the selection.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
