/*
 * Loads a city's school recommendations page by page and pushes the results to the bound view.
 * start and retry both run refresh, which resets the page index to 0. loadMore asks for mIndex + 1
 * and advances mIndex only when that request succeeds. Each callback checks that the view is still
 * attached, then ends the spinner, sets the no-more flag and chooses between the rows, the empty
 * page and the network error page.
 */
package com.zenrolin.bluelagoon.ui.loveschool;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.LoveSchoolTask;
import com.zenrolin.bluelagoon.base.BasePresenter;

public class LoveSchoolPresenter extends BasePresenter<LoveSchoolContract.View>
        implements LoveSchoolContract.Presenter {

    /**
     * Index of the last page loaded, where 0 is the first page. After two successful load-mores it
     * is 2.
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
        // Reset before the request, so every refresh asks for page 0 and later loadMore calls
        // count from there.
        mIndex = 0;
        UseCaseHandler.getInstance().execute(new LoveSchoolTask(),
                new LoveSchoolTask.RequestValues(mIndex,getMvpView().getCity()),
                new UseCase.UseCaseCallback<LoveSchoolTask.ResponseValue>() {

                    @Override
                    public void onSuccess(LoveSchoolTask.ResponseValue responseValue) {
                        PageData<CollegeRecommendModel> dataList = responseValue
                                .getData();
                        // The response may arrive after the view is detached. In that case nothing
                        // is shown.
                        if (isAttached2View()) {
                            getMvpView().onRefreshComplete();
                            // A null page is treated like an empty one and also reports that there
                            // is no more data.
                            if (dataList != null) {
                                getMvpView().onNoMore(dataList.noMore());
                                // Rows are shown only for a non-empty list. An empty list shows
                                // the empty page and hides the list.
                                if (dataList.getDataList() != null && dataList.getDataList().size() > 0) {
                                    getMvpView().hideStatusLayout();
                                    getMvpView().showList(true);
                                    getMvpView().onRefresh(dataList.getDataList());
                                } else {
                                    getMvpView().showEmptyPage();
                                    getMvpView().showList(false);
                                }
                            } else {
                                getMvpView().onNoMore(true);
                                getMvpView().showEmptyPage();
                                getMvpView().showList(false);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorType, String message) {
                        if (isAttached2View()) {
                            getMvpView().onRefreshComplete();
                            // On failure the list is hidden, and the status view offers a retry
                            // that repeats this refresh.
                            getMvpView().showBadNetworkPage();
                            getMvpView().showList(false);
                            getMvpView().showToast(message);
                        }
                    }
                });
    }

    @Override
    public void loadMore(Void... objects) {
        UseCaseHandler.getInstance().execute(new LoveSchoolTask(),
                new LoveSchoolTask.RequestValues(mIndex + 1,getMvpView().getCity()),
                new UseCase.UseCaseCallback<LoveSchoolTask.ResponseValue>() {

                    @Override
                    public void onSuccess(LoveSchoolTask.ResponseValue responseValue) {
                        // The index moves only on success, so a failed load-more asks for the same
                        // page next time. It still advances when the view is already detached.
                        ++mIndex;
                        PageData<CollegeRecommendModel> dataList = responseValue
                                .getData();
                        if (isAttached2View()) {
                            getMvpView().onLoadMoreComplete();
                            if (dataList != null) {
                                getMvpView().onNoMore(dataList.noMore());
                                // An empty page adds nothing and leaves the current rows in place.
                                if (dataList.getDataList() != null && dataList.getDataList().size() > 0) {
                                    getMvpView().hideStatusLayout();
                                    getMvpView().showList(true);
                                    getMvpView().onLoadMore(dataList.getDataList());
                                }
                            } else {
                                getMvpView().onNoMore(true);
                                // A null page hides the whole list, including rows already loaded.
                                getMvpView().showList(false);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorType, String message) {
                        if (isAttached2View()) {
                            getMvpView().onLoadMoreComplete();
                            getMvpView().showToast(message);
                            // Unlike a failed refresh, this path does not call showList(false).
                            getMvpView().showBadNetworkPage();
                        }
                    }
                });
    }
}
