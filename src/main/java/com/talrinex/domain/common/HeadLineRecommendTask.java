/*
 * Use case that loads one page of recommended headline news. It passes the page number to the
 * shared CommonRepository over the remote data source. A successful PageData of HeadLineNewsModel
 * is wrapped in a ResponseValue for the UseCase callback, and any error code and message are
 * relayed unchanged.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.HeadLineNewsModel;
import com.talrinex.domain.UseCase;

public class HeadLineRecommendTask extends UseCase<HeadLineRecommendTask.RequestValues, HeadLineRecommendTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Each run looks the repository up again and issues exactly one request for the given
        // page.
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).headLineRecommend(requestValues.pageNo, new DataSourceCallbacks.HeadLineRecommendCallback() {
            @Override
            public void onOk(PageData<HeadLineNewsModel> data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String errorInfo) {
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        PageData<HeadLineNewsModel> data;

        public ResponseValue(PageData<HeadLineNewsModel> data) {
            this.data = data;
        }

        public PageData<HeadLineNewsModel> getData() {
            return data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * The page number is used as given, with no bounds check.
         */
        private int pageNo;

        public RequestValues(int pageNo) {
            this.pageNo = pageNo;
        }
    }
}
