/*
 * Plain holder for a game list entry: three String fields for name, id and image, each with a
 * getter and setter, with no checks, and all null until set.
 */
package com.example.lottery.game_play_history_activity;

public class PlayGameHistoryListObject {
    String GameName;

    public String getGameImage() {
        return GameImage;
    }

    public void setGameImage(String gameImage) {
        GameImage = gameImage;
    }

    String GameID,GameImage;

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
}
