package com.example.lottery.Model;

import java.util.ArrayList;

/** One game with its timing rows; the row list starts empty, never null. */
public class GameTimingModel {
    private String gameName;
    private ArrayList<GameTimingRowModel> gameTimingRowModels = new ArrayList<>();

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public ArrayList<GameTimingRowModel> getGameTimingRowModels() {
        return gameTimingRowModels;
    }

    public void setGameTimingRowModels(ArrayList<GameTimingRowModel> gameTimingRowModels) {
        this.gameTimingRowModels = gameTimingRowModels;
    }
}
