/*
 * Wraps one LoginData in the BaseResp envelope; data is null if the reply holds none.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.http.data.LoginData;

/**
 * A reply carrying the logged-in student.
 */
public class LoginResp extends BaseResp {
    private LoginData data;

    public LoginData getData() {
        return data;
    }

    @Override
    public String toString() {
        return super.toString() + "{data=" + data + '}';
    }
}
