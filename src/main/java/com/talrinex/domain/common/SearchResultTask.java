/*
 * Runs one keyword search for majors: executeUseCase passes the keyword and page number to the
 * shared CommonRepository, backed by the remote source, and wraps the returned page in a
 * ResponseValue. Errors pass through unchanged with the repository's code and message, and both
 * outcomes go to the callback that UseCaseHandler installed, which posts them to the main thread.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.SearchResultBean;
import com.talrinex.domain.UseCase;

/**
 * One page of majors matching a keyword.
 */
public class SearchResultTask extends UseCase<SearchResultTask.RequestValues, SearchResultTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).searchResult(values.keyword, values.pageNo, new DataSourceCallbacks.SearchResultCallback() {
            @Override
            public void onOk(PageData<SearchResultBean> data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String msg) {
                getUseCaseCallback().onError(code, msg);
            }
        });
    }

    public static class RequestValues implements UseCase.RequestValues {
        private final String keyword;
        /**
         * pageNo is passed through as given; neither its range nor whether counting starts at 0 or
         * 1 is checked here.
         */
        private final int pageNo;

        public RequestValues(String keyword, int pageNo) {
            this.keyword = keyword;
            this.pageNo = pageNo;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        private final PageData<SearchResultBean> data;

        public ResponseValue(PageData<SearchResultBean> data) {
            this.data = data;
        }

        public PageData<SearchResultBean> getData() {
            return data;
        }
    }
}
