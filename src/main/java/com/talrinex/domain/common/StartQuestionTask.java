/*
 * Fetches the question list for one test type from the shared CommonRepository, backed by the
 * remote source, and returns it in a ResponseValue. The error code and message pass through
 * unchanged. The callback reached through getUseCaseCallback is the one UseCaseHandler installed,
 * so both outcomes arrive on the main thread.
 */
package com.talrinex.domain.common;

import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.common.CommonRemoteDataSource;
import com.talrinex.data.common.CommonRepository;
import com.talrinex.data.model.QuestionModel;
import com.talrinex.domain.UseCase;

import java.util.List;

/**
 * Loads the questions of one test: "QUESTION_INTERST" for the interest test, any other type for
 * the character test.
 */
public class StartQuestionTask extends UseCase<StartQuestionTask.RequestValues, StartQuestionTask.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues values) {
        CommonRepository.getInstance(CommonRemoteDataSource.getInstance()).startQuestionList(values.type, new DataSourceCallbacks.StartQuestionListCallback() {
            @Override
            public void onOk(List<QuestionModel> data) {
                getUseCaseCallback().onSuccess(new ResponseValue(data));
            }

            @Override
            public void onError(int code, String msg) {
                getUseCaseCallback().onError(code, msg);
            }
        });
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * type is passed on unchecked, so a misspelled interest type is not rejected and silently
         * loads the character test instead.
         */
        private final String type;

        public RequestValues(String type) {
            this.type = type;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        private final List<QuestionModel> data;

        public ResponseValue(List<QuestionModel> data) {
            this.data = data;
        }

        public List<QuestionModel> getData() {
            return data;
        }
    }
}
