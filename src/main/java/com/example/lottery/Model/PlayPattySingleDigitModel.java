package com.example.lottery.Model;

/** One Fatafat patti bet row for PlayPattySingleDigitAdapter. */
public class PlayPattySingleDigitModel extends PlaySingleDigitModel {

    public PlayPattySingleDigitModel(String id, String digit, String amount) {
        super(id, digit, amount);
    }
}
