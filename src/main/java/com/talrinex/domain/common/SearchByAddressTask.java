/*
 * Runs a paged school search keyed by an address string through the common repository and reports
 * the page through the use case callback. The key and page number go from RequestValues into
 * searchByAddress. A returned PageData of CollegeRecommendModel is wrapped in a ResponseValue for
 * onSuccess, while failures pass their code and message on unchanged.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.domain.UseCase;

public class SearchByAddressTask extends UseCase<SearchByAddressTask.RequestValues, SearchByAddressTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        // No bounds or emptiness check is made here, so key and pageNo reach the repository
        // exactly as the caller supplied them.
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).searchByAddress(values.key, values.pageNo, new DataSourceCallbacks.SchoolPageCallback() {
            @Override
            public void onOk(PageData<CollegeRecommendModel> data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String msg) {
                getUseCaseCallback().onError(code, msg);
            }
        });
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String key;
        private int pageNo;

        public RequestValues(String key, int pageNo) {
            this.pageNo = pageNo;
            this.key = key;
        }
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
}
