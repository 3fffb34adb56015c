/*
 * Declares the phone, SMS and social login calls and logout; each hands its outcome to the
 * callback passed last, as LoginData or, for logout, a bare success, or as onError.
 */
package com.talrinex.data.login;

import com.talrinex.data.DataSourceCallbacks;

/**
 * Login operations. Results arrive through the callback.
 */
public interface LoginDataSource {

    void loginPhone(String phone, String smsCode, DataSourceCallbacks.LoginDataCallback callback);

    void loginSms(String phone, String smsCode, DataSourceCallbacks.LoginDataCallback callback);

    void logout(DataSourceCallbacks.Callback callback);

    void loginSocial(int sign, String accessToken, String code, DataSourceCallbacks.LoginDataCallback callback);
}
