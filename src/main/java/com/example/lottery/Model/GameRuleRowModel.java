/*
 * Pairs a gameType string with a gameMinMax string, both set by the only constructor and kept as
 * text with no parsing, so any splitting of gameMinMax is left to callers.
 */
package com.example.lottery.Model;

public class GameRuleRowModel {
    String gameType;
    String gameMinMax;

    public GameRuleRowModel(String gameType, String gameMinMax) {
        this.gameType = gameType;
        this.gameMinMax = gameMinMax;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameMinMax() {
        return gameMinMax;
    }

    public void setGameMinMax(String gameMinMax) {
        this.gameMinMax = gameMinMax;
    }
}
