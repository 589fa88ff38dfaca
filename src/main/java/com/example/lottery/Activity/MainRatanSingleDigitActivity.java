package com.example.lottery.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Common.APIS;
import com.example.lottery.Common.Utils;

/** Old Main Ratan single bet screen; only the delete that MainRatanSingleAdapter calls. */
public class MainRatanSingleDigitActivity extends AppCompatActivity {

    public void MainRatanSingleDelete(String id) {
        Utils.deleteBet(this, APIS.MAIN_RATAN_DELETE_SINGLE_BET_RECORD + id);
    }
}
