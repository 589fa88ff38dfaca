/*
 * A mutable holder of three text values for one game time entry (the time, a baji type and a
 * status), each set and read through plain accessors with no parsing or checks; unset fields read
 * as null.
 */
package com.example.lottery.todaygame_model;

public class TodayGameTimeObject {
    String GameTime;
    String BajiType;
    String GameStatus;

    public String getBajiType() {
        return BajiType;
    }

    public void setBajiType(String bajiType) {
        BajiType = bajiType;
    }

    public String getGameStatus() {
        return GameStatus;
    }

    public void setGameStatus(String gameStatus) {
        GameStatus = gameStatus;
    }

    public String getGameTime() {
        return GameTime;
    }

    public void setGameTime(String gameTime) {
        GameTime = gameTime;
    }
}
