/*
 * Holds one game result history entry as five strings: the creation date, baji, bet, rupees and
 * status. The constructor sets all five together, and each can be changed through its setter.
 * Nothing is parsed or checked, so null or empty strings are stored as given, and any numeric use
 * of rupees or bet requires the caller to parse them.
 */
package com.example.lottery.todaygame_model;

public class GameResultHistoryModel {
    /**
     * Kept as the raw text it was given; no date parsing happens here.
     */
    private String created_date;
    private String baji;
    private String bet;
    private String rupees;
    private String status;

    public GameResultHistoryModel(String created_date, String baji, String bet, String rupees, String status) {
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
