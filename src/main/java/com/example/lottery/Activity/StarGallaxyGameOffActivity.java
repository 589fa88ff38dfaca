/*
 * Displays the fixed layout activity_star_gallaxy_game_off, with no data loading, input handling
 * or navigation of its own.
 */
package com.example.lottery.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.R;

public class StarGallaxyGameOffActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_gallaxy_game_off);


    }
}
