/*
 * Fetches the colleges tied to a major id through the common repository and passes the result to
 * the use case callback. Unlike the paged searches, searchByMajor yields a plain List of
 * CollegeRecommendModel, so the ResponseValue carries no page information. Errors are forwarded
 * with their original code and message.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.domain.UseCase;

import java.util.List;

public class SearchByMajorTask extends UseCase<SearchByMajorTask.RequestValues, SearchByMajorTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).searchByMajor(values.id, new DataSourceCallbacks.SearchByMajorCallback() {
            @Override
            public void onOk(List<CollegeRecommendModel> data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String msg) {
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

        /**
         * Holds the list exactly as the data source delivered it. getData returns this same
         * reference, so a caller that changes the list also changes what the response holds.
         */
        List<CollegeRecommendModel> data;

        public ResponseValue(List<CollegeRecommendModel> data) {
            this.data = data;
        }

        public List<CollegeRecommendModel> getData() {
            return data;
        }
    }
}
