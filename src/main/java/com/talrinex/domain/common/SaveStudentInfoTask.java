/*
 * Use case that saves student information sent as a JSON string and returns the resulting
 * LoginData. The string goes to saveStudentInfo on the shared CommonRepository over the remote
 * data source. The LoginData reply is wrapped in a ResponseValue for the UseCase callback, or the
 * error code and message are forwarded unchanged.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.domain.UseCase;

public class SaveStudentInfoTask extends UseCase<SaveStudentInfoTask.RequestValues, SaveStudentInfoTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).saveStudentInfo(requestValues.json, new DataSourceCallbacks.LoginDataCallback() {
            @Override
            public void onOk(LoginData data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String errorInfo) {
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        LoginData data;

        public ResponseValue(LoginData data) {
            this.data = data;
        }

        public LoginData getData() {
            return data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * The string is passed to the repository verbatim, so building valid JSON is left to the
         * caller.
         */
        private String json;

        public RequestValues(String json) {
            this.json = json;
        }
    }
}
