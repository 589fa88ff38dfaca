package com.example.lottery.Model;

/** One Main Ratan patti bet row for MainRatanPlayPattiAdapter. */
public class MainRatanPlayPattiModel {
    private String id, digit, amount;

    public MainRatanPlayPattiModel(String id, String digit, String amount) {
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
