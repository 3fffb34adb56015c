/*
 * Runs SearchResultTask through UseCaseHandler for the keyword the view supplies and passes each
 * answer to the view's paging and status callbacks. refresh always asks for page 0 and replaces
 * the list, while loadMore asks for the page after the last one fetched and appends it. Every
 * callback checks isAttached2View before it touches the view, and each path first stops the
 * matching spinner.
 */
package com.zenrolin.bluelagoon.ui.searchmajor;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.SearchResultBean;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.SearchResultTask;
import com.zenrolin.bluelagoon.base.BasePresenter;

public class SearchResultPresenter extends BasePresenter<SearchResultContract.View> implements SearchResultContract.Presenter {
    /**
     * Index of the last page fetched. refresh resets it to 0, and it advances only when a
     * load-more succeeds, so a failed load-more asks for the same page next time. After a refresh
     * it is 0, the next loadMore requests page 1, and on success it becomes 1.
     */
    private int mIndex = 0;

    @Override
    public void retry() {
        // Retrying from the bad-network page starts again from the first page.
        refresh();
    }

    @Override
    public void refresh(Void... args) {
        mIndex = 0;
        UseCaseHandler.getInstance().execute(
                new SearchResultTask(),
                new SearchResultTask.RequestValues(getMvpView().getKeyWord(), mIndex),
                new UseCase.UseCaseCallback<SearchResultTask.ResponseValue>() {
                    @Override
                    public void onSuccess(SearchResultTask.ResponseValue response) {
                        final PageData<SearchResultBean> data = response.getData();
                        if (isAttached2View()) {
                            getMvpView().onRefreshComplete();
                            // A null page is handled as no results and no further pages. A
                            // non-empty response that has an empty list keeps the server's noMore
                            // value but still shows the empty page.
                            if (data != null) {
                                getMvpView().onNoMore(data.noMore());
                                if (data.getDataList() != null && data.getDataList().size() > 0) {
                                    // hideStatusLayout has to come before onRefresh, because
                                    // onRefresh switches back to the result panel that
                                    // hideStatusLayout hides.
                                    getMvpView().hideStatusLayout();
                                    getMvpView().showList(true);
                                    getMvpView().onRefresh(data.getDataList());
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
                    public void onError(int errCode, String errMsg) {
                        if (isAttached2View()) {
                            getMvpView().onRefreshComplete();
                            // A failed refresh shows the bad-network page in place of the list and
                            // also shows the error message as a toast.
                            getMvpView().showBadNetworkPage();
                            getMvpView().showList(false);
                            getMvpView().showToast(errMsg);
                        }
                    }
                }
        );
    }

    @Override
    public void loadMore(Void... args) {
        UseCaseHandler.getInstance().execute(
                new SearchResultTask(),
                new SearchResultTask.RequestValues(getMvpView().getKeyWord(), mIndex + 1),
                new UseCase.UseCaseCallback<SearchResultTask.ResponseValue>() {
                    @Override
                    public void onSuccess(SearchResultTask.ResponseValue response) {
                        // Incremented before the attach check, so the page counts as fetched even
                        // when the view is already gone.
                        mIndex++;
                        final PageData<SearchResultBean> data = response.getData();
                        if (isAttached2View()) {
                            getMvpView().onLoadMoreComplete();
                            if (data != null) {
                                getMvpView().onNoMore(data.noMore());
                                // A non-null but empty page only updates the no-more state, and
                                // the rows already shown stay in place.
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
                    public void onError(int errCode, String errMsg) {
                        if (isAttached2View()) {
                            getMvpView().onLoadMoreComplete();
                            // A failed load-more keeps the shown list and leaves mIndex unchanged,
                            // so the next gesture requests the same page.
                            getMvpView().showToast(errMsg);
                        }
                    }
                }
        );
    }

    @Override
    public void start() {
    }
}
