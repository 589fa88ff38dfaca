/*
 * Holds one result or bet record as strings, which the result adapters read through its getters.
 * The five-argument constructor fills only created_date, baji, bet, rupees and status. The open
 * and close single and patti, jodi, id, bettingTime and createdTime fields stay null until their
 * setters are called, and the no-argument constructor leaves every field null. Nothing is parsed
 * or checked, so numbers and dates keep whatever text they were given.
 */
package com.example.lottery.game_result_activity;

public class OpenCloseResultModel {
    private String bettingTime;
    private String closePatti;
    private String closeSingle;
    private String createdTime;
    private String id;
    private String jodi;
    private String openPatti;
    private String openSingle;
    private String created_date;
    private String baji;
    private String bet;
    private String rupees;
    private String status;

    /**
     * A model built here returns null from getOpenSingle, getOpenPatti, getCloseSingle,
     * getClosePatti and getJodi, and the adapters pass those values straight to setText.
     */
    public OpenCloseResultModel(String created_date, String baji, String bet, String rupees, String status) {
        this.created_date = created_date;
        this.baji = baji;
        this.bet = bet;
        this.rupees = rupees;
        this.status = status;
    }

    /**
     * created_date is a separate field from createdTime, and the adapters show this one as the row
     * date.
     */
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

    /**
     * Every field starts null, so each value the adapters show must be set through its setter
     * first.
     */
    public OpenCloseResultModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenSingle() {
        return openSingle;
    }

    public void setOpenSingle(String openSingle) {
        this.openSingle = openSingle;
    }

    public String getOpenPatti() {
        return openPatti;
    }

    public void setOpenPatti(String openPatti) {
        this.openPatti = openPatti;
    }

    public String getCloseSingle() {
        return closeSingle;
    }

    public void setCloseSingle(String closeSingle) {
        this.closeSingle = closeSingle;
    }

    public String getClosePatti() {
        return closePatti;
    }

    public void setClosePatti(String closePatti) {
        this.closePatti = closePatti;
    }

    public String getJodi() {
        return jodi;
    }

    public void setJodi(String jodi) {
        this.jodi = jodi;
    }

    public String getBettingTime() {
        return bettingTime;
    }

    public void setBettingTime(String bettingTime) {
        this.bettingTime = bettingTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
