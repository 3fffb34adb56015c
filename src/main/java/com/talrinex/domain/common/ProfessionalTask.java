/*
 * Use case that loads a page of ProfessionalClassificationModel entries for one type string.
 * executeUseCase calls ProfessionalList on the shared CommonRepository over the remote data
 * source. It then wraps the returned PageData in a ResponseValue for the UseCase callback, or
 * forwards an error's code and message unchanged.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.ProfessionalClassificationModel;
import com.talrinex.domain.UseCase;

public class ProfessionalTask extends UseCase<ProfessionalTask.RequestValues, ProfessionalTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).ProfessionalList(requestValues.type, new DataSourceCallbacks.ProfessionalListCallback() {
            @Override
            public void onOk(PageData<ProfessionalClassificationModel> data) {
                // The page is wrapped as delivered, without sorting or filtering.
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String errorInfo) {
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        PageData<ProfessionalClassificationModel> data;

        public ResponseValue(PageData<ProfessionalClassificationModel> data) {
            this.data = data;
        }

        public PageData<ProfessionalClassificationModel> getData() {
            return data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * The type is the only filter sent. The request carries no page number, so each call asks
         * the repository by type alone.
         */
        private String type;

        public RequestValues(String type) {
            this.type = type;
        }
    }
}
