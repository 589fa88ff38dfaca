/*
 * Checks that RESET_PASSWORD form-encodes each value after BASE_URL: "+" becomes %2B, a space
 * becomes +, & becomes %26, = becomes %3D and ? becomes %3F, while a null mobile or password gives
 * an empty value.
 */
package com.example.lottery;

import static org.junit.Assert.assertEquals;

import com.example.lottery.Common.APIS;

import org.junit.Test;

public class ApisTest {
    @Test
    public void resetPasswordUrlEncodesEachValueAndTakesNullAsEmpty() {
        assertEquals(APIS.BASE_URL + "reset_password_json.php?mobile=%2B91+900&otp=12%263&password=p%3Dw%3F",
                APIS.RESET_PASSWORD("+91 900", "12&3", "p=w?"));
        assertEquals(APIS.BASE_URL + "reset_password_json.php?mobile=&otp=1&password=", APIS.RESET_PASSWORD(null, "1", null));
    }
}
