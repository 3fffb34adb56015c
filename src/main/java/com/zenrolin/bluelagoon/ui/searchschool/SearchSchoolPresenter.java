/*
 * Runs paged school searches for a View. Each request takes the view's key and degree plus a page
 * index and runs a SearchSchoolTask through UseCaseHandler. refresh restarts at page 0 and drives
 * the loading, empty and bad-network states. loadMore asks for the following page and appends its
 * rows. mIndex is the only state shared between the two, and callbacks touch the view only while
 * isAttached2View() holds.
 */
package com.zenrolin.bluelagoon.ui.searchschool;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.SearchSchoolModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.SearchSchoolTask;
import com.zenrolin.bluelagoon.base.BasePresenter;

public class SearchSchoolPresenter extends BasePresenter<SearchSchoolContract.View> implements SearchSchoolContract.Presenter {

    /**
     * Index of the last page received; refresh resets it to 0 and only a successful loadMore
     * advances it, so a failed load-more asks for the same page next time.
     */
    private int mIndex = 0;

    @Override
    public void start() {
    }

    /**
     * Called by the bad-network page's retry action; it reruns the whole search from page 0.
     */
    @Override
    public void retry() {
        refresh();
    }

    @Override
    public void refresh(Void... voids) {
        // Reset before the request so the next loadMore asks for page 1.
        mIndex = 0;
        getMvpView().showLoading();
        UseCaseHandler.getInstance().execute(new SearchSchoolTask(),
                new SearchSchoolTask.RequestValues(getMvpView().getKey(), getMvpView().getDegree(), mIndex),
                new UseCase.UseCaseCallback<SearchSchoolTask.ResponseValue>() {
                    @Override
                    public void onSuccess(SearchSchoolTask.ResponseValue respondValue) {
                        PageData<SearchSchoolModel> pageData = respondValue.getData();
                        if (isAttached2View()) {
                            getMvpView().hideLoading();
                            getMvpView().onRefreshComplete();
                            // A null page counts as no data: paging is closed and the empty page
                            // shown. A non-null page with, say, 3 schools hides the status layout,
                            // shows the list and replaces its rows; with 0 schools it shows the
                            // empty page instead.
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
                            getMvpView().onRefreshComplete();
                            getMvpView().showBadNetworkPage();
                            getMvpView().showList(false);
                            getMvpView().showToast(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void loadMore(Void... voids) {
        // Sends the next page, mIndex + 1.
        UseCaseHandler.getInstance().execute(new SearchSchoolTask(),
                new SearchSchoolTask.RequestValues(getMvpView().getKey(), getMvpView().getDegree(), mIndex + 1),
                new UseCase.UseCaseCallback<SearchSchoolTask.ResponseValue>() {
                    @Override
                    public void onSuccess(SearchSchoolTask.ResponseValue respondValue) {
                        // Advanced before the attach check, so the index moves even if the view
                        // has gone; after refresh's page 0, the first success sets it to 1.
                        mIndex++;
                        PageData<SearchSchoolModel> pageData = respondValue.getData();
                        if (isAttached2View()) {
                            getMvpView().onLoadMoreComplete();
                            if (pageData != null) {
                                getMvpView().onNoMore(pageData.noMore());
                                // An empty but non-null page keeps the rows already shown and only
                                // updates the no-more flag.
                                if (pageData.getDataList() != null && pageData.getDataList().size() > 0) {
                                    getMvpView().hideStatusLayout();
                                    getMvpView().showList(true);
                                    getMvpView().onLoadMore(pageData.getDataList());
                                }
                            } else {
                                getMvpView().onNoMore(true);
                                getMvpView().showList(false);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (isAttached2View()) {
                            getMvpView().onLoadMoreComplete();
                            getMvpView().showToast(errorMsg);
                        }
                    }
                });
    }
}
