/*
 * Checks TextValidator's two format rules at their edges: a phone number's exact length of eleven
 * and its second digit, a code's length range of four to six, and, for both, a non-digit character
 * and the empty string.
 */
package com.talrinex.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextValidatorTest {

    @Test
    public void mobilePhoneIsElevenDigitsStartingWith13To19() {
        assertTrue(TextValidator.isMobilePhone("13812345678"));
        assertTrue(TextValidator.isMobilePhone("19900000000"));
        // A second digit of 2 is refused even at the right length, so the accepted range starts at
        // 13.
        assertFalse(TextValidator.isMobilePhone("12812345678"));
        assertFalse(TextValidator.isMobilePhone("23812345678"));
        assertFalse(TextValidator.isMobilePhone("1381234567"));
        assertFalse(TextValidator.isMobilePhone("138123456789"));
        assertFalse(TextValidator.isMobilePhone("1381234567a"));
        assertFalse(TextValidator.isMobilePhone(""));
    }

    @Test
    public void verifyCodeIsFourToSixDigits() {
        assertTrue(TextValidator.isVerifyCode("1234"));
        assertTrue(TextValidator.isVerifyCode("123456"));
        assertFalse(TextValidator.isVerifyCode("123"));
        assertFalse(TextValidator.isVerifyCode("1234567"));
        assertFalse(TextValidator.isVerifyCode("12a4"));
        assertFalse(TextValidator.isVerifyCode(""));
    }
}
