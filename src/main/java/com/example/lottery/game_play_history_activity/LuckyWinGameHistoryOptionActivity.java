/*
 * Lets the user pick Single, Patti or Jodi for one game and forwards the choice to
 * LuckyWinGameResultHistoryActivity. onCreate runs loadIntentData before initializeViews because
 * the toolbar and button labels are built from game_name. Each click listener writes url,
 * game_type and game_type_option into shared fields. GameResult then packs those fields, along
 * with game_id and game_name, into an intent. url is set only when is_from equals "PlayHistory"
 * ignoring case; otherwise it keeps its earlier value, which is empty before any such click.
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

public class LuckyWinGameHistoryOptionActivity extends AppCompatActivity {


    Button btn_open_single,btn_open_patti,btn_jodi,btn_close_single, btn_close_patti;
    TextView txt_open_game_name,txt_close_game_name;
    String game_name ="";
    String  game_time ="";
    String url = "";
    String game_type = "";
    String game_type_option = "";
    String game_id = "";
    String is_from = "";
    private ProgressDialog progressDialog;
    SharedPreferences pref;
    String uid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_win_game_history_option);
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews(){
        CustomNavigationMethod.toolbar_back(LuckyWinGameHistoryOptionActivity.this, game_name);
        progressDialog = new ProgressDialog(LuckyWinGameHistoryOptionActivity.this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // The uid comes from the "login" preferences and defaults to "00" when no entry exists. It
        // is appended directly to each history URL constant, so uid 42 gives the constant followed
        // by "42".
        uid = pref.getString("uid","00");
        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);
        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);
        // Labels are game_name plus a fixed upper-case suffix, so a game_name of G gives "Select G
        // Game", "G SINGLE", "G PATTI" and "G JODI".
        txt_open_game_name.setText("Select "+game_name +" Game");
        btn_open_single.setText(game_name +" SINGLE");
        btn_open_patti.setText(game_name +" PATTI");
        btn_jodi.setText(game_name +" JODI");
    }

    public void loadIntentData(){
        Intent intent= getIntent();
        game_name= intent.getStringExtra("game_name");
        game_id= intent.getStringExtra("game_id");
        is_from= intent.getStringExtra("is_from");
    }

    public void setViewEvents(){
        btn_jodi.setOnClickListener(v -> {
                // equalsIgnoreCase means "playhistory" or "PLAYHISTORY" also match. Jodi sends
                // game_type "JODI", while both Single and Patti send "OPEN"; game_type_option is
                // what tells those two apart.
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.LUCKY_WIN_JODI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "JODI";
                game_type_option = "Jodi";
                GameResult();
            });
        btn_open_single.setOnClickListener(view -> {
            if (is_from.equalsIgnoreCase("PlayHistory")) {
                url = APIS.LUCKY_WIN_SINGLE_GAME_PLAY_HISTORY + uid;
            }
            game_type = "OPEN";
            game_type_option = "Single";
            GameResult();
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.LUCKY_WIN_PATTI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "OPEN";
                game_type_option = "Patti";
                GameResult();
            }
        });

    }


    /**
     * Reads the fields the last listener wrote, so a listener must assign game_type and
     * game_type_option before calling it. game_id is forwarded exactly as it was received.
     */
    public void GameResult(){
        Intent i = new Intent(LuckyWinGameHistoryOptionActivity.this, LuckyWinGameResultHistoryActivity.class);
        i.putExtra("game_url", url);
        i.putExtra("game_id", game_id);
        i.putExtra("game_name", game_name);
        i.putExtra("game_type", game_type);
        i.putExtra("game_type_option", game_type_option);
        startActivity(i);
    }
}
