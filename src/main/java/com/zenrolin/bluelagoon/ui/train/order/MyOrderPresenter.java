/*
 * Loads train orders page by page through TrainOrderTask on UseCaseHandler and passes each outcome
 * to the attached view. refresh requests page index 0 and replaces the list. loadMore requests
 * mIndex + 1 and appends, and it advances mIndex only when that request succeeds. Every callback
 * checks isAttached2View before it touches the view. start and retry both just rerun refresh.
 */
package com.zenrolin.bluelagoon.ui.train.order;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.MyOrderModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.TrainOrderTask;
import com.zenrolin.bluelagoon.base.BasePresenter;
import com.zenrolin.bluelagoon.util.NetWorkUtil;

public class MyOrderPresenter extends BasePresenter<MyOrderContract.View> implements MyOrderContract.Presenter {

    /**
     * Zero-based index of the last page loaded: refresh resets it and each successful loadMore
     * adds one. For example, after a refresh and two more pages it is 2.
     */
    private int mIndex = 0;//统一从0 开始

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void retry() {
        refresh();
    }

    @Override
    public void refresh(Void... voids) {
        // With no connection this only shows the bad-network page. The request below still runs,
        // and its callback later hides or replaces that page.
        if (!NetWorkUtil.isMobileConnected()) {
            getMvpView().showBadNetworkPage();
        }
        // Refresh always restarts at index 0, while loadMore asks for the index after the last
        // successful load.
        mIndex = 0;
        getMvpView().showLoading();
        UseCaseHandler.getInstance().execute(new TrainOrderTask(), new TrainOrderTask.RequestValues(mIndex), new UseCase.UseCaseCallback<TrainOrderTask.ResponseValue>() {
            @Override
            public void onSuccess(TrainOrderTask.ResponseValue response) {
                PageData<MyOrderModel> pageData = response.getData();
                if (isAttached2View()) {
                    getMvpView().hideLoading();
                    getMvpView().onRefreshComplete();
                    // A null page and a page with no items both end on the empty page with the
                    // list hidden; only the null case forces no-more to true.
                    if (pageData != null) {
                        getMvpView().onNoMore(pageData.noMore());

                        if (pageData.getDataList() != null && pageData.getDataList().size() > 0) {
                            getMvpView().hideStatusLayout();
                            getMvpView().showList(true);
                            getMvpView().onRefresh(pageData.getDataList());
                        } else {
                            getMvpView().showEmptyPage();
                            getMvpView().showList(false);
                        }
                    } else {
                        //如果数据为空，显示空页面
                        getMvpView().onNoMore(true);
                        getMvpView().showEmptyPage();
                        getMvpView().showList(false);
                    }
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                if (isAttached2View()) {
                    getMvpView().hideLoading();
                    getMvpView().onRefreshComplete();
                    // Every error code is shown as the bad-network page, and that page's retry
                    // reruns refresh from index 0.
                    getMvpView().showBadNetworkPage();
                    getMvpView().showList(false);
                }
            }
        });
    }

    @Override
    public void loadMore(Void... voids) {
        if (!NetWorkUtil.isMobileConnected()) {
            getMvpView().showBadNetworkPage();
        }
        // Asks for the page after mIndex, so mIndex 2 requests 3. Because mIndex is not advanced
        // here, a failed call leaves the next attempt on the same page.
        UseCaseHandler.getInstance().execute(new TrainOrderTask(), new TrainOrderTask.RequestValues(mIndex + 1), new UseCase.UseCaseCallback<TrainOrderTask.ResponseValue>() {
            @Override
            public void onSuccess(TrainOrderTask.ResponseValue response) {
                // This runs before the attachment check, so the index moves even when no view is
                // left to show the page.
                mIndex++;
                PageData< MyOrderModel > pageData = response.getData();
                if (isAttached2View()) {
                    getMvpView().onLoadMoreComplete();
                    if (pageData != null) {
                        getMvpView().onNoMore(pageData.noMore());
                        // An empty page appends nothing and leaves the status layout and list as
                        // they were; only onNoMore reflects it.
                        if (pageData.getDataList() != null && pageData.getDataList().size() > 0) {
                            getMvpView().hideStatusLayout();
                            getMvpView().showList(true);
                            getMvpView().onLoadMore(pageData.getDataList());
                        }
                    } else {
                        // A null page marks the end and hides the whole list, including items
                        // already loaded.
                        getMvpView().onNoMore(true);
                        getMvpView().showList(false);
                    }
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                if (isAttached2View()) {
                    getMvpView().onLoadMoreComplete();
                    // Unlike a failed refresh, this leaves the list visibility alone, so pages
                    // already loaded keep their state.
                    getMvpView().showBadNetworkPage();
                }
            }
        });
    }
}
