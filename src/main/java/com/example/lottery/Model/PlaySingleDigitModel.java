package com.example.lottery.Model;

/** One added bet: its server id, the digit and the amount, all as Strings. */
public class PlaySingleDigitModel {
    private String id, digit, amount;

    public PlaySingleDigitModel(String id, String digit, String amount) {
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
