/*
 * Carries one game-play transaction as plain strings, filled through its setters and read by
 * TransactionGameRowAdapter, which shows created_date, digit, rupees and now_wallet. With only the
 * default constructor, every field starts null.
 */
package com.example.lottery.game_transaction_activity;

public class GamePlayModle {
    /**
     * The fields are package-private, so classes in this package can read or write them without
     * the accessors.
     */
    String id;
    String digit;
    String rupees;
    String status;
    String baji;
    String end_time;
    /**
     * pre_wallet and now_wallet are separate strings, and nothing here computes either one from
     * the other or from rupees or points.
     */
    String pre_wallet;
    String now_wallet;
    String created_date;
    String points;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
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

    public String getBaji() {
        return baji;
    }

    public void setBaji(String baji) {
        this.baji = baji;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPre_wallet() {
        return pre_wallet;
    }

    public void setPre_wallet(String pre_wallet) {
        this.pre_wallet = pre_wallet;
    }

    public String getNow_wallet() {
        return now_wallet;
    }

    public void setNow_wallet(String now_wallet) {
        this.now_wallet = now_wallet;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
