package com.example.lottery.Model;

/** A digit and amount pair; toString() gives both, as "digit=.., amount=..". */
public class ModelDataArray {
    private String digit, amount;

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "digit=" + digit + ", amount=" + amount;
    }
}
