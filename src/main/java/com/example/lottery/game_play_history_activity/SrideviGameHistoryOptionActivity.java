/*
 * Shows the option screen for one game's play history, with open single, open patti, jodi, close
 * single and close patti buttons, all titled with the game name from the intent. onCreate reads
 * the extras, then finds the views and the stored uid, then wires the five buttons, each step
 * needing fields the previous one fills. Each click picks an APIS history prefix and appends the
 * uid. It records the session as OPEN, CLOSE or JODI and the option as Single, Patti or empty,
 * then opens SrideviGameResultHistoryActivity with these values.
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

public class SrideviGameHistoryOptionActivity extends AppCompatActivity {

    TextView txt_open_game_name, txt_close_game_name;
    Button btn_open_single, btn_open_patti, btn_jodi, btn_close_single, btn_close_patti;
    SharedPreferences pref;
    private ProgressDialog progressDialog;
    /**
     * url, game_type and game_type_option are overwritten by each click and read by GameResult
     * right after, so only the last click's values are sent.
     */
    String uid, game_name = "", game_time = "", url = "", game_type = "", game_type_option = "", is_from = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sridevi_game_history_option);
        loadIntentData();
        initializeViews();
        setViewEvents();
    }


    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this, game_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        // A missing stored uid becomes "00" and is still appended to every history url.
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
        // Open and close buttons get the same text; txt_open_game_name and txt_close_game_name
        // carry the OPEN and CLOSE names.
        btn_close_single.setText(game_name + " SINGLE");
        btn_close_patti.setText(game_name + " PATTI");
        btn_jodi.setText(game_name + " JODI");
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        is_from = intent.getStringExtra("is_from");
    }

    public void setViewEvents() {
        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When is_from does not match PlayHistory, ignoring case, url keeps its prior
                // value, which is empty before any matching click.
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.SRIDEVI_CLOSE_SINGLE_GAME_PLAY_HISTORY + uid;
                }
                game_type = "CLOSE";
                game_type_option = "Single";
                GameResult();
            }
        });
        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    // For example, uid 42 gives the close patti prefix followed by 42.
                    url = APIS.SRIDEVI_CLOSE_PATTI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "CLOSE";
                game_type_option = "Patti";
                GameResult();
            }
        });
        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.SRIDEVI_JODI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "JODI";
                // Jodi has no Single or Patti variant, so an empty option is sent, and the result
                // screen then falls back to its single default.
                game_type_option = "";
                GameResult();
            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.SRIDEVI_OPEN_SINGLE_GAME_PLAY_HISTORY + uid;
                }
                game_type = "OPEN";
                game_type_option = "Single";
                GameResult();
            }
        });
        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.SRIDEVI_OPEN_PATTI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "OPEN";
                game_type_option = "Patti";
                GameResult();
            }
        });
    }

    /**
     * Forwards game_type together with the url, name and option, so the result screen receives
     * OPEN, CLOSE or JODI as set by the last click.
     */
    public void GameResult() {
        Intent intent = new Intent(SrideviGameHistoryOptionActivity.this, SrideviGameResultHistoryActivity.class);
        intent.putExtra("game_url", url);
        intent.putExtra("game_name", game_name);
        intent.putExtra("game_type", game_type);
        intent.putExtra("game_type_option", game_type_option);
        startActivity(intent);
    }
}
