package com.example.lottery.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Common.APIS;
import com.example.lottery.Common.Utils;

/** Old Kolkata Fatafat patti bet screen; only the delete that PlayPattySingleDigitAdapter calls. */
public class FatafatPlayPattiActivity extends AppCompatActivity {

    public void FatafatPattyDelete(String id) {
        Utils.deleteBet(this, APIS.FATAFAT_DELETE_PATTI_BET_RECORD + id);
    }
}
