package com.example.lottery.Model;

/** One Main Ratan patti bet row for MainRatanPlayPattiAdapter. */
public class MainRatanPlayPattiModel extends PlaySingleDigitModel {

    public MainRatanPlayPattiModel(String id, String digit, String amount) {
        super(id, digit, amount);
    }
}
