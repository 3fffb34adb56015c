/*
 * Remote implementation of the user data contract, reached through one lazily created shared
 * instance. Only selectUserInfo does work here. It enqueues a Retrofit call from HttpMgr's API and
 * turns the outcome into a single onOk or onError on the supplied callback. The error code and
 * message come from the response body, from the base class's fallback response, or from fixed
 * negative codes.
 */
package com.talrinex.data.user;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.http.CommonCallback;
import com.talrinex.data.http.HttpMgr;
import com.talrinex.data.http.response.BaseResp;
import com.talrinex.data.http.response.LoginResp;

import retrofit2.Call;
import retrofit2.Response;

public class UserRemoteDataSource implements UserDataSource{
    private static UserRemoteDataSource INSTANCE;

    private UserRemoteDataSource() {
    }

    public static UserRemoteDataSource getInstance() {
        // The instance is created on the first getInstance call, and later calls return that same
        // object.
        if (INSTANCE == null) {
            INSTANCE = new UserRemoteDataSource();
        }
        return INSTANCE;
    }
    @Override
    public void edit(String nickName, String birthday, Integer sex, String province,final DataSourceCallbacks.Callback callback) {
    }

    @Override
    public void changeMobile(String mobile, String verificationCode, String password, DataSourceCallbacks.Callback callback) {

    }

    @Override
    public void changePassword(String mobile, String verificationCode, String password, DataSourceCallbacks.Callback callback) {

    }

    @Override
    public void selectUserInfo(final DataSourceCallbacks.LoginDataCallback callback) {
        HttpMgr.getApi().selectUserInfo().enqueue(new CommonCallback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                super.onResponse(call, response);
                LoginResp loginResp = response.body();
                // Retrofit leaves body() null for non-2xx replies, so that case skips to the
                // fallback branch below.
                if(loginResp!=null){
                    if(loginResp.isSuccess()){
                        callback.onOk(loginResp.getData());
                    }else {
                        callback.onError(loginResp.getCode(),loginResp.getMessage());
                    }
                }else {
                    BaseResp baseResp = this.getBaseResp();
                    if(baseResp!=null){
                        callback.onError(baseResp.getCode(),baseResp.getMessage());
                    }else {
                        // -2 marks a reply that has neither a LoginResp body nor a base response
                        // to read a code from.
                        callback.onError(-2,"Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                super.onFailure(call, t);
                // -1 is reported for any transport failure, and the Throwable's details are not
                // passed on.
                callback.onError(-1,"Network Failed");
            }
        });
    }
}
