/*
 * Exchanges a phone and the SMS code sent to it for the student's LoginData by calling
 * LoginRemoteDataSource directly, without a repository. Success wraps the data in a ResponseValue,
 * and failure passes on the source's code and message unchanged. UseCaseHandler's callback posts
 * either outcome to the main thread.
 */
package com.talrinex.domain.login;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.data.login.LoginRemoteDataSource;
import com.talrinex.domain.UseCase;

/**
 * Logs in with a phone and its SMS code. The result carries the token.
 */
public class LoginSmsTask extends UseCase<LoginSmsTask.RequestValues, LoginSmsTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        LoginRemoteDataSource.getInstance().loginSms(values.phone, values.code, new DataSourceCallbacks.LoginDataCallback() {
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
        private final String phone;
        /**
         * Neither phone nor code is checked here, so an empty or wrong value surfaces only as the
         * data source's onError.
         */
        private final String code;

        public RequestValues(String phone, String code) {
            this.phone = phone;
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
