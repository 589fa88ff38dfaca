package com.example.lottery.Model;

/** One Lucky Win patti bet row for LuckyWinPlayPattiAdapter. */
public class LuckyWinPlayPattiModel extends PlaySingleDigitModel {

    public LuckyWinPlayPattiModel(String id, String digit, String amount) {
        super(id, digit, amount);
    }
}
