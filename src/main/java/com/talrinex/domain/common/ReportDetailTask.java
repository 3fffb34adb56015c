/*
 * Use case that fetches a ReportDetailModel for a type string. The type is handed to reportDetail
 * on the shared CommonRepository over the remote data source. On success the model is wrapped in a
 * ResponseValue for the UseCase callback; on failure the error code and message are relayed
 * unchanged.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.model.ReportDetailModel;
import com.talrinex.domain.UseCase;

public class ReportDetailTask extends UseCase<ReportDetailTask.RequestValues, ReportDetailTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).reportDetail(requestValues.type, new DataSourceCallbacks.ReportDetailCallback() {
            @Override
            public void onOk(ReportDetailModel data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String errorInfo) {
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        ReportDetailModel data;

        public ResponseValue(ReportDetailModel data) {
            this.data = data;
        }

        public ReportDetailModel getData() {
            return data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * The type is the only request parameter and is passed to reportDetail as given.
         */
        private String type;

        public RequestValues(String type) {
            this.type = type;
        }
    }
}
