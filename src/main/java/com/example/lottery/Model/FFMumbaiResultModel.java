/*
 * Groups a date with two lists of FFMumbaiResultDigitModel entries, ffmumbaidigitList and
 * ffmumbaipattiList; there is no constructor, so the date starts null while both lists start
 * empty.
 */
package com.example.lottery.Model;

import java.util.ArrayList;

public class FFMumbaiResultModel {

    private String date;
    /**
     * Getters return these live lists, so callers can add to them in place; a setter replaces the
     * reference, including with null.
     */
    private ArrayList<FFMumbaiResultDigitModel> ffmumbaidigitList = new ArrayList<>();
    private ArrayList<FFMumbaiResultDigitModel> ffmumbaipattiList = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<FFMumbaiResultDigitModel> getFfmumbaidigitList() {
        return ffmumbaidigitList;
    }

    public void setFfmumbaidigitList(ArrayList<FFMumbaiResultDigitModel> ffmumbaidigitList) {
        this.ffmumbaidigitList = ffmumbaidigitList;
    }

    public ArrayList<FFMumbaiResultDigitModel> getFfmumbaipattiList() {
        return ffmumbaipattiList;
    }

    public void setFfmumbaipattiList(ArrayList<FFMumbaiResultDigitModel> ffmumbaipattiList) {
        this.ffmumbaipattiList = ffmumbaipattiList;
    }
}
