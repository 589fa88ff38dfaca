/*
 * A mutable holder pairing a game name with an int status, both filled through setters; an unset
 * status reads as 0 and an unset name reads as null.
 */
package com.example.lottery.todaygame_model;

public class GameResultListObject {
    String GameName;
    int GameStatus;
    public String getGameName() {
        return GameName;
    }

    public void setGameName(String gameName) {
        GameName = gameName;
    }

    public int getGameStatus() {
        return GameStatus;
    }

    public void setGameStatus(int gameStatus) {
        GameStatus = gameStatus;
    }
}
