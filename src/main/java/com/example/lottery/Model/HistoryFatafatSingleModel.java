/*
 * Represents a single history row as five strings, set together by the constructor and changed one
 * at a time by setters: created_date, baji, bet, rupees and status.
 */
package com.example.lottery.Model;

public class HistoryFatafatSingleModel {
    /**
     * All five parameters share the type String, so argument order alone decides which field gets
     * which value; nothing here checks for null, empty or numeric content.
     */
    private String created_date,baji,bet,rupees,status;

    public HistoryFatafatSingleModel(String created_date, String baji, String bet, String rupees, String status) {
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
