/*
 * Shows a road-sign learning menu whose texts follow a language code saved in shared preferences,
 * and opens a sign-list screen for whichever of 26 category buttons is tapped. onCreate sets up
 * the action bar and its title. onStart then finds the 13 text views and 26 image buttons, fills
 * the texts in Afrikaans, English or the fallback set, and attaches one click listener per button.
 * Each listener starts LearnSignsDisplayActivity with a "TypeofSigns" extra naming the category,
 * so that screen chooses what to show from that string. Language is read from "K53_Preferences"
 * under "k53_lang" in both lifecycle methods, and any value other than afr or eng, including the
 * empty default, selects the _zul resources.
 */
package com.norronex.k53southafricam.Activities.Learn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norronex.k53southafricam.R;
import com.norronex.k53southafricam.Test_Learn_Display_Operations.LearnSignsDisplayActivity;

/**
 * Both lifecycle methods depend on the layout inflated in onCreate; the lookups in onStart only
 * find their views because the lifecycle always runs onCreate first.
 */
public class SignsLearn extends AppCompatActivity {

    /**
     * Category buttons, one per sign group. Each is bound in onStart to a listener whose
     * TypeofSigns value matches the field's own name, for example route_markers sends
     * "route_markers", even where the layout id is spelled differently.
     */
    private ImageButton control_signs, command_signs, prohibitions_signs, 
            reservation_signs, comprehensive_signs, secondary_signs, 
            de_restriction_signs, signals, roadlayout_signs, 
            direction_of_movement_signs, symbolic_signs, hazard_marker_signs, 
            information_signs, location_signs, direction_sign_symbols, 
            route_markers, direction_signs, tourism_direction_signs, 
            local_direction_signs, diagrammatic_signs, variable_message_signs, 
            temporary_signs,
            guidance, regulatory,
            warning, exclusiveusesymbols;

    /**
     * Heading, two intro paragraphs and five title/description pairs. onStart assigns all 13 from
     * the same language branch, so adding a language needs a matching string resource for each of
     * them.
     */
    private TextView menu_learn_road_sign_title, learn_road_sign_des1, learn_road_sign_des2, 
            learn_road_sign1_title, learn_road_sign1_des1, learn_road_sign2_title,
            learn_road_sign2_des1, learn_road_sign3_title, learn_road_sign3_des1,
            learn_road_sign4_title, learn_road_sign4_des1, learn_road_sign5_title, 
            learn_road_sign5_des1;

    /**
     * Kept from onCreate for the colour and title setup and not used again after creation.
     */
    private ActionBar actionBar;

    /**
     * Language code read in onCreate for the action bar title only; onStart reads the preference
     * again into a local variable instead of using this field.
     */
    private String strLanguage_Choosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView so the window is set up to draw behind
        // the system bars before any content exists.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_roadsign_activity);
        actionBar = getSupportActionBar();
        // Shows the up arrow, whose tap arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        //change color of action bar
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(33, 150, 243)));
        // Color.rgb fixes alpha at 255, so both backgrounds are fully opaque; the stacked
        // background applies only to the stacked tab area of the action bar.
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));

        // The empty default means a first run with no saved choice fails both comparisons below
        // and gets the _zul title.
        SharedPreferences sharedPreferences = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        strLanguage_Choosen = sharedPreferences.getString("k53_lang", "");
        // Case is ignored, so a stored "AFR", "Afr" or "afr" selects Afrikaans both here and in
        // onStart's "Afr" test.
        if (strLanguage_Choosen.equalsIgnoreCase("afr")) {
            // The title is wrapped in a white font tag and parsed by Html.fromHtml so it renders
            // white over the coloured bar; any markup characters inside the string resource would
            // be parsed as HTML too.
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.menu_learn_road_sign_title_afr) + "</font>"));

        } else if (strLanguage_Choosen.equalsIgnoreCase("eng")) {
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.menu_learn_road_sign_title_eng) + "</font>"));

        } else {
            // Fallback for every other stored value, including the empty default.
            actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getString(R.string.menu_learn_road_sign_title_zul) + "</font>"));
        }
    }

    /**
     * Runs on every return to the screen, not only once, so lookups, texts and listeners are
     * redone each time; setOnClickListener replaces the earlier listener, so each button keeps
     * one. Texts are refreshed here but the action bar title is set only in onCreate, so a
     * language changed elsewhere shows in the body on return while the title keeps the old
     * language until the activity is recreated.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Each id must exist in learn_roadsign_activity; a missing one leaves its field null, and
        // the setOnClickListener or setText call on it below would throw.
        control_signs = findViewById(R.id.btncontrolsigns);
        command_signs = findViewById(R.id.btncommandsigns);
        prohibitions_signs = findViewById(R.id.btnprohibitionsigns);
        reservation_signs = findViewById(R.id.btnreservationsigns);
        comprehensive_signs = findViewById(R.id.btncomprehensivesigns);
        secondary_signs = findViewById(R.id.btnsecondarysigns);
        de_restriction_signs = findViewById(R.id.btnderestrictionsigns);
        signals = findViewById(R.id.btnsignals);
        roadlayout_signs = findViewById(R.id.btnroadlayoutsigns);
        direction_of_movement_signs = findViewById(R.id.btndirectionofmovementsigns);
        symbolic_signs = findViewById(R.id.btnsymbolicsigns);
        hazard_marker_signs = findViewById(R.id.btnhazardmarkersigns);
        information_signs = findViewById(R.id.btninformationsigns);
        location_signs = findViewById(R.id.btnlocationsigns);
        direction_sign_symbols = findViewById(R.id.btndirectionsignsymbols);
        route_markers = findViewById(R.id.btnroutemarkers);
        direction_signs = findViewById(R.id.btndirectionsigns);
        tourism_direction_signs = findViewById(R.id.btntourismdirectionsigns);
        local_direction_signs = findViewById(R.id.btnlocaldirectionsigns);
        diagrammatic_signs = findViewById(R.id.btndiagrammaticsigns);
        variable_message_signs = findViewById(R.id.btnvariablemessagesigns);
        temporary_signs = findViewById(R.id.btnexampleoftemporarysigns);

        guidance = findViewById(R.id.btnguidance);
        regulatory = findViewById(R.id.btnregulatory);
        warning = findViewById(R.id.btnwarning);
        exclusiveusesymbols = findViewById(R.id.btnexclusiveusesymbols);

        menu_learn_road_sign_title = findViewById(R.id.menu_learn_road_sign_title);
        learn_road_sign_des1 = findViewById(R.id.learn_road_sign_des1);
        learn_road_sign_des2 = findViewById(R.id.learn_road_sign_des2);
        learn_road_sign1_title = findViewById(R.id.learn_road_sign1_title);
        learn_road_sign1_des1 = findViewById(R.id.learn_road_sign1_des1);
        learn_road_sign2_title = findViewById(R.id.learn_road_sign2_title);
        learn_road_sign2_des1 = findViewById(R.id.learn_road_sign2_des1);
        learn_road_sign3_title = findViewById(R.id.learn_road_sign3_title);
        learn_road_sign3_des1 = findViewById(R.id.learn_road_sign3_des1);
        learn_road_sign4_title = findViewById(R.id.learn_road_sign4_title);
        learn_road_sign4_des1 = findViewById(R.id.learn_road_sign4_des1);
        learn_road_sign5_title = findViewById(R.id.learn_road_sign5_title);
        learn_road_sign5_des1 = findViewById(R.id.learn_road_sign5_des1);

        //getting values from shared preference
        SharedPreferences prefs = getSharedPreferences("K53_Preferences", Context.MODE_PRIVATE);
        // Same file and key as onCreate; reading it again here picks up a value that changed while
        // this activity was stopped.
        String Strlang = prefs.getString("k53_lang", "");

        // Example: stored "eng" fails this test and matches the next one, so all 13 views get
        // their _eng strings; stored "" matches neither and gets _zul.
        if (Strlang.equalsIgnoreCase("Afr")) {
            menu_learn_road_sign_title.setText(R.string.menu_learn_road_sign_title_afr);
            learn_road_sign_des1.setText(R.string.learn_road_sign_des1_afr);
            learn_road_sign_des2.setText(R.string.learn_road_sign_des2_afr);
            learn_road_sign1_title.setText(R.string.learn_road_sign1_title_afr);
            learn_road_sign1_des1.setText(R.string.learn_road_sign1_des1_afr);
            learn_road_sign2_title.setText(R.string.learn_road_sign2_title_afr);
            learn_road_sign2_des1.setText(R.string.learn_road_sign2_des1_afr);
            learn_road_sign3_title.setText(R.string.learn_road_sign3_title_afr);
            learn_road_sign3_des1.setText(R.string.learn_road_sign3_des1_afr);
            learn_road_sign4_title.setText(R.string.learn_road_sign4_title_afr);
            learn_road_sign4_des1.setText(R.string.learn_road_sign4_des1_afr);
            learn_road_sign5_title.setText(R.string.learn_road_sign5_title_afr);
            learn_road_sign5_des1.setText(R.string.learn_road_sign5_des1_afr);

        }
        else if (Strlang.equalsIgnoreCase("Eng")) {
            menu_learn_road_sign_title.setText(R.string.menu_learn_road_sign_title_eng);
            learn_road_sign_des1.setText(R.string.learn_road_sign_des1_eng);
            learn_road_sign_des2.setText(R.string.learn_road_sign_des2_eng);
            learn_road_sign1_title.setText(R.string.learn_road_sign1_title_eng);
            learn_road_sign1_des1.setText(R.string.learn_road_sign1_des1_eng);
            learn_road_sign2_title.setText(R.string.learn_road_sign2_title_eng);
            learn_road_sign2_des1.setText(R.string.learn_road_sign2_des1_eng);
            learn_road_sign3_title.setText(R.string.learn_road_sign3_title_eng);
            learn_road_sign3_des1.setText(R.string.learn_road_sign3_des1_eng);
            learn_road_sign4_title.setText(R.string.learn_road_sign4_title_eng);
            learn_road_sign4_des1.setText(R.string.learn_road_sign4_des1_eng);
            learn_road_sign5_title.setText(R.string.learn_road_sign5_title_eng);
            learn_road_sign5_des1.setText(R.string.learn_road_sign5_des1_eng);
        }
        else  {
            // Each branch must set every view, otherwise that view keeps whatever text the layout
            // or a previous start left in it.
            menu_learn_road_sign_title.setText(R.string.menu_learn_road_sign_title_zul);
            learn_road_sign_des1.setText(R.string.learn_road_sign_des1_zul);
            learn_road_sign_des2.setText(R.string.learn_road_sign_des2_zul);
            learn_road_sign1_title.setText(R.string.learn_road_sign1_title_zul);
            learn_road_sign1_des1.setText(R.string.learn_road_sign1_des1_zul);
            learn_road_sign2_title.setText(R.string.learn_road_sign2_title_zul);
            learn_road_sign2_des1.setText(R.string.learn_road_sign2_des1_zul);
            learn_road_sign3_title.setText(R.string.learn_road_sign3_title_zul);
            learn_road_sign3_des1.setText(R.string.learn_road_sign3_des1_zul);
            learn_road_sign4_title.setText(R.string.learn_road_sign4_title_zul);
            learn_road_sign4_des1.setText(R.string.learn_road_sign4_des1_zul);
            learn_road_sign5_title.setText(R.string.learn_road_sign5_title_zul);
            learn_road_sign5_des1.setText(R.string.learn_road_sign5_des1_zul);
        }

        // Only this listener omits the "C" extra that every other button sends as "SignsLearn", so
        // for control signs the display screen receives TypeofSigns alone.
        control_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ControlSigns = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                ControlSigns.putExtra("TypeofSigns", "control_signs");
                startActivity(ControlSigns);
            }
        });

        // Each listener builds an explicit Intent to LearnSignsDisplayActivity, adds "C" set to
        // "SignsLearn" and a TypeofSigns string, then starts it. This screen is not finished, so
        // it stays on the back stack beneath the display screen.
        command_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent Command_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Command_Signs.putExtra("C", "SignsLearn");
                Command_Signs.putExtra("TypeofSigns", "command_signs");
                startActivity(Command_Signs);
            }
        });

        prohibitions_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent Prohibitions_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Prohibitions_Signs.putExtra("C", "SignsLearn");
                Prohibitions_Signs.putExtra("TypeofSigns", "prohibitions_signs");
                startActivity(Prohibitions_Signs);
            }
        });

        reservation_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent Reservation_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Reservation_Signs.putExtra("C", "SignsLearn");
                Reservation_Signs.putExtra("TypeofSigns", "reservation_signs");
                startActivity(Reservation_Signs);
            }
        });

        comprehensive_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent Comprehensive_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Comprehensive_Signs.putExtra("C", "SignsLearn");
                Comprehensive_Signs.putExtra("TypeofSigns", "comprehensive_signs");
                startActivity(Comprehensive_Signs);
            }
        });

        secondary_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Secondary_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Secondary_Signs.putExtra("C", "SignsLearn");
                Secondary_Signs.putExtra("TypeofSigns", "secondary_signs");
                startActivity(Secondary_Signs);
            }
        });

        // The value keeps the underscore form "de_restriction_signs", matching the field name
        // rather than the layout id btnderestrictionsigns.
        de_restriction_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent De_resrtriction_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                De_resrtriction_Signs.putExtra("C", "SignsLearn");
                De_resrtriction_Signs.putExtra("TypeofSigns", "de_restriction_signs");
                startActivity(De_resrtriction_Signs);
            }
        });

        // Sends "signals" without a _signs suffix; the receiving screen gets this exact string.
        signals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Signals = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Signals.putExtra("C", "SignsLearn");
                Signals.putExtra("TypeofSigns", "signals");
                startActivity(Signals);
            }
        });

        roadlayout_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent RoadLayout_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                RoadLayout_Signs.putExtra("C", "SignsLearn");
                RoadLayout_Signs.putExtra("TypeofSigns", "roadlayout_signs");
                startActivity(RoadLayout_Signs);
            }
        });

        direction_of_movement_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Direction_Of_Movement_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Direction_Of_Movement_Signs.putExtra("C", "SignsLearn");
                Direction_Of_Movement_Signs.putExtra("TypeofSigns", "direction_of_movement_signs");
                startActivity(Direction_Of_Movement_Signs);
            }
        });

        symbolic_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Symbolic_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Symbolic_Signs.putExtra("C", "SignsLearn");
                Symbolic_Signs.putExtra("TypeofSigns", "symbolic_signs");
                startActivity(Symbolic_Signs);
            }
        });

        hazard_marker_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Hazard_Marker_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Hazard_Marker_Signs.putExtra("C", "SignsLearn");
                Hazard_Marker_Signs.putExtra("TypeofSigns", "hazard_marker_signs");
                startActivity(Hazard_Marker_Signs);
            }
        });

        information_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Information_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Information_Signs.putExtra("C", "SignsLearn");
                Information_Signs.putExtra("TypeofSigns", "information_signs");
                startActivity(Information_Signs);
            }
        });

        location_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Location_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Location_Signs.putExtra("C", "SignsLearn");
                Location_Signs.putExtra("TypeofSigns", "location_signs");
                startActivity(Location_Signs);
            }
        });

        direction_sign_symbols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Direction_Sign_Symbols = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Direction_Sign_Symbols.putExtra("C", "SignsLearn");
                Direction_Sign_Symbols.putExtra("TypeofSigns", "direction_sign_symbols");
                startActivity(Direction_Sign_Symbols);
            }
        });

        route_markers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Route_Markers = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Route_Markers.putExtra("C", "SignsLearn");
                Route_Markers.putExtra("TypeofSigns", "route_markers");
                startActivity(Route_Markers);
            }
        });

        direction_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Direction_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Direction_Signs.putExtra("C", "SignsLearn");
                Direction_Signs.putExtra("TypeofSigns", "direction_signs");
                startActivity(Direction_Signs);
            }
        });

        tourism_direction_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local Intent has the same name as the tourism_direction_signs field and
                // hides it inside onClick, so within this block that name refers to the Intent,
                // not the button.
                Intent tourism_direction_signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                tourism_direction_signs.putExtra("C", "SignsLearn");
                tourism_direction_signs.putExtra("TypeofSigns", "tourism_direction_signs");
                startActivity(tourism_direction_signs);
            }
        });

        local_direction_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Local_Direction_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Local_Direction_Signs.putExtra("C", "SignsLearn");
                Local_Direction_Signs.putExtra("TypeofSigns", "local_direction_signs");
                startActivity(Local_Direction_Signs);
            }
        });

        diagrammatic_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Diagrammatic_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Diagrammatic_Signs.putExtra("C", "SignsLearn");
                Diagrammatic_Signs.putExtra("TypeofSigns", "diagrammatic_signs");
                startActivity(Diagrammatic_Signs);
            }
        });

        variable_message_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Variable_Message_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Variable_Message_Signs.putExtra("C", "SignsLearn");
                Variable_Message_Signs.putExtra("TypeofSigns", "variable_message_signs");
                startActivity(Variable_Message_Signs);
            }
        });

        // The layout id is btnexampleoftemporarysigns but the value sent is "temporary_signs"; the
        // display screen sees only the extra, never the id.
        temporary_signs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Temporary_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Temporary_Signs.putExtra("C", "SignsLearn");
                Temporary_Signs.putExtra("TypeofSigns", "temporary_signs");
                startActivity(Temporary_Signs);
            }
        });

        // The last four buttons send the one-word values guidance, regulatory, warning and
        // exclusiveusesymbols, using the same Intent pattern as the others.
        guidance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Guidance_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Guidance_Signs.putExtra("C", "SignsLearn");
                Guidance_Signs.putExtra("TypeofSigns", "guidance");
                startActivity(Guidance_Signs);
            }
        });

        regulatory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Regulatory_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Regulatory_Signs.putExtra("C", "SignsLearn");
                Regulatory_Signs.putExtra("TypeofSigns", "regulatory");
                startActivity(Regulatory_Signs);
            }
        });

        warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Warning_Signs = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Warning_Signs.putExtra("C", "SignsLearn");
                Warning_Signs.putExtra("TypeofSigns", "warning");
                startActivity(Warning_Signs);
            }
        });

        // Last listener. Adding a category here takes a field, a findViewById lookup earlier in
        // this method and a listener of this same shape carrying its TypeofSigns value.
        exclusiveusesymbols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Exclusive_Use_Symbols = new Intent(SignsLearn.this, LearnSignsDisplayActivity.class);
                Exclusive_Use_Symbols.putExtra("C", "SignsLearn");
                Exclusive_Use_Symbols.putExtra("TypeofSigns", "exclusiveusesymbols");
                startActivity(Exclusive_Use_Symbols);
            }
        });
    }

    /**
     * Up arrow taps (android.R.id.home) become a back press, which finishes this screen and
     * returns to whatever started it; other items go straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            this.onBackPressed();
        }
        // Reached for every item, including home after the back press, so the returned value
        // always comes from the superclass and never marks home as handled here.
        return super.onOptionsItemSelected(item);
    }
}
