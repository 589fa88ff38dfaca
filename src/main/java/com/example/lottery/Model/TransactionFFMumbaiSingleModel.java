/*
 * Holds a single bet entry as three strings (bet, rupees, created_date) filled by the constructor
 * and individually replaceable through setters.
 */
package com.example.lottery.Model;

public class TransactionFFMumbaiSingleModel {

    private String bet;
    private String rupees;
    private String created_date;

    /**
     * All parameters share the type String, so the compiler cannot catch arguments passed in the
     * wrong order.
     */
    public TransactionFFMumbaiSingleModel(String bet, String rupees, String created_date) {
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
