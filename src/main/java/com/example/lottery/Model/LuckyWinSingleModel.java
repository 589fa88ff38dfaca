package com.example.lottery.Model;

/** One Lucky Win single bet row for LuckyWinSingleAdapter. */
public class LuckyWinSingleModel extends PlaySingleDigitModel {

    public LuckyWinSingleModel(String id, String digit, String amount) {
        super(id, digit, amount);
    }
}
