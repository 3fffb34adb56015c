/*
 * Searches schools by key and degree one page at a time through the common repository and reports
 * the page through the use case callback. executeUseCase passes the three inputs from
 * RequestValues to searchSchool in key, degree, page order. A PageData of SearchSchoolModel comes
 * back wrapped in a ResponseValue, and errors keep their code and message.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.SearchSchoolModel;
import com.talrinex.domain.UseCase;

public class SearchSchoolTask extends UseCase<SearchSchoolTask.RequestValues, SearchSchoolTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        // Argument order matters here: key, then degree, then pageNo. This matches the
        // constructor's parameter order, though not the order in which the constructor assigns the
        // fields.
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).searchSchool(values.key, values.degree, values.pageNo, new DataSourceCallbacks.SearchSchoolCallback() {
            @Override
            public void onOk(PageData<SearchSchoolModel> data) {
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
        private String degree;
        private int pageNo;

        public RequestValues(String key, String degree, int pageNo) {
            this.key = key;
            this.pageNo = pageNo;
            this.degree = degree;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        PageData<SearchSchoolModel> data;

        public ResponseValue(PageData<SearchSchoolModel> data) {
            this.data = data;
        }

        public PageData<SearchSchoolModel> getData() {
            return data;
        }
    }
}
