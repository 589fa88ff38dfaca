/*
 * Pairs a time_id with a digit, both strings stored unchanged from the constructor and open to
 * replacement through setters.
 */
package com.example.lottery.Model;

public class LuckyWinPattiResultDigitModel {

    private String time_id;
    private String digit;

    /**
     * Neither value is checked, so null passes through.
     */
    public LuckyWinPattiResultDigitModel(String time_id, String digit) {
        this.time_id = time_id;
        this.digit = digit;
    }

    public String getTime_id() {
        return time_id;
    }

    public void setTime_id(String time_id) {
        this.time_id = time_id;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }
}
