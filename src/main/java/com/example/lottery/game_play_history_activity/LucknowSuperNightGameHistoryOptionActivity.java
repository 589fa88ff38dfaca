/*
 * Offers five buttons (open single, open patti, close single, close patti and jodi), and each one
 * picks a history endpoint and hands it to LucknowSuperNightGameResultHistoryActivity. onCreate
 * reads the extras before initializeViews, because the labels are built from game_name, and it
 * wires the click handlers last, once the buttons have been found. Each click writes url,
 * game_type and game_type_option into fields, and then GameResult copies those fields into the
 * Intent that starts the result screen.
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

public class LucknowSuperNightGameHistoryOptionActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    Button btn_open_single, btn_open_patti, btn_jodi, btn_close_single, btn_close_patti;
    SharedPreferences pref;
    String uid;
    TextView txt_close_game_name, txt_open_game_name;
    String game_name = "", game_time = "";
    /**
     * Shared by all click handlers. url starts empty and keeps whatever value the most recent
     * click set.
     */
    String url = "", game_type = "";
    String game_type_option = "", is_from = "";
    String game_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucknow_super_night_game_history_option);
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(LucknowSuperNightGameHistoryOptionActivity.this, game_name);
        progressDialog = new ProgressDialog(LucknowSuperNightGameHistoryOptionActivity.this);
        progressDialog.setMessage("Loading...");

        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        // This uid, or "00" when none is stored, is appended to each endpoint constant to form the
        // request URL.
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
        btn_close_single.setText(game_name + " SINGLE");
        btn_close_patti.setText(game_name + " PATTI");
        btn_jodi.setText(game_name + " JODI");
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        is_from = intent.getStringExtra("is_from");
        game_id = intent.getStringExtra("game_id");
    }

    public void setViewEvents() {

        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // is_from must be non-null, or equalsIgnoreCase throws. For any value other than
                // "PlayHistory", url is not rewritten, so the Intent carries "" on a first click
                // or the URL left by an earlier click.
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.LUCKNOW_SUPER_NIGHT_CLOSE_SINGLE_GAME_PLAY_HISTORY + uid;
                }
                game_type = "CLOSE";
                game_type_option = "Single";
                GameResult();
            }
        });
        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.LUCKNOW_SUPER_NIGHT_CLOSE_PATTI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "CLOSE";
                game_type_option = "Patti";
                GameResult();
            }
        });
        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.LUCKNOW_SUPER_NIGHT_JODI_GAME_PLAY_HISTORY + uid;
                }
                // JODI is sent with an empty option. The result screen tests game_type for JODI
                // first, so this empty option never reaches its switch.
                game_type = "JODI";
                game_type_option = "";
                GameResult();
            }
        });
        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.LUCKNOW_SUPER_NIGHT_OPEN_SINGLE_GAME_PLAY_HISTORY + uid;
                }
                game_type = "OPEN";
                game_type_option = "Single";
                GameResult();
            }
        });
        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.LUCKNOW_SUPER_NIGHT_OPEN_PATTI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "OPEN";
                game_type_option = "Patti";
                GameResult();
            }
        });
    }

    /**
     * Reads the fields at call time, so it must run after a click handler has set them.
     */
    public void GameResult() {
        Intent intent;
        intent = new Intent(LucknowSuperNightGameHistoryOptionActivity.this, LucknowSuperNightGameResultHistoryActivity.class);
        intent.putExtra("game_url", url);
        intent.putExtra("game_name", game_name);
        intent.putExtra("game_type", game_type);
        intent.putExtra("game_type_option", game_type_option);
        startActivity(intent);
    }
}
