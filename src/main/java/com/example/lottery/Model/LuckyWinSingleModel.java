package com.example.lottery.Model;

/** One Lucky Win single bet row for LuckyWinSingleAdapter. */
public class LuckyWinSingleModel {
    private String id, digit, amount;

    public LuckyWinSingleModel(String id, String digit, String amount) {
        this.id = id;
        this.digit = digit;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public String getDigit() {
        return digit;
    }

    public String getAmount() {
        return amount;
    }
}
