package com.example.lottery.Model;

/** One Fatafat patti bet row for PlayPattySingleDigitAdapter. */
public class PlayPattySingleDigitModel {
    private String id, digit, amount;

    public PlayPattySingleDigitModel(String id, String digit, String amount) {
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
