/*
 * Lets the user pick Lucknow Super Day history as single, patti or jodi, and opens
 * LucknowSuperDayGameResultHistoryActivity for that pick. onCreate keeps the same order of reading
 * extras, binding views and attaching listeners, since the labels use game_name and the handlers
 * use is_from. Only three buttons get labels and listeners, and single and patti are both sent
 * with game_type "OPEN". Besides the URL, name, type and option, the game_id extra received by
 * this screen is passed on.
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

public class LucknowSuperDayGameHistoryOptionActivity extends AppCompatActivity {

    SharedPreferences pref;
    String uid;
    Button btn_open_patti, btn_open_single, btn_close_patti, btn_close_single, btn_jodi;
    TextView txt_open_game_name, txt_close_game_name;

    String game_name = "", game_time = "", game_id="";
    String url = "", game_type = "", game_type_option = "", is_from="";
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucknow_super_day_game_history_option);
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this, game_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // The user id defaults to "00" when none is stored, and it is appended to each endpoint in
        // the click handlers.
        uid = pref.getString("uid", "00");

        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);

        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);

        // Only the open heading gets text here, e.g. "Select Lucknow Super Day Game" for that game
        // name.
        txt_open_game_name.setText("Select " + game_name + " Game");

        btn_open_single.setText(game_name + " SINGLE");
        btn_open_patti.setText(game_name + " PATTI");
        btn_jodi.setText(game_name + " JODI");
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        is_from = intent.getStringExtra("is_from");
        game_id = intent.getStringExtra("game_id");
    }

    public void setViewEvents() {
        // Unlike the Kalyan screen, the jodi option here is sent as "Jodi" rather than empty. The
        // URL is set only when is_from equals "PlayHistory", ignoring case.
        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.LUCKNOW_SUPER_DAY_JODI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "JODI";
                game_type_option = "Jodi";
                GameResult();
            }
        });

        // Single and patti both go out as game_type "OPEN", because this screen wires up no close
        // buttons.
        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.LUCKNOW_SUPER_DAY_SINGLE_GAME_PLAY_HISTORY + uid;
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
                    url = APIS.LUCKNOW_SUPER_DAY_PATTI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "OPEN";
                game_type_option = "Patti";
                GameResult();
            }
        });
    }

    /**
     * game_id passes through unchanged from the intent that opened this screen, while url,
     * game_type and game_type_option come from the last click.
     */
    public void GameResult() {
        Intent intent = new Intent(this, LucknowSuperDayGameResultHistoryActivity.class);
        intent.putExtra("game_url",url);
        intent.putExtra("game_name", game_name);
        intent.putExtra("game_id",game_id);
        intent.putExtra("game_type", game_type);
        intent.putExtra("game_type_option", game_type_option);
        startActivity(intent);
    }

}
