/*
 * Holds a gameTime and a resultTime string; no constructor is declared, so both start null until
 * their setters run.
 */
package com.example.lottery.Model;

public class GameTimingRowModel {
    String gameTime,resultTime;

    public String getGameTime() {
        return gameTime;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }
}
