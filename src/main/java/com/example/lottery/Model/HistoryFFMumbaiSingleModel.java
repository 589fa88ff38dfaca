/*
 * Keeps one history row in five string fields; the constructor's argument order is created_date,
 * baji, bet, rupees, status, and swapping two of these same-typed arguments would compile without
 * error.
 */
package com.example.lottery.Model;

public class HistoryFFMumbaiSingleModel {
    /**
     * No defaults and no checks: a null argument stays null, and rupees and created_date remain
     * raw text that callers must parse before doing arithmetic or date comparisons.
     */
    private String created_date,baji,bet,rupees,status;

    public HistoryFFMumbaiSingleModel(String created_date, String baji, String bet, String rupees, String status) {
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
