/*
 * Use case that fetches a page of admission-plan entries for an id and a type. executeUseCase
 * hands both values to the shared CommonRepository, built over the remote data source, and relays
 * the data-source callback to the UseCase callback. A PageData result is wrapped in a
 * ResponseValue, and an error code and message are passed on unchanged.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.AdmissionModel;
import com.talrinex.domain.UseCase;

public class AdmissionPlanTask extends UseCase<AdmissionPlanTask.RequestValues, AdmissionPlanTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // The repository and data source are looked up on every execution rather than held in a
        // field.
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).admissionPlan(requestValues.id, requestValues.type, new DataSourceCallbacks.AdmissionPlanCallback() {
            @Override
            public void onOk(PageData<AdmissionModel> data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String errorInfo) {
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        PageData<AdmissionModel> data;

        public ResponseValue(PageData<AdmissionModel> data) {
            this.data = data;
        }

        public PageData<AdmissionModel> getData() {
            return data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        private String id;
        private String type;

        public RequestValues(String id,String type) {
            this.id = id;
            this.type = type;
        }
    }
}
