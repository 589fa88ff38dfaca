/*
 * Shows three history buttons for one game and opens PlayHistoryLuckyWinActivity with the chosen
 * bet kind. onCreate inflates the layout first. initializeViews then reads the launching intent
 * and binds the buttons. setViewEvents comes last, because its listeners need the button fields
 * already found.
 */
package com.example.lottery.game_play_history_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Activity.PlayHistoryLuckyWinActivity;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;

public class LuckyWinGameHistoryActivity extends AppCompatActivity {

    /**
     * Bound in initializeViews. All three open the same screen and differ only in the game_type
     * extra they send.
     */
    Button luckywin_jodi, luckywin_single, luckywin_patti;
    String game_name = "";
    String game_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_win_game_history);
        initializeViews();
        setViewEvents();
    }

    public void initializeViews() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        game_id = intent.getStringExtra("game_id");
        // The title is game_name plus a fixed suffix, so a game_name of G gives "G Game History".
        // A missing extra makes game_name null, and string concatenation then prints "null Game
        // History".
        CustomNavigationMethod.toolbar_back(LuckyWinGameHistoryActivity.this, game_name + " Game History");

        luckywin_single = findViewById(R.id.luckywin_single);
        luckywin_patti = findViewById(R.id.luckywin_patti);
        luckywin_jodi = findViewById(R.id.luckywin_jodi);
    }

    public void setViewEvents() {
        // The game_type values are exact-case "Jodi", "Single" and "Patti". The next screen
        // receives only game_name and game_type from here.
        luckywin_jodi.setOnClickListener(v -> {
            Intent intent = new Intent(LuckyWinGameHistoryActivity.this, PlayHistoryLuckyWinActivity.class);
            intent.putExtra("game_name", game_name);
            intent.putExtra("game_type", "Jodi");
            startActivity(intent);
        });

        luckywin_single.setOnClickListener(view -> {
            Intent intent = new Intent(LuckyWinGameHistoryActivity.this, PlayHistoryLuckyWinActivity.class);
            intent.putExtra("game_name", game_name);
            intent.putExtra("game_type", "Single");
            startActivity(intent);
        });

        luckywin_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LuckyWinGameHistoryActivity.this, PlayHistoryLuckyWinActivity.class);
                intent.putExtra("game_name", game_name);
                intent.putExtra("game_type", "Patti");
                startActivity(intent);
            }
        });
    }


}
