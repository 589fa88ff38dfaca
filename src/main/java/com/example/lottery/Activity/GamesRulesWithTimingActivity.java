/*
 * Shows a static screen for game rules and timetable under a back toolbar, and backButton opens
 * the dashboard.
 */
package com.example.lottery.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;

public class GamesRulesWithTimingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games_rules_with_timing);
        CustomNavigationMethod.toolbar_back(this,"Game Rules And Time Table");
    }

    /**
     * Opens a new DashBoardActivity and leaves this screen on the back stack beneath it.
     */
    public void backButton(View view) {
        Intent intent = new Intent(GamesRulesWithTimingActivity.this, DashBoardActivity.class);
        startActivity(intent);
    }
}
