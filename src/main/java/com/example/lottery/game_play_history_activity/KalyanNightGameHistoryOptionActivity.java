/*
 * Shows five Kalyan Night history choices (open single, open patti, jodi, close single, close
 * patti), each labelled with the game name from the intent, and forwards the chosen one to
 * KalyanNightGameResultHistoryActivity. onCreate reads the extras first, then binds the views,
 * then attaches the listeners, because the labels use game_name and every click handler tests
 * is_from. Each click stores url, game_type and game_type_option in fields. GameResult then packs
 * those three, plus game_name, into the intent that opens the result screen.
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

public class KalyanNightGameHistoryOptionActivity extends AppCompatActivity {

    SharedPreferences pref;
    String uid;
    Button btn_open_patti, btn_open_single, btn_close_patti, btn_close_single, btn_jodi;
    TextView txt_open_game_name, txt_close_game_name;

    String game_name = "", game_time = "";
    String url = "", game_type = "", game_type_option = "",is_from="";
    private ProgressDialog progressDialog;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalyan_night_game_history_option);
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this, game_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // The user id falls back to "00" when the "login" preferences hold no "uid", and it is
        // appended to each history endpoint below.
        uid = pref.getString("uid", "00");

        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);

        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);

        // Labels combine the passed game name with fixed text, e.g. a name of "Kalyan Night" gives
        // "Select Kalyan Night OPEN Game".
        txt_open_game_name.setText("Select " + game_name + " OPEN Game");
        txt_close_game_name.setText("Select " + game_name + " CLOSE Game");

        btn_open_single.setText(game_name + " OPEN SINGLE");
        btn_open_patti.setText(game_name + " OPEN PATTI");
        btn_close_single.setText(game_name + " CLOSE SINGLE");
        btn_close_patti.setText(game_name + " CLOSE PATTI");
        btn_jodi.setText(game_name + " JODI");
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        is_from = intent.getStringExtra("is_from");
    }

    public void setViewEvents() {

        // Each handler builds its endpoint by appending uid to a fixed APIS constant, e.g. the
        // close-single constant followed by "00" when no uid is stored. The URL is only assigned
        // when is_from equals "PlayHistory", ignoring case; otherwise url keeps its earlier value,
        // which starts empty.
        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.KALYAN_NIGHT_CLOSE_SINGLE_GAME_PLAY_HISTORY + uid;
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
                    url = APIS.KALYAN_NIGHT_CLOSE_PATTI_GAME_PLAY_HISTORY +uid;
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
                    url = APIS.KALYAN_NIGHT_JODI_GAME_PLAY_HISTORY+uid;
                }
                // Jodi has no open/close split, so the option goes out empty and the result screen
                // recognises it from game_type "JODI" alone.
                game_type = "JODI";
                game_type_option = "";
                GameResult();
            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.KALYAN_NIGHT_OPEN_SINGLE_GAME_PLAY_HISTORY +uid;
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
                    url = APIS.KALYAN_NIGHT_OPEN_PATTI_GAME_PLAY_HISTORY +uid;
                }
                game_type = "OPEN";
                game_type_option = "Patti";
                GameResult();
            }
        });
    }

    /**
     * Called only from the click handlers, after they have set url, game_type and
     * game_type_option. The result screen reads the same four extra keys.
     */
    public void GameResult() {
        Intent intent = new Intent(this, KalyanNightGameResultHistoryActivity.class);
        intent.putExtra("game_url",url);
        intent.putExtra("game_name", game_name);
        intent.putExtra("game_type", game_type);
        intent.putExtra("game_type_option", game_type_option);
        startActivity(intent);
    }

}
