/*
 * Models a bet entry with three text fields, bet, rupees and created_date, set at construction and
 * replaceable through individual setters.
 */
package com.example.lottery.Model;

public class TransactionLuckyWinSingleModel {

    private String bet;
    private String rupees;
    private String created_date;

    /**
     * Values are kept exactly as passed, so formatting of the date or amount is left to whoever
     * builds or reads the object.
     */
    public TransactionLuckyWinSingleModel(String bet, String rupees, String created_date) {
        this.bet = bet;
        this.rupees = rupees;
        this.created_date = created_date;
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

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }
}
