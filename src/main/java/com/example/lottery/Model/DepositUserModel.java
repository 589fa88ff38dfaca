package com.example.lottery.Model;

/** One deposit: amount, creation date and status, all as Strings. */
public class DepositUserModel {
    private String amount, create, status;

    public DepositUserModel(String amount, String create, String status) {
        this.amount = amount;
        this.create = create;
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
