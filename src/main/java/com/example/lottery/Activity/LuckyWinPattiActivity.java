package com.example.lottery.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Common.APIS;
import com.example.lottery.Common.Utils;

/** Old Lucky Win patti bet screen; only the delete that LuckyWinPlayPattiAdapter calls. */
public class LuckyWinPattiActivity extends AppCompatActivity {

    public void LuckyWinPattiDelete(String id) {
        Utils.deleteBet(this, APIS.LUCKY_WIN_DELETE_PATTI_BET_RECORD + id);
    }
}
