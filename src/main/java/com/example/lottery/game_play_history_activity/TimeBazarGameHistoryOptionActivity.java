/*
 * Lets the user pick one of five history views for this game: open single, open patti, close
 * single, close patti or jodi. The chosen view is passed to TimeBazarGameResultHistoryActivity.
 * The intent supplies game_name, is_from and game_id. initializeViews labels the buttons with the
 * name and reads the stored user id, and setViewEvents attaches a listener to each button. A click
 * stores the endpoint with the user id appended, plus game_type and game_type_option, in fields,
 * then launches the result screen with them as extras.
 */
package com.example.lottery.game_play_history_activity;

import android.app.ProgressDialog;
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

public class TimeBazarGameHistoryOptionActivity extends AppCompatActivity {

    Button btn_open_single, btn_open_patti, btn_close_single, btn_close_patti, btn_jodi;
    TextView txt_open_game_name, txt_close_game_name;
    String game_name = "";
    String game_time = "";
    /**
     * This is set by the clicked button. It stays empty, or keeps the endpoint from the previous
     * click, when is_from is not PlayHistory.
     */
    String url = "";
    String game_type = "";
    String game_type_option = "";
    SharedPreferences pref;
    String uid;
    private ProgressDialog progressDialog;
    String is_from = "";
    String game_id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_bazar_game_history_option);
        // The order matters: the labels use game_name from the intent, and listeners can only be
        // attached after initializeViews has found the buttons.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }


    public void initializeViews() {
        //set text to toolbar and find back button in toolbar custom method
        CustomNavigationMethod.toolbar_back(TimeBazarGameHistoryOptionActivity.this, game_name);
        progressDialog = new ProgressDialog(TimeBazarGameHistoryOptionActivity.this);
        progressDialog.setMessage("Loading...");
        // The uid read here is appended to every endpoint. With no stored login it is the default
        // "00", so the open single URL, for example, ends in 00.
        pref = getSharedPreferences("login", MODE_PRIVATE);//login is key. Opening already existed preferences file
        // Grabbing the value from same preference file with same key; var Uid.
        uid = pref.getString("uid", "00");//00 is default value

        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);

        btn_jodi = findViewById(R.id.btn_jodi);


        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);


        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);


        // The open and close single buttons get the same text, for example "X SINGLE", and so do
        // the patti buttons. Only these two headings, "X OPEN" and "X CLOSE", tell the sections
        // apart.
        txt_open_game_name.setText(game_name + " OPEN");
        txt_close_game_name.setText(game_name + " CLOSE");

        btn_open_single.setText(game_name + " SINGLE");
        btn_open_patti.setText(game_name + " PATTI");

        btn_close_single.setText(game_name + " SINGLE");
        btn_close_patti.setText(game_name + " PATTI");

        btn_jodi.setText(game_name + " JODI");

    }

    /**
     * Precondition: is_from must be present, because every click handler calls equalsIgnoreCase on
     * it.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        this.game_name = intent.getStringExtra("game_name");
        this.is_from = intent.getStringExtra("is_from");
        this.game_id = intent.getStringExtra("game_id");

    }


    public void setViewEvents() {

        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a PlayHistory source sets an endpoint, and the match ignores case.
                if(is_from.equalsIgnoreCase("PlayHistory")){
                    url =  APIS.TIME_BAZAR_CLOSE_SINGLE_GAME_PLAY_HISTORY + uid;
                }
                game_type = "CLOSE";
                game_type_option = "Single";
                GameResult();


            }
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(is_from.equalsIgnoreCase("PlayHistory")){
                    url =  APIS.TIME_BAZAR_CLOSE_PATTI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "CLOSE";
                game_type_option = "Patti";
                GameResult();
            }
        });


        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is_from.equalsIgnoreCase("PlayHistory")){
                    url =  APIS.TIME_BAZAR_JODI_GAME_PLAY_HISTORY + uid;
                }
                // Jodi sends an empty option, and the result screen's JODI branch never reads it.
                game_type = "JODI";
                game_type_option = "";
                GameResult();
            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(is_from.equalsIgnoreCase("PlayHistory")){
                    url =  APIS.TIME_BAZAR_OPEN_SINGLE_GAME_PLAY_HISTORY + uid;
                }
                game_type = "OPEN";
                game_type_option = "Single";
                GameResult();
            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(is_from.equalsIgnoreCase("PlayHistory")){
                    url =  APIS.TIME_BAZAR_OPEN_PATTI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "OPEN";
                game_type_option = "Patti";
                GameResult();
            }
        });


    }

    /**
     * This reads whatever the last click stored, so each handler must assign url, game_type and
     * game_type_option before calling it. game_id is passed on unchanged.
     */
    public void GameResult() {

        Intent intent = new Intent(TimeBazarGameHistoryOptionActivity.this, TimeBazarGameResultHistoryActivity.class);
        intent.putExtra("game_url", url);
        intent.putExtra("game_name", game_name);
        intent.putExtra("game_id", game_id);
        intent.putExtra("game_type", game_type);
        intent.putExtra("game_type_option", game_type_option);
        startActivity(intent);
    }

}
