/*
 * Loads the detail of a single training item by id from the common repository and delivers it
 * through the use case callback. The id from RequestValues goes to trainDetail. A TrainModel
 * result is wrapped in a ResponseValue for onSuccess, and any failure passes straight to onError.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.model.TrainModel;
import com.talrinex.domain.UseCase;

public class TrainDetailTask extends UseCase<TrainDetailTask.RequestValues, TrainDetailTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).trainDetail(values.id, new DataSourceCallbacks.TrainDetailCallback() {
            @Override
            public void onOk(TrainModel data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String msg) {
                // The code and message are handed on untouched, so any mapping of codes to
                // user-facing text has to happen in the caller's callback.
                getUseCaseCallback().onError(code, msg);
            }
        });
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String id;

        public RequestValues(String id) {
            this.id = id;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        TrainModel data;

        public ResponseValue(TrainModel data) {
            this.data = data;
        }

        public TrainModel getData() {
            return data;
        }
    }
}
