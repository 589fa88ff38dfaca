/*
 * Holds one history row as five strings, all set at once by the constructor and later read or
 * replaced one at a time through getters and setters.
 */
package com.example.lottery.Model;

public class HistoryMainRatanSingleModel {

    private String created_date;
    private String baji;
    private String bet;
    /**
     * Kept as text, so no numeric parsing or summing happens in this class.
     */
    private String rupees;
    private String status;

    /**
     * Arguments fill the fields of the same name in order; each is stored as given, so null or
     * empty strings pass through unchecked.
     */
    public HistoryMainRatanSingleModel(String created_date, String baji, String bet, String rupees, String status) {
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
