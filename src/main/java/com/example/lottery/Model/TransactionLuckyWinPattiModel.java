/*
 * Keeps one bet record as bet, rupees and created_date strings, set together in the constructor
 * and exposed through getters and setters.
 */
package com.example.lottery.Model;

public class TransactionLuckyWinPattiModel {

    private String bet;
    private String rupees;
    private String created_date;

    /**
     * Arguments fill the fields in the order bet, rupees, created_date; being all String, a
     * misordered call compiles silently.
     */
    public TransactionLuckyWinPattiModel(String bet, String rupees, String created_date) {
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
