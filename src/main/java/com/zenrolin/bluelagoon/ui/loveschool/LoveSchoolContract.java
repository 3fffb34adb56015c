package com.zenrolin.bluelagoon.ui.loveschool;

import com.talrinex.data.model.CollegeRecommendModel;
import com.zenrolin.bluelagoon.base.CommonContract;
import com.zenrolin.bluelagoon.base.IMvpView;
import com.zenrolin.bluelagoon.base.IPresenter;

/**
 * Screen contract for one city's school list. Paging and status calls go from the presenter to the
 * view.
 */
public interface LoveSchoolContract {

    interface View extends IMvpView, CommonContract.StatusView,
            CommonContract.PageView<CollegeRecommendModel> {
        /**
         * The city sent with every page request. It is whatever string the list page was created
         * with.
         */
        String getCity();

        void showList(boolean isShow);
    }

    interface Presenter extends IPresenter<View>, CommonContract.StatusPresenter,
            CommonContract.PagePresenter<Void> {

    }
}
