/*
 * Holds a balance, a txn_ref_no and a no_data value as strings, all set at construction and
 * replaceable through setters.
 */
package com.example.lottery.Model;

public class WithdrawMoneyModel {

    private String balance;
    private String txn_ref_no;
    private String no_data;

    /**
     * All three parameters are String, so the compiler cannot catch arguments given in the wrong
     * order.
     */
    public WithdrawMoneyModel(String balance, String txn_ref_no, String no_data) {
        this.balance = balance;
        this.txn_ref_no = txn_ref_no;
        this.no_data = no_data;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTxn_ref_no() {
        return txn_ref_no;
    }

    public void setTxn_ref_no(String txn_ref_no) {
        this.txn_ref_no = txn_ref_no;
    }

    public String getNo_data() {
        return no_data;
    }

    public void setNo_data(String no_data) {
        this.no_data = no_data;
    }
}
