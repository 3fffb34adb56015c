/*
 * Declares the home screen's presenter and view pair. The presenter adds a college request to the
 * shared status and paging actions. The view adds list visibility and college results to the
 * status and paged headline-news callbacks.
 */
package com.zenrolin.bluelagoon.ui.home;

import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.data.model.HeadLineNewsModel;
import com.zenrolin.bluelagoon.base.CommonContract;
import com.zenrolin.bluelagoon.base.IMvpView;
import com.zenrolin.bluelagoon.base.IPresenter;

import java.util.List;

/**
 * @Description: 首页都协议类
 */

public interface HomeContract {

    /**
     * Paging is typed with Void, so refresh and loadMore take no arguments and the presenter keeps
     * its own page position.
     */
    interface Presenter extends IPresenter<HomeContract.View>, CommonContract.StatusPresenter, CommonContract.PagePresenter<Void>
    {
        void requestCollege();
    }

    interface View extends IMvpView, CommonContract.StatusView, CommonContract.PageView<HeadLineNewsModel>
    {
        /**
         * Called with false when a load leaves nothing to show, so the view can replace the list
         * with an error page.
         */
        void showList(boolean isShow);

        /**
         * Receives the college recommendations, which are kept apart from the paged headline items
         * that arrive through the page callbacks.
         */
        void onCollegeList(List<CollegeRecommendModel> data);
    }
}
