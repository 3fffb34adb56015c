/*
 * Pairs the view and presenter contracts used by SearchByAddressActivity and
 * SearchByAddressPresenter.
 */
package com.zenrolin.bluelagoon.ui.admissionplan;

import com.talrinex.data.model.CollegeRecommendModel;
import com.zenrolin.bluelagoon.base.CommonContract;
import com.zenrolin.bluelagoon.base.IMvpView;
import com.zenrolin.bluelagoon.base.IPresenter;

public interface SearchByAddressContract {
    interface View extends IMvpView, CommonContract.StatusView, CommonContract.PageView<CollegeRecommendModel> {
        /**
         * Lets the presenter pull the current keyword from the view instead of receiving it as an
         * argument.
         */
        String getKeyWord();

        void showList(boolean show);
    }

    /**
     * With Void as the paging type, refresh and loadMore take no input.
     */
    interface Presenter extends IPresenter<View>, CommonContract.StatusPresenter, CommonContract.PagePresenter<Void> {
    }
}
