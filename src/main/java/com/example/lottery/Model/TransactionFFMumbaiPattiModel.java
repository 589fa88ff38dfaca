/*
 * Carries one bet record of bet, rupees and created_date, all strings set by the constructor and
 * exposed through getters and setters.
 */
package com.example.lottery.Model;

public class TransactionFFMumbaiPattiModel {

    private String bet;
    private String rupees;
    private String created_date;

    /**
     * Parameter order is bet, rupees, created_date; since all three are String, swapped arguments
     * still compile and go unnoticed.
     */
    public TransactionFFMumbaiPattiModel(String bet, String rupees, String created_date) {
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
