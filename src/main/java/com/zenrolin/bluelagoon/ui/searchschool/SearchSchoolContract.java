/*
 * Pairs a school-search screen with its presenter: the presenter takes on status and paging
 * duties, and the view adds a list toggle plus the search key and degree that are read for each
 * request.
 */
package com.zenrolin.bluelagoon.ui.searchschool;

import com.talrinex.data.model.SearchSchoolModel;
import com.zenrolin.bluelagoon.base.CommonContract;
import com.zenrolin.bluelagoon.base.IMvpView;
import com.zenrolin.bluelagoon.base.IPresenter;

public interface SearchSchoolContract {

    interface Presenter extends IPresenter<View>, CommonContract.StatusPresenter, CommonContract.PagePresenter<Void> {

    }

    interface View extends IMvpView, CommonContract.StatusView, CommonContract.PageView<SearchSchoolModel> {

        void showList(boolean visible);

        String getKey();

        String getDegree();
    }

}
