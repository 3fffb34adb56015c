/*
 * Contract between the question screen and its presenter: the view gives the request type and
 * receives the questions and the commit result; the presenter loads and commits.
 */
package com.zenrolin.bluelagoon.ui.detection.question;

import com.talrinex.data.model.QuestionModel;
import com.zenrolin.bluelagoon.base.IMvpView;
import com.zenrolin.bluelagoon.base.IPresenter;

import java.util.List;

public interface StartContract {

    interface View extends IMvpView {
        String getReqestType();

        void onData(List<QuestionModel> data);

        void commitSuccess();
    }

    interface Presenter extends IPresenter<View> {
        void request();

        /**
         * answer is the comma-joined answer string built by the commit dialog.
         */
        void commit(String answer);
    }
}
