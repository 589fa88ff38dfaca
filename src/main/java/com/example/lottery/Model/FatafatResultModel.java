/*
 * Groups a date with a singleList and a pattiList, both lists of FatafatResultDigitModel that
 * start empty; with no constructor, the date stays null until setDate runs.
 */
package com.example.lottery.Model;

import java.util.ArrayList;

public class FatafatResultModel {
    private String date;
    /**
     * Getters return the live lists, so entries can be added in place; setters replace the whole
     * reference.
     */
    private ArrayList<FatafatResultDigitModel> singleList = new ArrayList<>();
    private ArrayList<FatafatResultDigitModel> pattiList = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<FatafatResultDigitModel> getSingleList() {
        return singleList;
    }

    public void setSingleList(ArrayList<FatafatResultDigitModel> singleList) {
        this.singleList = singleList;
    }

    public ArrayList<FatafatResultDigitModel> getPattiList() {
        return pattiList;
    }

    public void setPattiList(ArrayList<FatafatResultDigitModel> pattiList) {
        this.pattiList = pattiList;
    }
}
