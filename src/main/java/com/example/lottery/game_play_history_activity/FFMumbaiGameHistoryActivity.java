/*
 * Shows a history menu with three buttons, Single, Patti and Jodi, for the game named in the
 * launching intent. onCreate inflates the layout and calls initializeViews before setViewEvents.
 * initializeViews reads the extras and binds the buttons, and setViewEvents needs those buttons
 * and the stored game_name. Each button opens PlayHistoryFFMumbaiActivity with the same game_name
 * and a fixed game_type string for the chosen bet kind.
 */
package com.example.lottery.game_play_history_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Activity.PlayHistoryFFMumbaiActivity;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;

public class FFMumbaiGameHistoryActivity extends AppCompatActivity {

    /**
     * Each stays null until initializeViews binds it from the layout, so setViewEvents must run
     * after that call.
     */
    Button ffmumbai_single,ffmumbai_patti,ffmumbai_jodi;

    /**
     * These start empty, but initializeViews replaces them with the intent extras, which are null
     * when the launching intent did not supply them.
     */
    String game_name="",game_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_f_mumbai_game_history);

        initializeViews();
        setViewEvents();

    }

    public void initializeViews() {

        //get passed intent
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        game_id = intent.getStringExtra("game_id");

        // The title is the game name plus a suffix, so "Mumbai" gives "Mumbai Game History".
        CustomNavigationMethod.toolbar_back(this,game_name+" Game History");


        ffmumbai_single = findViewById(R.id.ffmumbai_single);
        ffmumbai_patti = findViewById(R.id.ffmumbai_patti);
        ffmumbai_jodi = findViewById(R.id.ffmumbai_jodi);


    }


    public void setViewEvents() {


        ffmumbai_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FFMumbaiGameHistoryActivity.this, PlayHistoryFFMumbaiActivity.class);
                intent.putExtra("game_name", game_name);
                // The three handlers differ only in this literal, "Jodi", "Single" or "Patti". The
                // next screen gets this and game_name, but not game_id.
                intent.putExtra("game_type", "Jodi");
                startActivity(intent);
            }
        });


        ffmumbai_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FFMumbaiGameHistoryActivity.this, PlayHistoryFFMumbaiActivity.class);
                intent.putExtra("game_name", game_name);
                intent.putExtra("game_type", "Single");
                startActivity(intent);
            }
        });


        ffmumbai_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FFMumbaiGameHistoryActivity.this, PlayHistoryFFMumbaiActivity.class);
                intent.putExtra("game_name", game_name);
                intent.putExtra("game_type", "Patti");
                startActivity(intent);
            }
        });



    }





}
