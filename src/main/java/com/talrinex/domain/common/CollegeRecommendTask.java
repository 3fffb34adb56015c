/*
 * Use case that loads one page of recommended colleges. The page number is the only input, and
 * executeUseCase sends it to the shared CommonRepository over the remote data source. The result,
 * a PageData of CollegeRecommendModel, is mapped to a ResponseValue, or the error code and message
 * are forwarded unchanged to the UseCase callback.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.domain.UseCase;

public class CollegeRecommendTask extends UseCase<CollegeRecommendTask.RequestValues, CollegeRecommendTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).collegeRecommend(requestValues.pageNo, new DataSourceCallbacks.CollegeRecommendCallback() {
            @Override
            public void onOk(PageData<CollegeRecommendModel> data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String errorInfo) {
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        PageData<CollegeRecommendModel> data;

        public ResponseValue(PageData<CollegeRecommendModel> data) {
            this.data = data;
        }

        public PageData<CollegeRecommendModel> getData() {
            return data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * The page number is sent as given. Each execution fetches exactly the page requested, so
         * paging state lives with the caller.
         */
        private int pageNo;

        public RequestValues(int pageNo) {
            this.pageNo = pageNo;
        }
    }
}
