/*
 * Refreshes the logged-in student's LoginData through the shared UserRepository, backed by the
 * remote source, and wraps it in a ResponseValue; errors pass through with their code and message.
 * It reads no request values, so an empty RequestValues is enough, and UseCaseHandler's callback
 * delivers the result on the main thread.
 */
package com.talrinex.domain.user;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.data.user.UserRemoteDataSource;
import com.talrinex.data.user.UserRepository;
import com.talrinex.domain.UseCase;

/**
 * Loads the logged-in student's current details.
 */
public class UserDetailTask extends UseCase<UserDetailTask.RequestValues, UserDetailTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        UserRepository.getInstance(UserRemoteDataSource.getInstance()).selectUserInfo(new DataSourceCallbacks.LoginDataCallback() {
            @Override
            public void onOk(LoginData data) {
                // The data is not stored here, so MyApplication.getLoginData keeps returning the
                // old stored record until a caller saves this one.
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String msg) {
                getUseCaseCallback().onError(code, msg);
            }
        });
    }

    /**
     * No input: the token identifies the student.
     */
    public static class RequestValues implements UseCase.RequestValues {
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
