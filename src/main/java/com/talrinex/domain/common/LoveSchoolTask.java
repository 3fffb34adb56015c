/*
 * Use case that loads one page of schools filtered by city. It sends the city and page number to
 * schoolPage on the shared CommonRepository over the remote data source. On success the PageData
 * of CollegeRecommendModel is wrapped in a ResponseValue, and errors go to the UseCase callback as
 * code and message.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.domain.UseCase;

public class LoveSchoolTask extends UseCase<LoveSchoolTask.RequestValues, LoveSchoolTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // schoolPage takes the city first and the page second, the reverse of the RequestValues
        // constructor order, so the fields are read by name here.
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).schoolPage(requestValues.city, requestValues.pageNo, new DataSourceCallbacks.SchoolPageCallback() {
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
        private int pageNo;
        private String city;

        public RequestValues(int pageNo, String city) {
            this.pageNo = pageNo;
            this.city = city;
        }
    }
}
