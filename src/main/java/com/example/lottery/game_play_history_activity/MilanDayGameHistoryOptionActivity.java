/*
 * Offers open Single and Patti, close Single and Patti, and Jodi for one game, and forwards the
 * selection to MilanDayGameResultHistoryActivity. loadIntentData runs first so that
 * initializeViews can label the two headers and all five buttons with game_name. Each of the five
 * listeners writes url, game_type and game_type_option into shared fields, then calls GameResult,
 * which sends them along with game_name. url is assigned only when is_from equals "PlayHistory"
 * ignoring case; otherwise it keeps its prior value, empty until such a click.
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

public class MilanDayGameHistoryOptionActivity extends AppCompatActivity {

    Button btn_open_single, btn_open_patti, btn_jodi, btn_close_single, btn_close_patti;
    TextView txt_open_game_name, txt_close_game_name;
    String game_name = "";
    String game_time = "";
    String url = "";
    String game_type = "";
    String game_type_option = "";
    /**
     * Read once from the intent and compared with "PlayHistory" in every listener to decide
     * whether url gets set.
     */
    String is_from = "";
    private ProgressDialog progressDialog;
    SharedPreferences pref;
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milan_day_game_history_option);
        loadIntentData();
        initializeViews();
        setViewEvents();

    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(MilanDayGameHistoryOptionActivity.this, game_name);
        progressDialog = new ProgressDialog(MilanDayGameHistoryOptionActivity.this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // The uid defaults to "00" when the "login" preferences hold no entry. It is appended to
        // each URL constant, so uid 42 gives the constant followed by "42".
        uid = pref.getString("uid", "00");

        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);
        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);
        // The open and close sections reuse the same button labels, so with a game_name of G both
        // single buttons read "G SINGLE". Only the "G OPEN" and "G CLOSE" headers tell the
        // sections apart.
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
    }

    public void setViewEvents() {
        // The close buttons send game_type "CLOSE", and game_type_option "Single" or "Patti" tells
        // which list was picked.
        btn_close_single.setOnClickListener(view -> {
            if (is_from.equalsIgnoreCase("PlayHistory")) {
                url = APIS.MILAN_DAY_CLOSE_SINGLE_GAME_PLAY_HISTORY + uid;
            }
            game_type = "CLOSE";
            game_type_option = "Single";
            GameResult();
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.MILAN_DAY_CLOSE_PATTI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "CLOSE";
                game_type_option = "Patti";
                GameResult();
            }
        });

        btn_jodi.setOnClickListener(v -> {
            if (is_from.equalsIgnoreCase("PlayHistory")) {
                url = APIS.MILAN_DAY_JODI_GAME_PLAY_HISTORY + uid;
            }
            game_type = "JODI";
            // Jodi is the only button that sends an empty game_type_option, so the receiver can
            // identify it only by game_type "JODI".
            game_type_option = "";
            GameResult();
        });

        // The open buttons mirror the close ones but send game_type "OPEN" and the open-side URL
        // constants.
        btn_open_single.setOnClickListener(view -> {
            if (is_from.equalsIgnoreCase("PlayHistory")) {
                url = APIS.MILAN_DAY_OPEN_SINGLE_GAME_PLAY_HISTORY + uid;
            }
            game_type = "OPEN";
            game_type_option = "Single";
            GameResult();
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_from.equalsIgnoreCase("PlayHistory")) {
                    url = APIS.MILAN_DAY_OPEN_PATTI_GAME_PLAY_HISTORY + uid;
                }
                game_type = "OPEN";
                game_type_option = "Patti";
                GameResult();
            }
        });
    }

    /**
     * Uses whatever the last listener wrote. Every click overwrites game_type and game_type_option
     * before this runs, but url changes only on the "PlayHistory" path.
     */
    public void GameResult() {
        Intent i = new Intent(MilanDayGameHistoryOptionActivity.this, MilanDayGameResultHistoryActivity.class);
        i.putExtra("game_url", url);
        i.putExtra("game_name", game_name);
        i.putExtra("game_type", game_type);
        i.putExtra("game_type_option", game_type_option);
        startActivity(i);
    }
}
