/*
 * Use case that fetches a ProfessionalDetailModel for one id. The id goes to ProfessionalDetail on
 * the shared CommonRepository over the remote data source. The returned model is wrapped in a
 * ResponseValue for the UseCase callback, while an error's code and message are passed on
 * unchanged.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.model.ProfessionalDetailModel;
import com.talrinex.domain.UseCase;

public class ProfessionalDetailTask extends UseCase<ProfessionalDetailTask.RequestValues, ProfessionalDetailTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).ProfessionalDetail(requestValues.id, new DataSourceCallbacks.ProfessionalDetailCallback() {
            @Override
            public void onOk(ProfessionalDetailModel data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String errorInfo) {
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        ProfessionalDetailModel data;

        public ResponseValue(ProfessionalDetailModel data) {
            // The model is stored without copying, so the caller shares the instance delivered by
            // the repository.
            this.data = data;
        }

        public ProfessionalDetailModel getData() {
            return data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * The id is sent to the repository as is; the task performs no null or empty check.
         */
        private String id;

        public RequestValues(String id) {
            this.id = id;
        }
    }
}
