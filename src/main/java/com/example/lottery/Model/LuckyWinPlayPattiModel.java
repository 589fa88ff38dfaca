package com.example.lottery.Model;

/** One Lucky Win patti bet row for LuckyWinPlayPattiAdapter. */
public class LuckyWinPlayPattiModel {
    private String id, digit, amount;

    public LuckyWinPlayPattiModel(String id, String digit, String amount) {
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
