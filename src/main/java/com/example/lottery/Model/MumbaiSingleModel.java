package com.example.lottery.Model;

/** One FF Mumbai single bet row for MumbaiSingleAdapter. */
public class MumbaiSingleModel {
    private String id, digit, amount;

    public MumbaiSingleModel(String id, String digit, String amount) {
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
