/*
 * Use case that sends user feedback as a JSON string. executeUseCase hands the string to the
 * shared CommonRepository over the remote data source and uses a callback that carries no result.
 * Success reaches the UseCase callback as onSuccess(null), and errors are forwarded as their code
 * and message.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.model.CityModel;
import com.talrinex.domain.UseCase;

import java.util.List;

public class FeedbackTask extends UseCase<FeedbackTask.RequestValues, FeedbackTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).feedback( requestValues.json, new DataSourceCallbacks.Callback() {

            @Override
            public void onOk() {
                // The feedback call returns no data, so no ResponseValue is built and listeners
                // receive null on success.
                getUseCaseCallback().onSuccess(null);
            }

            @Override
            public void onError(int code, String errorInfo) {
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        List<CityModel> data;

        public ResponseValue(List<CityModel> data) {
            this.data = data;
        }

        public List<CityModel> getData() {
            return data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        String json;
        public RequestValues(String json) {
            this.json = json;
        }
    }
}
