/*
 * Completes a third-party login by handing the provider's sign, access token and code straight to
 * LoginRemoteDataSource and wrapping the returned LoginData in a ResponseValue. Failures reach the
 * caller with the source's code and message unchanged, and both outcomes are posted to the main
 * thread by the callback UseCaseHandler installed.
 */
package com.talrinex.domain.login;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.data.login.LoginRemoteDataSource;
import com.talrinex.domain.UseCase;

/**
 * Logs in through a third party (sign tells which); accessToken or code may be empty.
 */
public class LoginSocialTask extends UseCase<LoginSocialTask.RequestValues, LoginSocialTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        LoginRemoteDataSource.getInstance().loginSocial(values.sign, values.accessToken, values.code, new DataSourceCallbacks.LoginDataCallback() {
            @Override
            public void onOk(LoginData data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String msg) {
                getUseCaseCallback().onError(code, msg);
            }
        });
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * sign is an int passed through as is; its meaning is left to the data source and server,
         * so no value is rejected here.
         */
        private final int sign;
        private final String accessToken;
        private final String code;

        public RequestValues(int sign, String accessToken, String code) {
            this.sign = sign;
            this.accessToken = accessToken;
            this.code = code;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        private final LoginData data;

        public ResponseValue(LoginData data) {
            this.data = data;
        }

        public LoginData getData() {
            return data;
        }
    }
}
