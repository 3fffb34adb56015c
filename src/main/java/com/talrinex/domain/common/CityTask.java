/*
 * Use case that fetches the full city list. It needs no input and calls the shared
 * CommonRepository over the remote data source. It then either wraps the returned List of
 * CityModel in a ResponseValue or relays the error code and message to the UseCase callback.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.model.CityModel;
import com.talrinex.domain.UseCase;

import java.util.List;

public class CityTask extends UseCase<CityTask.RequestValues, CityTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).city(new DataSourceCallbacks.CityCallback() {
            @Override
            public void onOk(List<CityModel> data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String errorInfo) {
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        List<CityModel> data;

        public ResponseValue(List<CityModel> data) {
            this.data = data;
        }

        public List<CityModel> getData() {
            return data;
        }
    }

    /**
     * This class has no fields because the city request takes no parameters; it exists to satisfy
     * the UseCase type parameters.
     */
    public static class RequestValues implements UseCase.RequestValues {


    }
}
