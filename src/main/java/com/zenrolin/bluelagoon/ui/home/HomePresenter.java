/*
 * Loads and pages the home screen's headline news and loads its college list, driving the view
 * through loading, empty, error and content states. start requests colleges and the first headline
 * page, retry and refresh reload page zero, and loadMore asks for the next page. Each request runs
 * through UseCaseHandler, and each callback checks that the view is still attached before touching
 * it. The page counter mIndex is shared by all requests and advances only when a load-more
 * succeeds.
 */
package com.zenrolin.bluelagoon.ui.home;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.data.model.HeadLineNewsModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.CollegeRecommendTask;
import com.talrinex.domain.common.HeadLineRecommendTask;
import com.zenrolin.bluelagoon.base.BasePresenter;
import com.zenrolin.bluelagoon.util.NetWorkUtil;

/**
 * @Description: 首页Presenter
 */

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Zero-based index of the last headline page taken; loadMore asks for mIndex + 1.
     */
    private int mIndex = 0;

    @Override
    public void start() {
        requestCollege();
        refresh();
    }

    @Override
    public void retry() {
        refresh();
    }

    @Override
    public void refresh(Void... params) {
        // The error page is shown when no mobile connection is reported, but the request below is
        // still sent.
        if (!NetWorkUtil.isMobileConnected()) {
            getMvpView().showBadNetworkPage();
        }
        // Restarting at zero means a following loadMore asks for page 1.
        mIndex = 0;
        getMvpView().showLoading();
        //调用UserCase
        UseCaseHandler.getInstance().execute(new HeadLineRecommendTask(), new HeadLineRecommendTask.RequestValues(mIndex), new UseCase.UseCaseCallback<HeadLineRecommendTask.ResponseValue>() {
            @Override
            public void onSuccess(HeadLineRecommendTask.ResponseValue response) {
                PageData<HeadLineNewsModel> data = response.getData();
                if (isAttached2View()) {
                    getMvpView().hideLoading();
                    getMvpView().onRefreshComplete();
                    // A null page ends paging and hides the list. An empty page does the same but
                    // takes noMore from the page. A non-empty page clears the status, shows the
                    // list and replaces its items.
                    if (data != null) {
                        getMvpView().onNoMore(data.noMore());//数据请求完之后判断是否需要加载更多
                        if (data.getDataList() == null || data.getDataList().size() <= 0) {
                            getMvpView().showEmptyPage();
                            getMvpView().showList(false);
                        } else {//页面状态恢复正常
                            getMvpView().hideStatusLayout();
                            getMvpView().showList(true);
                            getMvpView().onRefresh(data.getDataList());
                        }
                    } else {
                        getMvpView().onNoMore(true);
                        getMvpView().showEmptyPage();
                        getMvpView().showList(false);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (isAttached2View()) {
                    getMvpView().hideLoading();
                    // The spinner is stopped first, and then the error page replaces the list.
                    getMvpView().onRefreshComplete();
                    getMvpView().showBadNetworkPage();
                    getMvpView().showList(false);
                }
            }
        });
    }

    @Override
    public void loadMore(Void... params) {
        if (!NetWorkUtil.isMobileConnected()) {
            getMvpView().showBadNetworkPage();
        }
        //调用UserCase
        UseCaseHandler.getInstance().execute(new HeadLineRecommendTask(), new HeadLineRecommendTask.RequestValues(mIndex + 1), new UseCase.UseCaseCallback<HeadLineRecommendTask.ResponseValue>() {
            @Override
            public void onSuccess(HeadLineRecommendTask.ResponseValue response) {
                // The index advances even for a null or empty page and even when the view has
                // detached.
                mIndex++;
                PageData<HeadLineNewsModel> data = response.getData();
                if (isAttached2View()) {
                    getMvpView().onLoadMoreComplete();
                    if (data != null) {
                        getMvpView().onNoMore(data.noMore());//数据请求完之后判断是否需要加载更多
                        // An empty page leaves the shown items as they are and updates only the
                        // no-more flag.
                        if (data.getDataList() != null && data.getDataList().size() > 0) {
                            //页面状态恢复正常
                            getMvpView().hideStatusLayout();
                            getMvpView().showList(true);
                            getMvpView().onLoadMore(data.getDataList());
                        }
                    } else {
                        // A null page stops further paging and hides the list without showing the
                        // empty state.
                        getMvpView().onNoMore(true);
                        getMvpView().showList(false);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (isAttached2View()) {
                    getMvpView().onLoadMoreComplete();
                    getMvpView().showBadNetworkPage();
                }
            }
        });
    }

    @Override
    public void requestCollege() {
        // Also resets the shared headline index to zero, and asks for the first college page.
        mIndex = 0;
        //调用UserCase
        UseCaseHandler.getInstance().execute(new CollegeRecommendTask(), new CollegeRecommendTask.RequestValues(mIndex), new UseCase.UseCaseCallback<CollegeRecommendTask.ResponseValue>() {
            @Override
            public void onSuccess(CollegeRecommendTask.ResponseValue response) {
                PageData<CollegeRecommendModel> data = response.getData();
                if (isAttached2View()) {
                    // Also ends the refresh spinner, so the college reply and the headline reply
                    // each call onRefreshComplete.
                    getMvpView().onRefreshComplete();
                    // A null page leaves the college list showing what it already held.
                    if (data != null)
                        getMvpView().onCollegeList(data.getDataList());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed college request changes nothing on screen.
                if (isAttached2View()) {

                }
            }
        });
    }
}
