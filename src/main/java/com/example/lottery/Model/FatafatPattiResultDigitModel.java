/*
 * Mutable holder of a time_id string and a digit string, both set through the constructor and each
 * changeable by its setter; no value is checked or converted.
 */
package com.example.lottery.Model;

public class FatafatPattiResultDigitModel {

    private String time_id;
    private String digit;

    public FatafatPattiResultDigitModel(String time_id, String digit) {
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
