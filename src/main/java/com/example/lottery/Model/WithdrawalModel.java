/*
 * Value holder for one withdrawal: four Strings set once in the constructor with no setters, so an
 * instance never changes after it is built.
 */
package com.example.lottery.Model;

/** One withdrawal request; txn_ref_no is kept but nothing reads it yet. */
public class WithdrawalModel {
    private String amount, create, txn_ref_no, status;

    public WithdrawalModel(String amount, String create, String txn_ref_no, String status) {
        this.amount = amount;
        this.create = create;
        this.txn_ref_no = txn_ref_no;
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate() {
        return create;
    }

    public String getStatus() {
        return status;
    }
}
