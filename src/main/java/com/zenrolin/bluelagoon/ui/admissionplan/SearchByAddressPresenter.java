/*
 * Runs a paged keyword search for SearchByAddressActivity. refresh restarts at page 0 and loadMore
 * asks for the next page, both through SearchByAddressTask with the keyword read from the view.
 * Results, the empty state and errors are pushed back through the view contract, and every
 * callback returns before touching the view if it has detached.
 */
package com.zenrolin.bluelagoon.ui.admissionplan;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.SearchByAddressTask;
import com.zenrolin.bluelagoon.base.BasePresenter;

public class SearchByAddressPresenter extends BasePresenter<SearchByAddressContract.View> implements SearchByAddressContract.Presenter {

    /**
     * Index of the last page requested by refresh or loaded by loadMore; it starts at 0.
     */
    private int mIndex = 0;

    @Override
    public void start() {

    }

    @Override
    public void retry() {
        refresh();
    }


    @Override
    public void refresh(Void... ignore) {
        // Reset before the request is sent, so a load-more started while this one runs would ask
        // for page 1.
        mIndex = 0;
        UseCaseHandler.getInstance().execute(new SearchByAddressTask(), new SearchByAddressTask.RequestValues(getMvpView().getKeyWord(), mIndex), new UseCase.UseCaseCallback<SearchByAddressTask.ResponseValue>() {

            @Override
            public void onSuccess(SearchByAddressTask.ResponseValue response) {
                PageData<CollegeRecommendModel> data = response.getData();
                // Returns once the view is gone, before any view call.
                if (!isAttached2View()) return;
                // The refresh spinner is stopped before branching, so every outcome ends it.
                getMvpView().onRefreshComplete();
                if (data != null) {
                    // For example, a page with items and noMore true shows the list and turns off
                    // further load-more.
                    getMvpView().onNoMore(data.noMore());
                    if (data.getDataList() != null && data.getDataList().size() > 0) {
                        //数据加载成功
                        getMvpView().hideStatusLayout();
                        getMvpView().showList(true);
                        getMvpView().onRefresh(data.getDataList());
                    } else {
                        //列表为空
                        getMvpView().showEmptyPage();
                        getMvpView().showList(false);
                    }
                } else {
                    //数据为空
                    getMvpView().onNoMore(true);
                    // Together with onNoMore(true) above, a null page shows the same empty page as
                    // an empty list.
                    getMvpView().showEmptyPage();
                    getMvpView().showList(false);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (!isAttached2View()) return;
                // A failed refresh ends the spinner, shows the bad-network page with its retry
                // hook, hides the list and shows the error message as a toast.
                getMvpView().onRefreshComplete();
                getMvpView().showBadNetworkPage();
                getMvpView().showList(false);
                getMvpView().showToast(errorMsg);
            }
        });
    }

    @Override
    public void loadMore(Void... ignore) {
        // Sends the next page, mIndex + 1, and advances mIndex only on success, so a failed load-more
        // asks for that page again.
        UseCaseHandler.getInstance().execute(new SearchByAddressTask(), new SearchByAddressTask.RequestValues(getMvpView().getKeyWord(), mIndex + 1), new UseCase.UseCaseCallback<SearchByAddressTask.ResponseValue>() {

            @Override
            public void onSuccess(SearchByAddressTask.ResponseValue response) {
                // Counted before the attach check, so the page index advances even if the view has
                // gone.
                mIndex++;
                PageData<CollegeRecommendModel> data = response.getData();
                if (!isAttached2View()) return;
                getMvpView().onLoadMoreComplete();
                if (data != null) {
                    getMvpView().onNoMore(data.noMore());
                    // An empty next page only updates noMore; the list already shown is kept.
                    if (data.getDataList() != null && data.getDataList().size() > 0) {
                        //数据加载成功
                        getMvpView().hideStatusLayout();
                        getMvpView().showList(true);
                        getMvpView().onLoadMore(data.getDataList());
                    }
                } else {
                    //数据为空
                    getMvpView().onNoMore(true);
                    // A null page hides the whole list, including pages already loaded.
                    getMvpView().showList(false);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (!isAttached2View()) return;
                // A failed load-more keeps the current list and status, and only ends the spinner
                // and shows the message.
                getMvpView().onLoadMoreComplete();
                getMvpView().showToast(errorMsg);
            }
        });
    }
}
