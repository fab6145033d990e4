/*
 * Lets the user pick book A, B or C for a book test and opens the code chooser with that choice.
 * The Next button's handler reads the radio group and starts CodeTestActivity. It passes a fixed
 * origin tag, the book letter and the test type "Book", which that screen forwards into the test.
 * The Up arrow behaves like the back key.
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

public class BookActivity extends AppCompatActivity {
    private ActionBar actionBar;
    private RadioGroup BookradioGroup;
    private RadioButton BookA;
    private RadioButton BookB;
    private Button nextCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booktest_activity);
        actionBar= getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The views are looked up and the listener attached on every start; a later start simply
        // replaces the listener.
        nextCode = findViewById(R.id.btnBooktest);
        BookradioGroup = findViewById(R.id.radioGroupBook);
        BookA = findViewById(R.id.rdBookA);
        BookB = findViewById(R.id.rdBookB);

        nextCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked. That matches neither
                // button, so with no choice made the handler falls to the last branch and sends
                // book C.
                int SelectedB = BookradioGroup.getCheckedRadioButtonId();
                if(SelectedB == BookA.getId()){
                    Intent intent = new Intent(BookActivity.this, CodeTestActivity.class);
                    intent.putExtra("C","BookActivity");
                    intent.putExtra("BookCode","A");
                    intent.putExtra("TestType","Book");
                    startActivity(intent);
                }else  if(SelectedB == BookB.getId()){
                    Intent intent = new Intent(BookActivity.this, CodeTestActivity.class);
                    // "C" names the screen that opened the code chooser. CodeTestActivity passes
                    // the book code on only for this tag and two others; for any other tag it
                    // sends "None".
                    intent.putExtra("C","BookActivity");
                    intent.putExtra("BookCode","B");
                    intent.putExtra("TestType","Book");
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(BookActivity.this, CodeTestActivity.class);
                    intent.putExtra("C","BookActivity");
                    intent.putExtra("BookCode","C");
                    intent.putExtra("TestType","Book");
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id= item.getItemId();
        if(id==android.R.id.home){
            // Routing Up through onBackPressed makes it act exactly like the system back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
