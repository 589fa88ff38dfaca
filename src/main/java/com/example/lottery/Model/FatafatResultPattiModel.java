/*
 * Holds a date and its FatafatPattiResultDigitModel entries, both set in the constructor; the
 * given list is stored by reference over the empty initial list, so null there makes getDigitList
 * return null.
 */
package com.example.lottery.Model;

import java.util.ArrayList;

public class FatafatResultPattiModel {
    private String date;
    private ArrayList<FatafatPattiResultDigitModel> digitList = new ArrayList<>();

    public FatafatResultPattiModel(String date, ArrayList<FatafatPattiResultDigitModel> digitList) {
        this.date = date;
        this.digitList = digitList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<FatafatPattiResultDigitModel> getDigitList() {
        return digitList;
    }

    public void setDigitList(ArrayList<FatafatPattiResultDigitModel> digitList) {
        this.digitList = digitList;
    }
}
