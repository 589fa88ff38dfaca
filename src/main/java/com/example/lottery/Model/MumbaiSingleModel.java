package com.example.lottery.Model;

/** One FF Mumbai single bet row for MumbaiSingleAdapter. */
public class MumbaiSingleModel extends PlaySingleDigitModel {

    public MumbaiSingleModel(String id, String digit, String amount) {
        super(id, digit, amount);
    }
}
