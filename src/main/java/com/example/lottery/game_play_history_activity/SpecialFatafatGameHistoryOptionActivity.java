/*
 * Shows the option screen for one game's play history, titling its labels and buttons with the
 * game name from the launching intent. onCreate reads the intent extras first, then finds the
 * views and reads the stored uid, then wires the clicks, because each step uses fields the one
 * before it fills. Only the open single and open patti buttons get listeners. A click builds a
 * history url from an APIS prefix plus the uid and opens SpecialFatafatGameResultHistoryActivity
 * with that url, the game name and the option name.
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

public class SpecialFatafatGameHistoryOptionActivity extends AppCompatActivity {

    TextView txt_open_game_name, txt_close_game_name;
    Button btn_open_single, btn_open_patti, btn_jodi, btn_close_single, btn_close_patti;
    SharedPreferences pref;
    private ProgressDialog progressDialog;
    /**
     * url starts empty and is replaced only by a click where is_from matches PlayHistory;
     * otherwise the earlier value is forwarded.
     */
    String uid, game_name = "", game_time = "", url = "", game_type = "", game_type_option = "", is_from = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_fatafat_game_history_option);
        loadIntentData();
        initializeViews();
        setViewEvents();
    }


    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this, game_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        // Falls back to "00" when no uid was stored in the login preferences, so the url still
        // gets a suffix.
        uid = pref.getString("uid", "00");
        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);
        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);
        txt_open_game_name.setText(game_name + " OPEN");
        txt_close_game_name.setText(game_name + " CLOSE");
        btn_open_single.setText(game_name + " SINGLE");
        btn_open_patti.setText(game_name + " PATTI");
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        is_from = intent.getStringExtra("is_from");
    }

    public void setViewEvents() {
        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match ignores case, so "playhistory" also selects the single history
                // endpoint; for example, uid 15 gives the single prefix followed by 15.
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.SPECIAL_FATAFAT_SINGLE_GAME_PLAY_HISTORY + uid;
                }
                game_type_option = "Single";
                GameResult();
            }
        });
        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.SPECIAL_FATAFAT_PATTI_GAME_PLAY_HISTORY + uid;
                }
                game_type_option = "Patti";
                GameResult();
            }
        });
    }

    /**
     * Passes the current url, game name and option to the result screen, which switches on
     * game_type_option, so the "Single" or "Patti" value set by the click must be in place before
     * this runs.
     */
    public void GameResult() {
        Intent intent = new Intent(SpecialFatafatGameHistoryOptionActivity.this, SpecialFatafatGameResultHistoryActivity.class);
        intent.putExtra("game_url", url);
        intent.putExtra("game_name", game_name);
        intent.putExtra("game_type_option", game_type_option);
        startActivity(intent);
    }
}
