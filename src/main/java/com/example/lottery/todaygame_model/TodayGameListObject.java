/*
 * A mutable record for one listed game: mostly text fields, plus two int fields for an image and a
 * jodi visibility value, each exposed through a plain getter and setter. Nothing is derived,
 * checked or defaulted beyond Java's defaults: unset text fields read as null and unset ints as 0,
 * so callers must fill in every field they later read. Status is held as text here, so comparisons
 * must use its string form.
 */
package com.example.lottery.todaygame_model;

public class TodayGameListObject {
    String GameName;
    String GameID;
    /**
     * An int rather than text; it reads 0 until set.
     */
    int GameImage;
    /**
     * A String status, so checks such as closed versus open compare text like "0" rather than
     * numbers.
     */
    String GameStatus;
    String GameCity;
    String GameType;
    String GameMessage;
    String GameNameWithoutDate;
    String GameTitle;
    String GameTime;
    /**
     * An int value that reads 0 until setGameJodiVisible is called.
     */
    int GameJodiVisible;

    public String getGameTime() {
        return GameTime;
    }

    public void setGameTime(String gameTime) {
        GameTime = gameTime;
    }

    public String getGameTitle() {
        return GameTitle;
    }

    public void setGameTitle(String gameTitle) {
        GameTitle = gameTitle;
    }

    public String getGameName() {
        return GameName;
    }

    public void setGameName(String gameName) {
        GameName = gameName;
    }

    public String getGameCity() {
        return GameCity;
    }

    public void setGameCity(String gameCity) {
        GameCity = gameCity;
    }

    public String getGameID() {
        return GameID;
    }

    public void setGameID(String gameID) {
        GameID = gameID;
    }

    public String getGameType() {
        return GameType;
    }

    public void setGameType(String gameType) {
        GameType = gameType;
    }

    public String getGameMessage() {
        return GameMessage;
    }

    public void setGameMessage(String gameMessage) {
        GameMessage = gameMessage;
    }

    public String getGameNameWithoutDate() {
        return GameNameWithoutDate;
    }

    public void setGameNameWithoutDate(String gameNameWithoutDate) {
        GameNameWithoutDate = gameNameWithoutDate;
    }

    public String getGameStatus() {
        return GameStatus;
    }

    public void setGameStatus(String gameStatus) {
        GameStatus = gameStatus;
    }

    public int getGameImage() {
        return GameImage;
    }

    public void setGameImage(int gameImage) {
        GameImage = gameImage;
    }

    public int getGameJodiVisible() {
        return GameJodiVisible;
    }

    public void setGameJodiVisible(int gameJodiVisible) {
        GameJodiVisible = gameJodiVisible;
    }
}
