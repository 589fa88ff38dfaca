package com.example.lottery.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Common.APIS;
import com.example.lottery.Common.Utils;

/** Old Kolkata Fatafat single bet screen; only the delete that PlaySingleDigitAdapter calls. */
public class FatafatSingleDigitActivity extends AppCompatActivity {

    public void FatafatSingleDelete(String id) {
        Utils.deleteBet(this, APIS.FATAFAT_DELETE_SINGLE_BET_RECORD + id);
    }
}
