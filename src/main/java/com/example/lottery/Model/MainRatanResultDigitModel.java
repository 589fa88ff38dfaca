/*
 * Pairs a time_id with a digit as plain strings, set by the constructor and changeable afterwards
 * through the setters.
 */
package com.example.lottery.Model;

public class MainRatanResultDigitModel {

    private String time_id;
    private String digit;

    /**
     * Values are stored as given, so null or empty strings are kept.
     */
    public MainRatanResultDigitModel(String time_id, String digit) {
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
