/*
 * Groups six transaction lists for one history entry. Game plays and fatafat singles use
 * GamePlayModle, credited balances and add-money entries use CreditedBalanceModle, and withdrawals
 * and money-back entries use GameWithdrawModle. Each list starts empty, getters return the live
 * list and setters replace the reference, so adding to a fetched list changes the model directly.
 */
package com.example.lottery.game_transaction_activity;

import java.util.ArrayList;

public class TransactionModle {
    /**
     * TransactionHistoryAdapter reads this list for each row's game list. Passing null to its
     * setter would cause a failure once that inner adapter counts its items.
     */
    ArrayList<GamePlayModle> gamePlayModles = new ArrayList<>();
    /**
     * This list shares the GamePlayModle type with gamePlayModles, so whatever code fills the
     * model decides which list each entry goes into.
     */
    ArrayList<GamePlayModle> fatafatSingleModles = new ArrayList<>();
    ArrayList<CreditedBalanceModle> creditedBalanceModles = new ArrayList<>();
    ArrayList<CreditedBalanceModle> addMoneyModles = new ArrayList<>();
    ArrayList<GameWithdrawModle> gameWithdrawModles = new ArrayList<>();
    ArrayList<GameWithdrawModle> moneyBackModles = new ArrayList<>();

    public ArrayList<CreditedBalanceModle> getAddMoneyModles() {
        return addMoneyModles;
    }

    public void setAddMoneyModles(ArrayList<CreditedBalanceModle> addMoneyModles) {
        this.addMoneyModles = addMoneyModles;
    }

    public ArrayList<GameWithdrawModle> getMoneyBackModles() {
        return moneyBackModles;
    }

    public void setMoneyBackModles(ArrayList<GameWithdrawModle> moneyBackModles) {
        this.moneyBackModles = moneyBackModles;
    }

    public ArrayList<GamePlayModle> getGamePlayModles() {
        return gamePlayModles;
    }

    public void setGamePlayModles(ArrayList<GamePlayModle> gamePlayModles) {
        this.gamePlayModles = gamePlayModles;
    }

    public ArrayList<CreditedBalanceModle> getCreditedBalanceModles() {
        return creditedBalanceModles;
    }

    public void setCreditedBalanceModles(ArrayList<CreditedBalanceModle> creditedBalanceModles) {
        this.creditedBalanceModles = creditedBalanceModles;
    }

    public ArrayList<GameWithdrawModle> getGameWithdrawModles() {
        return gameWithdrawModles;
    }

    public void setGameWithdrawModles(ArrayList<GameWithdrawModle> gameWithdrawModles) {
        this.gameWithdrawModles = gameWithdrawModles;
    }

    public ArrayList<GamePlayModle> getFatafatSingleModles() {
        return fatafatSingleModles;
    }

    public void setFatafatSingleModles(ArrayList<GamePlayModle> fatafatSingleModles) {
        this.fatafatSingleModles = fatafatSingleModles;
    }
}
