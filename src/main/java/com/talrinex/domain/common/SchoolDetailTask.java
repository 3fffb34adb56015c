/*
 * Looks up one school's detail by id through the common repository and hands the outcome to the
 * use case callback. executeUseCase builds the repository from the remote data source and passes
 * it the id from RequestValues. A successful SchoolDetailModel is wrapped in a ResponseValue
 * before it reaches onSuccess.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.model.SchoolDetailModel;
import com.talrinex.domain.UseCase;

public class SchoolDetailTask extends UseCase<SchoolDetailTask.RequestValues, SchoolDetailTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        // The id is read straight from the private field, which the nested class makes legal. No
        // null or empty check is made before it is passed on.
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).schoolDetail(values.id, new DataSourceCallbacks.SchoolDetailCallback() {
            @Override
            public void onOk(SchoolDetailModel data) {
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

        SchoolDetailModel data;

        public ResponseValue(SchoolDetailModel data) {
            this.data = data;
        }

        public SchoolDetailModel getData() {
            return data;
        }
    }
}
