package com.example.lottery.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Common.APIS;
import com.example.lottery.Common.Utils;

/** Old FF Mumbai single bet screen; only the delete that MumbaiSingleAdapter calls. */
public class FFMumbaiSingleDigitActivity extends AppCompatActivity {

    public void FFMumbaiSingleDelete(String id) {
        Utils.deleteBet(this, APIS.FF_MUMBAI_DELETE_SINGLE_BET_RECORD + id);
    }
}
