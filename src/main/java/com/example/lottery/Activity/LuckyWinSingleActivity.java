package com.example.lottery.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Common.APIS;
import com.example.lottery.Common.Utils;

/** Old Lucky Win single bet screen; only the delete that LuckyWinSingleAdapter calls. */
public class LuckyWinSingleActivity extends AppCompatActivity {

    public void LuckyWinSingleDelete(String id) {
        Utils.deleteBet(this, APIS.LUCKY_WIN_DELETE_SINGLE_BET_RECORD + id);
    }
}
