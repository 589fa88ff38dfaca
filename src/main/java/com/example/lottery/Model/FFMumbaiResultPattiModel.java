/*
 * Holds a date and the FFMumbaiPattiResultDigitModel entries for it, both from the constructor;
 * the passed list replaces the empty initial list and is kept by reference, so a null argument
 * makes getDigitList return null.
 */
package com.example.lottery.Model;

import java.util.ArrayList;

public class FFMumbaiResultPattiModel {
    private String date;
    private ArrayList<FFMumbaiPattiResultDigitModel> digitList = new ArrayList<>();

    public FFMumbaiResultPattiModel(String date, ArrayList<FFMumbaiPattiResultDigitModel> digitList) {
        this.date = date;
        this.digitList = digitList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<FFMumbaiPattiResultDigitModel> getDigitList() {
        return digitList;
    }

    public void setDigitList(ArrayList<FFMumbaiPattiResultDigitModel> digitList) {
        this.digitList = digitList;
    }
}
