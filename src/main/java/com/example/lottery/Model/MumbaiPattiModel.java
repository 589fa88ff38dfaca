package com.example.lottery.Model;

/** One FF Mumbai patti bet row for MumbaiPattiAdapter. */
public class MumbaiPattiModel {
    private String id, digit, amount;

    public MumbaiPattiModel(String id, String digit, String amount) {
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
