/*
 * Fetches a page of MyOrderModel records through the repository's myOrder call and hands it to the
 * use case callback. Only a page number is sent, so any choice of which orders come back is made
 * below this layer. A PageData result is wrapped in a ResponseValue, and errors go to onError with
 * their code and message.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.MyOrderModel;
import com.talrinex.domain.UseCase;

public class TrainOrderTask extends UseCase<TrainOrderTask.RequestValues, TrainOrderTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).myOrder(values.pageNo, new DataSourceCallbacks.MyOrderCallback() {
            @Override
            public void onOk(PageData<MyOrderModel> data) {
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
         * The page number is the only input, and it is passed on with no range check.
         */
        private int pageNo;

        public RequestValues(int pageNo) {
            this.pageNo = pageNo;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        PageData<MyOrderModel> data;

        public ResponseValue(PageData<MyOrderModel> data) {
            this.data = data;
        }

        public PageData<MyOrderModel> getData() {
            return data;
        }
    }
}
