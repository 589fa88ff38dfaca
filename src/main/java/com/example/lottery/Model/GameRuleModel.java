/*
 * Pairs a game name with its GameRuleRowModel rows, both set in the constructor; the row list is
 * kept by reference, so later changes the caller makes to it show through getGameRuleRowModels.
 */
package com.example.lottery.Model;

import java.util.ArrayList;

public class GameRuleModel {
    String gameName;

    public GameRuleModel(String gameName, ArrayList<GameRuleRowModel> gameRuleRowModels) {
        this.gameName = gameName;
        this.gameRuleRowModels = gameRuleRowModels;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public ArrayList<GameRuleRowModel> getGameRuleRowModels() {
        return gameRuleRowModels;
    }

    public void setGameRuleRowModels(ArrayList<GameRuleRowModel> gameRuleRowModels) {
        this.gameRuleRowModels = gameRuleRowModels;
    }

    ArrayList<GameRuleRowModel> gameRuleRowModels;
}
