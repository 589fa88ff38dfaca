/*
 * Stores one history row: created_date, baji, bet, rupees and status, all strings passed to the
 * constructor in that order, each exposed by a getter and replaceable by a setter.
 */
package com.example.lottery.Model;

public class HistoryFatafatPattiModel {
    /**
     * Values are kept as given, with no trimming or conversion; the rupees text must be parsed
     * before use as a number, and a null from the constructor stays null.
     */
    private String created_date,baji,bet,rupees,status;

    public HistoryFatafatPattiModel(String created_date, String baji, String bet, String rupees, String status) {
        this.created_date = created_date;
        this.baji = baji;
        this.bet = bet;
        this.rupees = rupees;
        this.status = status;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getBaji() {
        return baji;
    }

    public void setBaji(String baji) {
        this.baji = baji;
    }

    public String getBet() {
        return bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getRupees() {
        return rupees;
    }

    public void setRupees(String rupees) {
        this.rupees = rupees;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
