/*
 * Sends login requests through the API from HttpMgr and reports each outcome to the caller's
 * callback instead of returning it. loginSms and loginSocial issue their call with enqueue and
 * share one decision chain: a body that reports success goes to onOk with its data, and a body
 * that reports failure goes to onError with its own code and message. A missing body falls back to
 * getBaseResp or else to code -2, and a network failure gives code -1. One instance, built on
 * first use, serves all callers.
 */
package com.talrinex.data.login;

import android.text.TextUtils;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.http.CommonCallback;
import com.talrinex.data.http.HttpMgr;
import com.talrinex.data.http.response.BaseResp;
import com.talrinex.data.http.response.LoginResp;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class LoginRemoteDataSource implements LoginDataSource {

    private static LoginRemoteDataSource INSTANCE;

    /**
     * Builds the instance on the first call and hands back that same one on every later call.
     */
    public static LoginDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LoginRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private LoginRemoteDataSource() {

    }

    @Override
    public void loginPhone(String phone, String smsCode, DataSourceCallbacks.LoginDataCallback callback) {

    }

    @Override
    public void loginSms(String phone, String smsCode, DataSourceCallbacks.LoginDataCallback callback) {
        // enqueue returns at once; the callback fires later from onResponse or onFailure.
        HttpMgr.getApi().loginSms(phone, smsCode).enqueue(new CommonCallback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                super.onResponse(call, response);
                // Retrofit leaves body() null when the HTTP status is not a success.
                LoginResp loginResp = response.body();
                if (loginResp != null) {
                    if (loginResp.isSuccess()) {
                        callback.onOk(loginResp.getData());
                    } else {
                        callback.onError(loginResp.getCode(), loginResp.getMessage());
                    }
                } else {
                    BaseResp resp = getBaseResp();
                    if (resp != null) {
                        callback.onError(resp.getCode(), resp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                super.onFailure(call, t);
                // The fixed code -1 lets callers tell a failed exchange from the -2 case of a
                // reply without a body.
                callback.onError(-1, "Network Failed");
            }
        });
    }

    @Override
    public void logout(DataSourceCallbacks.Callback callback) {

    }

    @Override
    public void loginSocial(int sign, String accessToken, String code, DataSourceCallbacks.LoginDataCallback callback) {
        // sign always goes in, while access_token and code go in only when they are neither null
        // nor empty. Example: sign 1, a null accessToken and code "abc" send just sign and code.
        Map<String, Object> params = new HashMap<>();
        params.put("sign", sign);
        if (!TextUtils.isEmpty(accessToken)) {
            params.put("access_token", accessToken);
        }
        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        HttpMgr.getApi().loginSocial(params).enqueue(new CommonCallback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                super.onResponse(call, response);
                LoginResp loginResp = response.body();
                if (loginResp != null) {
                    if (loginResp.isSuccess()) {
                        callback.onOk(loginResp.getData());
                    } else {
                        callback.onError(loginResp.getCode(), loginResp.getMessage());
                    }
                } else {
                    BaseResp resp = getBaseResp();
                    if (resp != null) {
                        callback.onError(resp.getCode(), resp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                super.onFailure(call, t);
                callback.onError(-1, "Network Failed");
            }
        });
    }


}
