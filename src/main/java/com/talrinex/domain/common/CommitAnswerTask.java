/*
 * Use case that submits answers for a test type. The type and answer strings go to commitQuestion
 * on the shared CommonRepository over the remote data source. The CommitTestResponseModel that
 * comes back is wrapped in a ResponseValue, and any error reaches the UseCase callback as its code
 * and message.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.model.CommitTestResponseModel;
import com.talrinex.domain.UseCase;

public class CommitAnswerTask extends UseCase<CommitAnswerTask.RequestValues, CommitAnswerTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).commitQuestion(requestValues.type, requestValues.answer, new DataSourceCallbacks.CommitTestCallback() {
            @Override
            public void onOk(CommitTestResponseModel data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String errorInfo) {
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        CommitTestResponseModel data;

        public ResponseValue(CommitTestResponseModel data) {
            this.data = data;
        }

        public CommitTestResponseModel getData() {
            return data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        private String type;
        /**
         * The answers are passed through as one opaque string. The task neither builds nor checks
         * its format, so the caller must encode all answers before constructing the request.
         */
        private String answer;

        public RequestValues(String type, String answer) {
            this.type = type;
            this.answer = answer;
        }
    }
}
