/*
 * Pairs a time_id string with a digit string; the constructor stores both as given and the setters
 * can replace either later.
 */
package com.example.lottery.Model;

public class LuckyWinResultDigitModel {

    private String time_id;
    private String digit;

    /**
     * No validation is done, so null or empty text is kept.
     */
    public LuckyWinResultDigitModel(String time_id, String digit) {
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
