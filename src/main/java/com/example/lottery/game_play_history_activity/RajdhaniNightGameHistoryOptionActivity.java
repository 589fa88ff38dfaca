/*
 * Presents five history choices for one game: open single, open patti, jodi, close single and
 * close patti. The chosen one is passed on to RajdhaniNightGameResultHistoryActivity. onCreate
 * reads the extras, then binds and labels the views, then attaches click listeners, in that order,
 * because the labels use game_name and the listeners use is_from and uid. Each click writes url,
 * game_type and game_type_option into fields and calls GameResult, which sends those fields as
 * Intent extras. url is set only when is_from equals "PlayHistory" (ignoring case).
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

public class RajdhaniNightGameHistoryOptionActivity extends AppCompatActivity {
    Button btn_close_patti,btn_close_single,btn_jodi,btn_open_patti,btn_open_single;
    TextView txt_open_game_name,txt_close_game_name;
    private ProgressDialog progressDialog;
    SharedPreferences pref;
    String uid;

    String game_name="";
    String game_time="";
    String url="";
    String game_type="";
    String game_type_option="";
    /**
     * Decides whether a click sets url; any other value leaves url as it was.
     */
    String is_from="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rajdhani_night_game_history_option);
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews(){
        CustomNavigationMethod.toolbar_back(this, game_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        pref = getSharedPreferences("login", MODE_PRIVATE);
        // uid is appended to each history URL; "00" is used when none is stored.
        uid= pref.getString("uid", "00");
        btn_open_single= findViewById(R.id.btn_open_single);
        btn_open_patti= findViewById(R.id.btn_open_patti);
        btn_jodi= findViewById(R.id.btn_jodi);
        btn_close_single= findViewById(R.id.btn_close_single);
        btn_close_patti= findViewById(R.id.btn_close_patti);

        txt_open_game_name= findViewById(R.id.txt_open_game_name);
        txt_close_game_name= findViewById(R.id.txt_close_game_name);

        // With game_name "A", the headers read "A OPEN" and "A CLOSE", and the buttons read "A
        // SINGLE", "A PATTI" and "A JODI".
        txt_open_game_name.setText(game_name+" OPEN");
        txt_close_game_name.setText(game_name+" CLOSE");

        btn_open_single.setText(game_name+ " SINGLE");
        btn_open_patti.setText(game_name+ " PATTI");
        btn_close_single.setText(game_name+ " SINGLE");
        btn_close_patti.setText(game_name+ " PATTI");
        btn_jodi.setText(game_name+ " JODI");

    }

    public void loadIntentData(){
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        // Every click listener calls equalsIgnoreCase on is_from, so callers must always put an
        // "is_from" extra.
        is_from = intent.getStringExtra("is_from");

    }

    public void setViewEvents(){

        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When is_from is not "PlayHistory", url keeps its previous value: "" at first, or
                // whatever an earlier click set.
                if(is_from.equalsIgnoreCase("PlayHistory")){
                    // The URL is the constant followed directly by uid, so a uid of "00" appends
                    // "00".
                    url=APIS.RAJDHANI_NIGHT_CLOSE_SINGLE_GAME_PLAY_HISTORY+uid;
                }
                game_type="CLOSE";
                game_type_option="Single";
                GameResult( );
            }
        });
        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is_from.equalsIgnoreCase("PlayHistory")){
                    url=APIS.RAJDHANI_NIGHT_CLOSE_PATTI_GAME_PLAY_HISTORY+uid;
                }
                game_type="CLOSE";
                game_type_option="Patti";
                GameResult( );     }
        });
        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is_from.equalsIgnoreCase("PlayHistory")){
                    url=APIS.RAJDHANI_NIGHT_JODI_GAME_PLAY_HISTORY+uid;
                }
                // Jodi sends an empty option; the result screen's JODI branch does not read it.
                game_type="JODI";
                game_type_option="";
                GameResult( );
            }
        });
        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is_from.equalsIgnoreCase("PlayHistory")){
                    url=APIS.RAJDHANI_NIGHT_OPEN_SINGLE_GAME_PLAY_HISTORY+uid;
                }
                game_type="OPEN";
                game_type_option="Single";
                GameResult( );
            }
        });
        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(is_from.equalsIgnoreCase("PlayHistory")){
                    url=APIS.RAJDHANI_NIGHT_OPEN_PATTI_GAME_PLAY_HISTORY+uid;
                }
                game_type="OPEN";
                game_type_option="Patti";
                GameResult( );
            }
        });
    }
    /**
     * Reads url, game_type and game_type_option from the fields, so it must be called only after a
     * click listener has set them.
     */
    public void GameResult( ) {
        Intent i = new Intent(this, RajdhaniNightGameResultHistoryActivity.class);
        i.putExtra("game_url", url);
        i.putExtra("game_name", game_name);
        i.putExtra("game_type",game_type);
        i.putExtra("game_type_option",game_type_option);
        startActivity(i);
    }
}
