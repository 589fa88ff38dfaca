package com.example.lottery.Model;

/** One Main Ratan single bet row for MainRatanSingleAdapter. */
public class MainRatanSingleModel {
    private String id, digit, amount;

    public MainRatanSingleModel(String id, String digit, String amount) {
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
