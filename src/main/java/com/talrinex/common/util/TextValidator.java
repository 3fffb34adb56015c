package com.talrinex.common.util;

import java.util.regex.Pattern;

/**
 * Input checks of the login form.
 */
public class TextValidator {
    /**
     * A mainland China mobile number: 11 digits, starting with 13 to 19.
     */
    private static final Pattern MOBILE_PHONE = Pattern.compile("1[3-9]\\d{9}");
    /**
     * An SMS verification code: 4 to 6 digits.
     */
    private static final Pattern VERIFY_CODE = Pattern.compile("\\d{4,6}");

    public static boolean isMobilePhone(String text) {
        return text != null && MOBILE_PHONE.matcher(text).matches();
    }

    public static boolean isVerifyCode(String text) {
        return text != null && VERIFY_CODE.matcher(text).matches();
    }
}
