/*
 * Shows five buttons for one game's history modes: open single, open patti, jodi, close single and
 * close patti. A tap opens MilanNightGameResultHistoryActivity with the chosen mode and request
 * URL. onCreate reads the game name and the is_from marker from the intent, labels the headings
 * and buttons with the game name, then attaches the click listeners. Each listener writes the
 * shared url, game_type and game_type_option fields and then calls GameResult, which copies those
 * fields into intent extras.
 */
package com.example.lottery.game_play_history_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;

public class MilanNightGameHistoryOptionActivity extends AppCompatActivity {


    Button btn_open_single,btn_open_patti,btn_jodi,btn_close_single,btn_close_patti;
    /**
     * url, game_type and game_type_option are overwritten by every button tap and read only in
     * GameResult.
     */
    String game_name = "",game_time = "",url = "",game_type = "",game_type_option="";
    TextView txt_open_game_name,txt_close_game_name;
    SharedPreferences pref;
    String uid;
    private ProgressDialog progressDialog;
    /**
     * A tap sets url only when this equals "PlayHistory", ignoring case. Otherwise url keeps its
     * last value, which is "" before any tap.
     */
    String is_from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milan_night_game_history_option);

        // Order matters: initializeViews labels views with game_name, and setViewEvents needs the
        // buttons that initializeViews finds.
        loadIntentData();

        initializeViews();

        setViewEvents();

    }

    public void initializeViews(){
        CustomNavigationMethod.toolbar_back(this, game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        pref = getSharedPreferences("login", Context.MODE_PRIVATE);
        // The stored user id, or "00" when none is saved, is appended to the end of each history
        // endpoint in the click listeners.
        uid = pref.getString("uid", "00");

        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);

        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);
        txt_open_game_name.setText(game_name+" OPEN");
        txt_close_game_name.setText(game_name+" CLOSE");

        btn_open_single.setText(game_name+" SINGLE");
        btn_open_patti.setText(game_name+" PATTI");
        btn_close_single.setText(game_name+" SINGLE");
        btn_close_patti.setText(game_name+" PATTI");

        btn_jodi.setText(game_name+" JODI");

    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        is_from = intent.getStringExtra("is_from");

    }


    public void setViewEvents(){
        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (is_from.equalsIgnoreCase("PlayHistory")){
                    url = APIS.MILAN_NIGHT_CLOSE_SINGLE_GAME_PLAY_HISTORY+uid;
                }

                game_type = "CLOSE";
                game_type_option = "Single";

                GameResult();
            }
        });


        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (is_from.equalsIgnoreCase("PlayHistory")){
                    url = APIS.MILAN_NIGHT_CLOSE_PATTI_GAME_PLAY_HISTORY+uid;
                }

                game_type = "CLOSE";
                game_type_option = "Patti";

                GameResult();
            }
        });


        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Jodi has no open or close side, so game_type_option is cleared. The result
                // activity picks its Jodi mode from game_type alone.
                if (is_from.equalsIgnoreCase("PlayHistory")){
                    url = APIS.MILAN_NIGHT_JODI_GAME_PLAY_HISTORY+uid;
                }

                game_type = "JODI";
                game_type_option = "";
                GameResult();
            }
        });


        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (is_from.equalsIgnoreCase("PlayHistory")){
                    url = APIS.MILAN_NIGHT_OPEN_SINGLE_GAME_PLAY_HISTORY+uid;
                }

                game_type = "OPEN";
                game_type_option = "Single";
                GameResult();
            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (is_from.equalsIgnoreCase("PlayHistory")){
                    url = APIS.MILAN_NIGHT_OPEN_PATTI_GAME_PLAY_HISTORY+uid;
                }

                game_type = "OPEN";
                game_type_option = "Patti";
                GameResult();
            }
        });
    }

    /**
     * These extra keys must match the ones the result activity reads in loadIntentData. The values
     * are copied when the intent is built, so later taps don't change an activity already started.
     */
    public void GameResult(){
        Intent intent = new Intent(MilanNightGameHistoryOptionActivity.this,MilanNightGameResultHistoryActivity.class);
        intent.putExtra("game_url",url);
        intent.putExtra("game_name",game_name);
        intent.putExtra("game_type",game_type);
        intent.putExtra("game_type_option",game_type_option);
        startActivity(intent);
    }


}
