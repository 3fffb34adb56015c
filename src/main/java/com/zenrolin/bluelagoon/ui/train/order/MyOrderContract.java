/*
 * Pairs an order-list view that shows status pages and paged MyOrderModel lists with a presenter
 * that refreshes, loads more and retries without request parameters.
 */
package com.zenrolin.bluelagoon.ui.train.order;

import com.talrinex.data.model.MyOrderModel;
import com.zenrolin.bluelagoon.base.CommonContract;
import com.zenrolin.bluelagoon.base.IMvpView;
import com.zenrolin.bluelagoon.base.IPresenter;

public interface MyOrderContract {

    interface View extends IMvpView, CommonContract.StatusView, CommonContract.PageView<MyOrderModel> {

        void showList(boolean show);
    }


    interface Presenter extends IPresenter<MyOrderContract.View>, CommonContract.StatusPresenter, CommonContract.PagePresenter<Void> {
    }
}
