/*
 * Loads the paged training list for a TrainContract.View. refresh requests page 0 and replaces the
 * list, and loadMore requests the next page and appends it. Both run TrainTask through
 * UseCaseHandler and report to the view only while it is still attached. mIndex is the shared page
 * cursor: refresh resets it, and loadMore moves it forward only after a successful response. start
 * and retry both just call refresh.
 */
package com.zenrolin.bluelagoon.ui.train;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.TrainModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.TrainTask;
import com.zenrolin.bluelagoon.base.BasePresenter;
import com.zenrolin.bluelagoon.util.NetWorkUtil;

public class TrainPresenter extends BasePresenter<TrainContract.View> implements TrainContract.Presenter {

    /**
     * Holds the zero-based index of the last page that loaded successfully.
     */
    private int mIndex = 0;

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void retry() {
        refresh();
    }

    @Override
    public void refresh(Void... objects) {
        if (!NetWorkUtil.isMobileConnected()) {
            getMvpView().showBadNetworkPage();
        }
        // Resetting the cursor here means the next loadMore asks for page 1.
        mIndex = 0;
        UseCaseHandler.getInstance().execute(new TrainTask(), new TrainTask.RequestValues(mIndex), new UseCase.UseCaseCallback<TrainTask.ResponseValue>() {
            @Override
            public void onSuccess(TrainTask.ResponseValue result) {
                PageData<TrainModel> data = result.getData();
                // A callback may arrive after the view has detached, and this check keeps it from
                // touching the view.
                if (isAttached2View()) {
                    getMvpView().onRefreshComplete();
                    if (data != null) {
                        getMvpView().onNoMore(data.noMore());
                        // A non-empty page hides the status layout and shows the list, while an
                        // empty or null list shows the empty page instead.
                        if (data.getDataList() != null && data.getDataList().size() > 0) {
                            getMvpView().hideStatusLayout();
                            getMvpView().showList(true);
                            getMvpView().onRefresh(data.getDataList());
                        } else {
                            getMvpView().showEmptyPage();
                            getMvpView().showList(false);
                        }
                    } else {
                        // A null page is treated as an empty result with nothing more to load.
                        getMvpView().onNoMore(true);
                        getMvpView().showEmptyPage();
                        getMvpView().showList(false);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isAttached2View()) {
                    getMvpView().onRefreshComplete();
                    getMvpView().showBadNetworkPage();
                    getMvpView().showList(false);
                }
            }
        });

    }

    @Override
    public void loadMore(Void... objects) {
        if (!NetWorkUtil.isMobileConnected()) {
            getMvpView().showBadNetworkPage();
        }
        // Asks for mIndex + 1 without changing mIndex. After a refresh mIndex is 0, so this
        // requests page 1; only a success makes mIndex 1, and a failure leaves the next attempt
        // requesting page 1 again.
        UseCaseHandler.getInstance().execute(new TrainTask(), new TrainTask.RequestValues(mIndex + 1), new UseCase.UseCaseCallback<TrainTask.ResponseValue>() {
            @Override
            public void onSuccess(TrainTask.ResponseValue result) {
                // The cursor moves before the attachment check, so it advances even when the view
                // is gone.
                mIndex++;
                PageData<TrainModel> data = result.getData();
                if (isAttached2View()) {
                    getMvpView().onLoadMoreComplete();
                    if (data != null) {
                        getMvpView().onNoMore(data.noMore());
                        // Unlike refresh, an empty page here appends nothing and leaves the status
                        // layout as it was.
                        if (data.getDataList() != null && data.getDataList().size() > 0) {
                            getMvpView().hideStatusLayout();
                            getMvpView().showList(true);
                            getMvpView().onLoadMore(data.getDataList());
                        }
                    } else {
                        getMvpView().onNoMore(true);
                        getMvpView().showList(false);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isAttached2View()) {
                    getMvpView().onLoadMoreComplete();
                    // Because showList is not called on this error path, the list already loaded
                    // stays visible.
                    getMvpView().showBadNetworkPage();
                }
            }
        });
    }
}
