package com.example.lottery.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Common.APIS;
import com.example.lottery.Common.Utils;

/** Old FF Mumbai patti bet screen; only the delete that MumbaiPattiAdapter calls. */
public class FFMumbaiPattiActivity extends AppCompatActivity {

    public void FFMumbaiPattiDelete(String id) {
        Utils.deleteBet(this, APIS.FF_MUMBAI_DELETE_PATTI_BET_RECORD + id);
    }
}
