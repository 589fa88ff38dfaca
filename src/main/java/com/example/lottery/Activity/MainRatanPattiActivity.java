package com.example.lottery.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Common.APIS;
import com.example.lottery.Common.Utils;

/** Old Main Ratan patti bet screen; only the delete that MainRatanPlayPattiAdapter calls. */
public class MainRatanPattiActivity extends AppCompatActivity {

    public void MainRatanPattiDelete(String id) {
        Utils.deleteBet(this, APIS.MAIN_RATAN_DELETE_PATTI_BET_RECORD + id);
    }
}
