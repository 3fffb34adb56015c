/*
 * Defines how the training list screen and its presenter talk to each other. The presenter handles
 * status retries and paged refresh and load-more, while the view renders TrainModel pages and
 * status layouts.
 */
package com.zenrolin.bluelagoon.ui.train;

import com.talrinex.data.model.TrainModel;
import com.zenrolin.bluelagoon.base.CommonContract;
import com.zenrolin.bluelagoon.base.IMvpView;
import com.zenrolin.bluelagoon.base.IPresenter;

public interface TrainContract {
    interface Presenter extends IPresenter<View>,
            CommonContract.StatusPresenter,
            CommonContract.PagePresenter<Void> {
    }

    interface View extends IMvpView, CommonContract.StatusView, CommonContract.PageView<TrainModel> {
        void showList(boolean isShow);
    }
}
