package com.example.lottery.Model;

/** One Main Ratan single bet row for MainRatanSingleAdapter. */
public class MainRatanSingleModel extends PlaySingleDigitModel {

    public MainRatanSingleModel(String id, String digit, String amount) {
        super(id, digit, amount);
    }
}
