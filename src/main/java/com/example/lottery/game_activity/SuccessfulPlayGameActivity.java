/*
 * Shows the activity_successful_play_game screen and sends the user to DashBoardActivity, either
 * through a tap on the back-to-home text or through the back button. Both paths start the
 * dashboard and then finish this activity, so it does not stay beneath the dashboard in the back
 * stack.
 */
package com.example.lottery.game_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Activity.DashBoardActivity;
import com.example.lottery.R;

public class SuccessfulPlayGameActivity extends AppCompatActivity {
    TextView txt_back_to_home;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successful_play_game);

        txt_back_to_home = findViewById(R.id.txt_back_to_home);
        txt_back_to_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SuccessfulPlayGameActivity.this, DashBoardActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }
    /**
     * By default super.onBackPressed() finishes this activity. The dashboard is still started
     * afterwards, so back leads to the dashboard and not to whatever screen came before.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, DashBoardActivity.class);
        startActivity(intent);
        finish();
    }

}
