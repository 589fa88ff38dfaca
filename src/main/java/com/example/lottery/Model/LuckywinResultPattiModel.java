/*
 * Ties a date to a list of LuckyWinPattiResultDigitModel entries, both supplied by the constructor
 * and reachable through getters and setters.
 */
package com.example.lottery.Model;

import java.util.ArrayList;

public class LuckywinResultPattiModel {

    private String date;

    /**
     * The constructor replaces this empty list with the caller's, so the field holds exactly what
     * was passed, null included.
     */
    private ArrayList<LuckyWinPattiResultDigitModel> digitList = new ArrayList<>();

    public LuckywinResultPattiModel(String date, ArrayList<LuckyWinPattiResultDigitModel> digitList) {
        this.date = date;
        this.digitList = digitList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<LuckyWinPattiResultDigitModel> getDigitList() {
        return digitList;
    }

    public void setDigitList(ArrayList<LuckyWinPattiResultDigitModel> digitList) {
        this.digitList = digitList;
    }
}
