/*
 * Declares the view and presenter roles for the paged announcement list; the view adds a keyword
 * source and a list visibility switch to the shared status and paging contracts.
 */
package com.zenrolin.bluelagoon.ui.announcement;

import com.talrinex.data.model.AnnouncementListModel;
import com.zenrolin.bluelagoon.base.CommonContract;
import com.zenrolin.bluelagoon.base.IMvpView;
import com.zenrolin.bluelagoon.base.IPresenter;

public interface AnnounceContract {
    interface View extends IMvpView, CommonContract.StatusView, CommonContract.PageView<AnnouncementListModel> {
        String getKeyWord();

        void showList(boolean show);
    }

    interface Presenter extends IPresenter<View> ,
            CommonContract.StatusPresenter,
            CommonContract.PagePresenter<Void> {

    }
}
