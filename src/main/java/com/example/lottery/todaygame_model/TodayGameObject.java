/*
 * A mutable holder read by the TodayGameAdapter classes. The name and ID are displayed and passed
 * to playGame, ImagrUrl is handed to Glide, and the int GameStatus marks a game closed when it is
 * 0. An unset status therefore defaults to 0, which those adapters show as "Closed".
 */
package com.example.lottery.todaygame_model;

public class TodayGameObject {
    String GameName;
    String GameID;
    String ImagrUrl;

    public String getImagrUrl() {
        return ImagrUrl;
    }

    public void setImagrUrl(String imagrUrl) {
        ImagrUrl = imagrUrl;
    }

    int GameStatus;

    public String getGameName() {
        return GameName;
    }

    public void setGameName(String gameName) {
        GameName = gameName;
    }

    public String getGameID() {
        return GameID;
    }

    public void setGameID(String gameID) {
        GameID = gameID;
    }

    public int getGameStatus() {
        return GameStatus;
    }

    public void setGameStatus(int gameStatus) {
        GameStatus = gameStatus;
    }
}
