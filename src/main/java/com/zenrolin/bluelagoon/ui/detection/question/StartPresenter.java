/*
 * Loads the questions on start and submits the answers for the view's request type, both through
 * UseCaseHandler. Each callback checks that the view is still attached before touching it.
 */
package com.zenrolin.bluelagoon.ui.detection.question;

import android.text.TextUtils;

import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.CommitAnswerTask;
import com.talrinex.domain.common.StartQuestionTask;
import com.zenrolin.bluelagoon.base.BasePresenter;

public class StartPresenter extends BasePresenter<StartContract.View> implements StartContract.Presenter {

    @Override
    public void start() {
        request();
    }

    @Override
    public void request() {
        getMvpView().showLoading();
        UseCaseHandler.getInstance().execute(new StartQuestionTask(), new StartQuestionTask.RequestValues(getMvpView().getReqestType()), new UseCase.UseCaseCallback<StartQuestionTask.ResponseValue>() {
            @Override
            public void onSuccess(StartQuestionTask.ResponseValue response) {
                // If the view has detached in the meantime, the result is dropped and nothing on
                // screen changes.
                if (isAttached2View()) {
                    getMvpView().hideLoading();
                    getMvpView().onData(response.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a load error only the loading view is hidden; the question list stays as it
                // was.
                if (isAttached2View()) {
                    getMvpView().hideLoading();
                }
            }
        });
    }

    @Override
    public void commit(String answer) {
        getMvpView().showLoading();
        // The request type and the comma-joined answers go together in one request.
        UseCaseHandler.getInstance().execute(new CommitAnswerTask(), new CommitAnswerTask.RequestValues(getMvpView().getReqestType(), answer), new UseCase.UseCaseCallback<CommitAnswerTask.ResponseValue>() {
            @Override
            public void onSuccess(CommitAnswerTask.ResponseValue response) {
                if (isAttached2View()) {
                    getMvpView().hideLoading();
                    getMvpView().commitSuccess();
                    response.getData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a commit error the message is shown only when it is non-empty; commitSuccess
                // is not called, so the activity stays open and the user can try again.
                if (isAttached2View()) {
                    if (!TextUtils.isEmpty(msg)) {
                        getMvpView().showToast(msg);
                    }
                    getMvpView().hideLoading();
                }
            }
        });
    }
}
