/*
 * Pairs the search view, which adds list visibility and the current keyword to the shared status
 * and paging callbacks, with a presenter that supplies retry and takes no paging arguments (Void).
 */
package com.zenrolin.bluelagoon.ui.searchmajor;

import com.talrinex.data.model.SearchResultBean;
import com.zenrolin.bluelagoon.base.CommonContract;
import com.zenrolin.bluelagoon.base.IMvpView;
import com.zenrolin.bluelagoon.base.IPresenter;

public interface SearchResultContract {
    interface View extends IMvpView, CommonContract.StatusView, CommonContract.PageView<SearchResultBean> {
        void showList(boolean isShowList);

        String getKeyWord();
    }

    interface Presenter extends IPresenter<View>, CommonContract.StatusPresenter, CommonContract.PagePresenter<Void> {
    }
}
