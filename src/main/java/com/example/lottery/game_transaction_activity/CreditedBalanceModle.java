/*
 * Value holder for one credit row: create_date, amount and now_wallet as Strings stored by the
 * constructor. The fields are package-private, so classes in this package can still reassign them.
 */
package com.example.lottery.game_transaction_activity;

/** One wallet credit (points credited or money added). */
public class CreditedBalanceModle {
    String create_date;
    String amount;
    String now_wallet;

    public CreditedBalanceModle(String create_date, String amount, String now_wallet) {
        this.create_date = create_date;
        this.amount = amount;
        this.now_wallet = now_wallet;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getAmount() {
        return amount;
    }

    public String getNow_wallet() {
        return now_wallet;
    }
}
