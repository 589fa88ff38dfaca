/*
 * Groups one date with two lists of LuckyWinResultDigitModel entries; both lists start empty, are
 * handed out by reference and can be swapped whole through setters.
 */
package com.example.lottery.Model;

import java.util.ArrayList;

public class LuckywinResultModel {

    private String date;

    /**
     * Starts as an empty list, so the getter returns non-null until a setter stores null.
     */
    private ArrayList<LuckyWinResultDigitModel> luckywindigitList = new ArrayList<>();
    private ArrayList<LuckyWinResultDigitModel> luckywinpattiList = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the stored list itself, so adding to it changes this model.
     */
    public ArrayList<LuckyWinResultDigitModel> getLuckywindigitList() {
        return luckywindigitList;
    }

    public void setLuckywindigitList(ArrayList<LuckyWinResultDigitModel> luckywindigitList) {
        this.luckywindigitList = luckywindigitList;
    }

    public ArrayList<LuckyWinResultDigitModel> getLuckywinpattiList() {
        return luckywinpattiList;
    }

    public void setLuckywinpattiList(ArrayList<LuckyWinResultDigitModel> luckywinpattiList) {
        this.luckywinpattiList = luckywinpattiList;
    }
}
