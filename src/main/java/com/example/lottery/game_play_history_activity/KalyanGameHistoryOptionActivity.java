/*
 * Lets the user pick one of five Kalyan history views, open single, open patti, jodi, close single
 * or close patti, and forwards the choice to KalyanGameResultHistoryActivity. onCreate reads the
 * intent first, because initializeViews labels the toolbar and buttons with game_name.
 * setViewEvents then attaches the listeners. Each listener may set url from an APIS prefix with
 * the stored uid appended, records game_type and game_type_option, and calls GameResult.
 * GameResult packs those fields, plus game_name and game_id, into the next intent.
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

public class KalyanGameHistoryOptionActivity extends AppCompatActivity {

    Button btn_close_single,btn_close_patti,btn_open_single,btn_open_patti,btn_jodi;
    /**
     * url, game_type and game_type_option are shared between the click handlers and GameResult. A
     * click writes them just before GameResult reads them. url keeps its previous value, empty at
     * first, when is_from is not "PlayHistory".
     */
    String game_name="", game_time="",url="",game_type="",game_type_option="",is_from="",game_id="";
    String uid;
    private ProgressDialog progressDialog;
    SharedPreferences pref;
    TextView txt_open_game_name,txt_close_game_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalyan_game_history_option);

        loadIntentData();
        initializeViews();
        setViewEvents();

    }

    public void initializeViews() {


        CustomNavigationMethod.toolbar_back(this,game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");


        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        // uid comes from the "login" preferences and falls back to "00" when none is stored; it
        // completes every history URL.
        uid=pref.getString("uid","00");

         btn_open_single=findViewById( R.id.btn_open_single );
        btn_open_patti=findViewById( R.id.btn_open_patti );
        btn_jodi=findViewById( R.id.btn_jodi );
        btn_close_single=findViewById( R.id.btn_close_single );
        btn_close_patti=findViewById( R.id.btn_close_patti );
        txt_open_game_name=findViewById( R.id.txt_open_game_name );
        txt_close_game_name=findViewById( R.id.txt_close_game_name );

        // Both section headers and all five buttons repeat game_name, e.g. "Kalyan" gives "Kalyan
        // OPEN" and "Kalyan SINGLE". The open and close buttons therefore carry identical text and
        // are told apart only by their section.
        txt_open_game_name.setText(game_name+" OPEN");
        txt_close_game_name.setText(game_name+" CLOSE");

        btn_open_single.setText(game_name+" SINGLE");
        btn_open_patti.setText(game_name+" PATTI");
        btn_close_single.setText(game_name+" SINGLE");
        btn_close_patti.setText(game_name+" PATTI");
        btn_jodi.setText(game_name+" JODI");

    }

    public void loadIntentData() {

        /*-------------------this method used for get intent data -------------------*/

        //get passed intent
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        // Every click handler calls equalsIgnoreCase on is_from, so this extra must be present or
        // the first click throws.
        is_from = intent.getStringExtra("is_from");
        game_id = intent.getStringExtra("game_id");

    }

    public void setViewEvents() {


        btn_close_single.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a "PlayHistory" origin, matched case-insensitively, selects a URL. The APIS
                // constant is a prefix and uid is appended to it, e.g. prefix plus "42".
                if(is_from.equalsIgnoreCase("PlayHistory"))
                 url = APIS.KALYAN_CLOSE_SINGLE_GAME_PLAY_HISTORY+uid;

                game_type = "CLOSE";
                game_type_option = "Single";
                GameResult();

            }
        } );

        btn_close_patti.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(is_from.equalsIgnoreCase("PlayHistory"))
                url = APIS.KALYAN_CLOSE_PATTI_GAME_PLAY_HISTORY+uid;

                 game_type = "CLOSE";
                game_type_option = "Patti";
                GameResult();

            }
        } );

        btn_jodi.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(is_from.equalsIgnoreCase("PlayHistory"))
                url = APIS.KALYAN_JODI_GAME_PLAY_HISTORY+uid;

                // Jodi has no open/close split, so game_type itself is "JODI" and the option is
                // left empty. The result screen tests JODI before it looks at the option.
                game_type = "JODI";
                game_type_option = "";
                GameResult();

            }
        } );

        btn_open_single.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(is_from.equalsIgnoreCase("PlayHistory"))
                url = APIS.KALYAN_OPEN_SINGLE_GAME_PLAY_HISTORY+uid;

                game_type = "OPEN";
                game_type_option = "Single";
                GameResult();


            }
        } );

        btn_open_patti.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(is_from.equalsIgnoreCase("PlayHistory"))
                url = APIS.KALYAN_OPEN_PATTI_GAME_PLAY_HISTORY+uid;

                game_type = "OPEN";
                game_type_option = "Patti";
                GameResult();


            }
        } );



    }


    public void GameResult() {

        // KalyanGameResultHistoryActivity reads these exact keys and requests game_url unchanged,
        // so url must already be complete here.
        Intent intent = new Intent(this, KalyanGameResultHistoryActivity.class);
        intent.putExtra("game_url", url);
        intent.putExtra("game_name", game_name);
        intent.putExtra("game_id", game_id);
        intent.putExtra("game_type", game_type);
        intent.putExtra("game_type_option", game_type_option);
        startActivity(intent);

    }

}
