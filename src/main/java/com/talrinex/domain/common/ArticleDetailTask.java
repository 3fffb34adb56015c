/*
 * Use case that fetches the detail of one article by id. The id goes to the shared
 * CommonRepository backed by the remote data source. On success the returned ArticleDetailModel is
 * wrapped in a ResponseValue for the UseCase callback, and on failure the code and message are
 * relayed unchanged.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.model.ArticleDetailModel;
import com.talrinex.domain.UseCase;

public class ArticleDetailTask extends UseCase<ArticleDetailTask.RequestValues, ArticleDetailTask.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).articleDetail(requestValues.id, new DataSourceCallbacks.ArticleDetailCallback() {
            @Override
            public void onOk(ArticleDetailModel data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String errorInfo) {
                // There is no retry or translation here, so the caller sees the same code and
                // message the repository reported.
                getUseCaseCallback().onError(code, errorInfo);
            }
        });
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        ArticleDetailModel data;

        public ResponseValue(ArticleDetailModel data) {
            this.data = data;
        }

        public ArticleDetailModel getData() {
            return data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        private String id;

        public RequestValues(String id) {
            this.id = id;

        }
    }
}
