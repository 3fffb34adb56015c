/*
 * Loads one page of the training list through the common repository's trainList call and passes it
 * to the use case callback. Like TrainOrderTask it takes only a page number, but the page holds
 * TrainModel entries, the same model TrainDetailTask returns for a single item. Success wraps the
 * PageData in a ResponseValue, and failure forwards the code and message.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.TrainModel;
import com.talrinex.domain.UseCase;

public class TrainTask extends UseCase<TrainTask.RequestValues, TrainTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).trainList(values.pageNo, new DataSourceCallbacks.TrainCallback() {
            @Override
            public void onOk(PageData<TrainModel> data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String msg) {
                getUseCaseCallback().onError(code, msg);
            }
        });
    }

    public static class RequestValues implements UseCase.RequestValues {

        private int pageNo;

        public RequestValues(int pageNo) {
            this.pageNo = pageNo;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        /**
         * This is the same PageData reference the data source delivered, and getData exposes it
         * without copying.
         */
        PageData<TrainModel> data;

        public ResponseValue(PageData<TrainModel> data) {
            this.data = data;
        }

        public PageData<TrainModel> getData() {
            return data;
        }
    }
}
