/*
 * Use case that loads one page of announcements of a given type. It passes the type and page
 * number to the shared CommonRepository over the remote data source. A successful PageData of
 * AnnouncementListModel becomes a ResponseValue for the UseCase callback, and an error code and
 * text are forwarded as received.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.AnnouncementListModel;
import com.talrinex.domain.UseCase;

public class AnnounceTask extends UseCase<AnnounceTask.RequestValues, AnnounceTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).announce(requestValues.type, requestValues.pageNo, new DataSourceCallbacks.AnnounceCallback() {
            @Override
            public void onOk(PageData<AnnouncementListModel> data) {
                // The page is wrapped as delivered, and the task does not inspect its contents.
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String errorInfo) {
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        PageData<AnnouncementListModel> data;

        public ResponseValue(PageData<AnnouncementListModel> data) {
            this.data = data;
        }

        public PageData<AnnouncementListModel> getData() {
            return data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        private String type;
        /**
         * The page number is sent to the repository as given, with no range check or default
         * applied here.
         */
        private int pageNo;

        public RequestValues(String type, int pageNo) {
            this.type = type;
            this.pageNo = pageNo;
        }
    }
}
