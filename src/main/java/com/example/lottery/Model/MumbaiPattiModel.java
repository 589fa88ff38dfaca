package com.example.lottery.Model;

/** One FF Mumbai patti bet row for MumbaiPattiAdapter. */
public class MumbaiPattiModel extends PlaySingleDigitModel {

    public MumbaiPattiModel(String id, String digit, String amount) {
        super(id, digit, amount);
    }
}
