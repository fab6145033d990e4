/*
 * Shows the marks of a finished test in three sections (rules, signs and controls), read as string
 * extras from the launching Intent. onStart binds the views and reads the extras, then
 * DisplayMarks sets each section's total and pass mark and colours it passed or failed. It also
 * picks an overall passed or failed image and blanks the styling of any section with a zero total.
 * The screen also loads a bottom banner ad, offers a menu of store, social and info links, and
 * destroys the ad in onDestroy.
 */
package com.norronex.k53southafricam;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class TestResults extends AppCompatActivity {
    private AdView adViewBottom;
    private TextView txtRoad,txtRoadTotal,txtRoadMark,txtRoadPM,txtRoadTotalPM,txtSign,
            txtSignTotal,txtSignMark,txtSignPM,txtSignTotalPM,txtControls,txtControlsTotal,
            txtControlsMark,txtControlsPM,txtControlsTotalPM;
    private Button viewTest,btnImgResult;
    /**
     * Raw extras: the scores come from keys "R", "S" and "C", and the question totals from "RT",
     * "ST" and "CT"; DisplayMarks parses them on each call.
     */
    private String rules,signs,controls,rulesTotal,signsTotal,controlsTotal;
    private ActionBar actionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_results_activity);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home and acts
        // as Back.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));
        //Admob Initialisation
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        adViewBottom = (AdView)findViewById(R.id.adViewBottom);
        AdRequest build = new AdRequest.Builder().build();
        // The ad loads once per activity instance, while the marks are redrawn on every onStart.
        adViewBottom.loadAd(build);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Views and extras are bound in onStart rather than onCreate, so the marks are redrawn
        // each time the screen becomes visible again; DisplayMarks must run only after these
        // lookups and the extras below.
        txtRoad = (TextView)findViewById(R.id.txtRoad);
        txtRoadTotal = (TextView)findViewById(R.id.txtRoadTotal);
        txtRoadMark = (TextView)findViewById(R.id.txtRoadMark);
        txtRoadPM = (TextView)findViewById(R.id.txtRoadPM);
        txtRoadTotalPM = (TextView)findViewById(R.id.txtRoadTotalPM);
        txtSign = (TextView)findViewById(R.id.txtSign);
        txtSignTotal = (TextView)findViewById(R.id.txtSignTotal);
        txtSignMark = (TextView)findViewById(R.id.txtSignMark);
        txtSignPM = (TextView)findViewById(R.id.txtSignPM);
        txtSignTotalPM = (TextView)findViewById(R.id.txtSignTotalPM);
        txtControls = (TextView)findViewById(R.id.txtControls);
        txtControlsTotal = (TextView)findViewById(R.id.txtControlsTotal);
        txtControlsMark = (TextView)findViewById(R.id.txtControlsMark);
        txtControlsPM = (TextView)findViewById(R.id.txtControlsPM);
        txtControlsTotalPM = (TextView)findViewById(R.id.txtControlsTotalPM);
        btnImgResult = (Button)findViewById(R.id.btnImgResult);
        //get data
        Intent i = getIntent();
        rules = i.getStringExtra("R");
        signs = i.getStringExtra("S");
        controls = i.getStringExtra("C");
        rulesTotal = i.getStringExtra("RT");
        signsTotal = i.getStringExtra("ST");
        controlsTotal = i.getStringExtra("CT");
        DisplayMarks();
        viewTest = (Button)findViewById(R.id.btnViewTest);
        // The view-test button just goes back, closing this screen and returning to the previous
        // activity in the back stack.
        viewTest.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    /**
     * Each section's score and total are parsed as decimal ints, so any missing or non-numeric
     * extra makes Integer.parseInt throw NumberFormatException and stops the screen.
     */
    private void DisplayMarks(){
        txtRoadTotal.setText("/"+rulesTotal);
        txtSignTotal.setText("/"+signsTotal);
        txtControlsTotal.setText("/"+controlsTotal);

        //parse int
        int rulesi = Integer.parseInt(rules),signsi = Integer.parseInt(signs),
                controlsi = Integer.parseInt(controls),
            rulesTotali=Integer.parseInt(rulesTotal),signsTotali=Integer.parseInt(signsTotal),
            controlsTotali = Integer.parseInt(controlsTotal);
        //Pass Marks
        if (rulesTotali !=0){
            txtRoadPM.setText(""+(rulesTotali-8));
            txtRoadTotalPM.setText("/"+rulesTotali);
        }else {
            txtRoadPM.setText("0");
            txtRoadTotalPM.setText("/0");
        }
        if (signsTotali !=0){
            txtSignPM.setText(""+(signsTotali-7));
            txtSignTotalPM.setText("/"+signsTotali);
        }else {
            txtSignPM.setText("0");
            txtSignTotalPM.setText("/0");
        }
        if (controlsTotali !=0){
            txtControlsPM.setText(""+(controlsTotali-2));
            txtControlsTotalPM.setText("/"+controlsTotali);
        }else {
            txtControlsPM.setText("0");
            txtControlsTotalPM.setText("/0");
        }
        //Change color according to fail or pass
        int rulesP = rulesTotali-8,signsP = signsTotali-7,
                controlsP = controlsTotali-2;
        // A score equal to the pass mark passes; for example, 20 out of 28 rules is not below 20,
        // so it shows green "Passed", while 19 shows red "Failed".
        if (rulesi < rulesP){
            txtRoad.setText(""+rules);
            txtRoad.setTextColor(Color.rgb(255,0,0));
            txtRoadMark.setText("Failed");
            txtRoadMark.setTextColor(Color.rgb(255,0,0));
            txtRoadMark.setBackgroundColor(Color.rgb(190,32,38));
        }else {
            txtRoad.setText(""+rules);
            txtRoad.setTextColor(Color.rgb(0,255,0));
            txtRoadMark.setText("Passed");
            txtRoadMark.setTextColor(Color.rgb(0,255,0));
            txtRoadMark.setBackgroundColor(Color.rgb(105,189,69));
        }
        if (signsi<signsP){
            txtSign.setText(""+signs);
            txtSign.setTextColor(Color.rgb(255,0,0));
            txtSignMark.setText("Failed");
            txtSignMark.setTextColor(Color.rgb(255,0,0));
            txtSignMark.setBackgroundColor(Color.rgb(190,32,38));
        }else {
            txtSign.setText(""+signs);
            txtSign.setTextColor(Color.rgb(0,255,0));
            txtSignMark.setText("Passed");
            txtSignMark.setTextColor(Color.rgb(0,255,0));
            txtSignMark.setBackgroundColor(Color.rgb(105,189,69));
        }
        if (controlsi<controlsP){
            txtControls.setText(""+controls);
            txtControls.setTextColor(Color.rgb(255,0,0));
            txtControlsMark.setText("Failed");
            txtControlsMark.setTextColor(Color.rgb(255,0,0));
            txtControlsMark.setBackgroundColor(Color.rgb(190,32,38));
        }else {
            txtControls.setText(""+controls);
            txtControls.setTextColor(Color.rgb(0,255,0));
            txtControlsMark.setText("Passed");
            txtControlsMark.setTextColor(Color.rgb(0,255,0));
            txtControlsMark.setBackgroundColor(Color.rgb(105,189,69));
        }
        // The overall image shows passed only when all three sections reach their pass marks,
        // using the same thresholds as the per-section checks above.
        if (rulesi >= rulesP&&signsi >= signsP&&controlsi >= controlsP){
            btnImgResult.setBackgroundResource(R.drawable.passed);
        }else {
            btnImgResult.setBackgroundResource(R.drawable.failed);
        }
        //Sections without questions are shown neutral
        if (rulesTotali==0){
            txtRoad.setText(""+rules);
            txtRoad.setTextColor(Color.rgb(0,0,0));
            txtRoadMark.setText("");
            txtRoadMark.setTextColor(Color.rgb(0,0,0));
            txtRoadMark.setBackgroundColor(Color.rgb(0,0,0));
        }
        if (signsTotali==0){
            txtSign.setText(""+signs);
            txtSign.setTextColor(Color.rgb(0,0,0));
            txtSignMark.setText("");
            txtSignMark.setTextColor(Color.rgb(0,0,0));
            txtSignMark.setBackgroundColor(Color.rgb(0,0,0));
        }
        if (controlsTotali==0){
            txtControls.setText(""+controls);
            txtControls.setTextColor(Color.rgb(0,0,0));
            txtControlsMark.setText("");
            txtControlsMark.setTextColor(Color.rgb(0,0,0));
            txtControlsMark.setBackgroundColor(Color.rgb(0,0,0));
        }
    }
    //Menu Options
    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.intro, menu);
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item){
        // Each external link first tries the installed app's URI scheme and, on
        // ActivityNotFoundException, falls back to the equivalent web URL in a browser. The
        // fallback itself is not guarded.
        switch (item.getItemId()){
            case android.R.id.home:onBackPressed();break;
            case R.id.mMoreApps:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Developer")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                }
                break;
            case R.id.mTips:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExamplePage/")));
                }
                break;
            case R.id.mReview:
                // The review link is built from this app's own package name, so it points at
                // whatever package the build is installed as.
                final String appName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }
                break;
            case R.id.mFAQ:
                Intent intent = new Intent(this,FAQLearners.class);
                startActivity(intent);
                break;
            case R.id.mAbout:
                Intent i = new Intent(this,Aboutus.class);
                startActivity(i);
                break;
            default:break;
        }
        // The superclass result is returned for every item, including those already handled above.
        return super.onOptionsItemSelected(item);
    }
    //Timer alerts
    public void timerAlertMessage(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }});
        builder.show();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    public void onDestroy(){
        // The null check covers a destroy that happens before onCreate reached the ad lookup. The
        // ad is released before super.onDestroy so it stops its work while the activity is still
        // valid.
        if (adViewBottom !=null){
            adViewBottom.destroy();
        }
        super.onDestroy();
    }
}
