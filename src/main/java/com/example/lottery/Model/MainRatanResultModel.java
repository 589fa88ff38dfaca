/*
 * Groups a date with three lists of MainRatanResultDigitModel entries, named digit, patti and
 * jodi; each list starts empty, and callers fill it through its getter or replace it with a
 * setter.
 */
package com.example.lottery.Model;

import java.util.ArrayList;

public class MainRatanResultModel {

    private String date;

    /**
     * Eager initialisation means a fresh instance returns empty, non-null lists from all three
     * getters.
     */
    private ArrayList<MainRatanResultDigitModel> mainratandigitList = new ArrayList<>();
    private ArrayList<MainRatanResultDigitModel> mainratanpattiList = new ArrayList<>();

    private ArrayList<MainRatanResultDigitModel> mainratanjodiList = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<MainRatanResultDigitModel> getMainratandigitList() {
        return mainratandigitList;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to it show up here, as
     * with the other two list setters.
     */
    public void setMainratandigitList(ArrayList<MainRatanResultDigitModel> mainratandigitList) {
        this.mainratandigitList = mainratandigitList;
    }

    public ArrayList<MainRatanResultDigitModel> getMainratanpattiList() {
        return mainratanpattiList;
    }

    public void setMainratanpattiList(ArrayList<MainRatanResultDigitModel> mainratanpattiList) {
        this.mainratanpattiList = mainratanpattiList;
    }

    public ArrayList<MainRatanResultDigitModel> getMainratanjodiList() {
        return mainratanjodiList;
    }

    public void setMainratanjodiList(ArrayList<MainRatanResultDigitModel> mainratanjodiList) {
        this.mainratanjodiList = mainratanjodiList;
    }
}
