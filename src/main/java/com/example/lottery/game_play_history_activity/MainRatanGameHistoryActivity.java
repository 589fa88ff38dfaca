/*
 * Shows three history buttons for one game and opens PlayHistoryMainRatan with the chosen bet
 * kind. onCreate inflates the layout and calls initializeViews, which reads the launching intent
 * and binds the buttons. setViewEvents runs after that, because its listeners need the button
 * fields already set.
 */
package com.example.lottery.game_play_history_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Activity.PlayHistoryMainRatan;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;

public class MainRatanGameHistoryActivity extends AppCompatActivity {

    /**
     * Bound in initializeViews. Each opens the same screen and differs only in the game_type
     * extra.
     */
    Button mainratan_jodi, mainratan_single, mainratan_patti;
    String game_name = "";
    String game_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ratan_game_history);
        initializeViews();
        setViewEvents();
    }

    public void initializeViews(){
        Intent intent= getIntent();
        game_name= intent.getStringExtra("game_name");
        game_id= intent.getStringExtra("game_id");
        // The title is game_name followed by " Game History", so G gives "G Game History".
        CustomNavigationMethod.toolbar_back(MainRatanGameHistoryActivity.this, game_name + " Game History");

        mainratan_single = findViewById(R.id.mainratan_single);
        mainratan_patti = findViewById(R.id.mainratan_patti);
        mainratan_jodi = findViewById(R.id.mainratan_jodi);
    }

    public void setViewEvents(){
        // The game_type values are exact-case "Jodi", "Single" and "Patti". Only game_name and
        // game_type are put on the intent.
        mainratan_jodi.setOnClickListener(v -> {
            Intent intent = new Intent(MainRatanGameHistoryActivity.this, PlayHistoryMainRatan.class);
            intent.putExtra("game_name", game_name);
            intent.putExtra("game_type", "Jodi");
            startActivity(intent);
        });

        mainratan_single.setOnClickListener(view -> {
            Intent intent = new Intent(MainRatanGameHistoryActivity.this, PlayHistoryMainRatan .class);
            intent.putExtra("game_name", game_name);
            intent.putExtra("game_type", "Single");
            startActivity(intent);
        });

        mainratan_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainRatanGameHistoryActivity.this, PlayHistoryMainRatan.class);
                intent.putExtra("game_name", game_name);
                intent.putExtra("game_type", "Patti");
                startActivity(intent);
            }
        });
    }


}
