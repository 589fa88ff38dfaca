/*
 * Shows a history menu with Single, Patti and Jodi buttons for the game whose name comes in the
 * launching intent. onCreate calls initializeViews first, which reads the extras, sets the toolbar
 * title and binds the buttons. setViewEvents then attaches listeners that use those buttons. Each
 * listener starts PlayHistoryActivity with game_name and a fixed game_type string.
 */
package com.example.lottery.game_play_history_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Activity.PlayHistoryActivity;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;

public class FatafatGameHistoryActivity extends AppCompatActivity {

    /**
     * These are null until initializeViews runs, which is why onCreate calls it before
     * setViewEvents.
     */
    Button fatafat_single,fatafat_patti,fatafat_jodi;

    /**
     * The intent extras overwrite both; getStringExtra yields null for a key that was not passed.
     */
    String game_name="",game_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fatafat_game_history);

        initializeViews();
        setViewEvents();

    }

    public void initializeViews() {

        //get passed intent
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        game_id = intent.getStringExtra("game_id");

        // The toolbar text appends " Game History" to the name, e.g. "Fatafat" becomes "Fatafat
        // Game History".
        CustomNavigationMethod.toolbar_back(this,game_name+" Game History");


        fatafat_single = findViewById(R.id.fatafat_single);
        fatafat_patti = findViewById(R.id.fatafat_patti);
        fatafat_jodi = findViewById(R.id.fatafat_jodi);


    }


    public void setViewEvents() {


        fatafat_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FatafatGameHistoryActivity.this, PlayHistoryActivity.class);
                intent.putExtra("game_name", game_name);
                // Only game_name and this game_type literal are forwarded; game_id is read but not
                // passed on.
                intent.putExtra("game_type", "Jodi");
                startActivity(intent);
            }
        });


        fatafat_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FatafatGameHistoryActivity.this, PlayHistoryActivity.class);
                intent.putExtra("game_name", game_name);
                intent.putExtra("game_type", "Single");
                startActivity(intent);
            }
        });


        fatafat_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FatafatGameHistoryActivity.this, PlayHistoryActivity.class);
                intent.putExtra("game_name", game_name);
                intent.putExtra("game_type", "Patti");
                startActivity(intent);
            }
        });



    }


}
