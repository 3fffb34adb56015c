/*
 * Requests an SMS login code for a phone by calling the HTTP API directly, with no repository in
 * between. A successful body yields its data as the code, and an unsuccessful one gives its own
 * code and message. A missing body falls back to getBaseResp's error or else -2, and a failed call
 * gives -1.
 */
package com.talrinex.domain.common;

import com.talrinex.data.http.CommonCallback;
import com.talrinex.data.http.HttpMgr;
import com.talrinex.data.http.response.BaseResp;
import com.talrinex.data.http.response.StringResp;
import com.talrinex.domain.UseCase;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks the server to send an SMS login code to a phone. On success the reply's data is passed on
 * as the code.
 */
public class SmsTask extends UseCase<SmsTask.RequestValues, SmsTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        // Same error scheme as the data sources: server code, then getBaseResp, then -2; -1 for
        // a failed call.
        HttpMgr.getApi().sendMessage(values.phone).enqueue(new CommonCallback<StringResp>() {
            @Override
            public void onResponse(Call<StringResp> call, Response<StringResp> response) {
                super.onResponse(call, response);
                StringResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        getUseCaseCallback().onSuccess(new ResponseValue(resp.getData()));
                    } else {
                        getUseCaseCallback().onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    // Reached when Retrofit gives no body, as for a non-2xx status; getBaseResp
                    // from CommonCallback supplies a server code and message if it has one,
                    // otherwise the generic -2 is reported.
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        getUseCaseCallback().onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        getUseCaseCallback().onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<StringResp> call, Throwable t) {
                super.onFailure(call, t);
                // -1 marks a call that produced no reply at all, distinct from -2, where a reply
                // came without a usable body.
                getUseCaseCallback().onError(-1, "Network Failed");
            }
        });
    }

    public static class RequestValues implements UseCase.RequestValues {
        private final String phone;

        /**
         * The constructor is private, so a request is made only through a named factory such as
         * smsLogin.
         */
        private RequestValues(String phone) {
            this.phone = phone;
        }

        /**
         * A code for logging in with this phone.
         */
        public static RequestValues smsLogin(String phone) {
            return new RequestValues(phone);
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        private final String code;

        public ResponseValue(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
