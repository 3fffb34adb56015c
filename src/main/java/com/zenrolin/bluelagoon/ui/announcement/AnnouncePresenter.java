/*
 * Loads announcement pages for the view's keyword through UseCaseHandler and passes each result to
 * the view. refresh starts again from page 0 and either fills the list or shows an empty or
 * network-error page, while loadMore asks for the next page and appends it. The page counter is
 * the only state the two paths share, and every callback touches the view only while it is still
 * attached.
 */
package com.zenrolin.bluelagoon.ui.announcement;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.AnnouncementListModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.AnnounceTask;
import com.zenrolin.bluelagoon.base.BasePresenter;

public class AnnouncePresenter extends BasePresenter<AnnounceContract.View> implements AnnounceContract.Presenter {

    /**
     * Zero-based index of the last page loaded successfully; refresh resets it and loadMore
     * advances it only after a page arrives.
     */
    private int mIndex = 0;

    @Override
    public void start() {
        // start and retry, which the bad-network page calls, both reload from the first page.
        refresh();
    }

    @Override
    public void retry() {
        refresh();
    }

    @Override
    public void refresh(Void... para) {
        mIndex = 0;
        UseCaseHandler.getInstance().execute(new AnnounceTask(),
                new AnnounceTask.RequestValues(getMvpView().getKeyWord(), mIndex), new UseCase.UseCaseCallback<AnnounceTask.ResponseValue>() {
                    @Override
                    public void onSuccess(AnnounceTask.ResponseValue value) {
                        PageData<AnnouncementListModel> data = value.getData();
                        if (isAttached2View()) {
                            // Ending the refresh animation comes first so that it stops on every
                            // branch below.
                            getMvpView().onRefreshComplete();
                            if (data != null) {
                                // data.noMore() drives the footer, so a short first page turns off
                                // further load-more at once.
                                getMvpView().onNoMore(data.noMore());
                                if (data.getDataList()  != null && data.getDataList().size() > 0) {
                                    getMvpView().hideStatusLayout();
                                    getMvpView().showList(true);
                                    getMvpView().onRefresh(data.getDataList());
                                } else {
                                    getMvpView().showEmptyPage();
                                    getMvpView().showList(false);
                                }
                            } else {
                                // A null page is treated like an empty one with nothing more to
                                // load.
                                getMvpView().onNoMore(true);
                                getMvpView().showEmptyPage();
                                getMvpView().showList(false);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (isAttached2View()) {
                            getMvpView().onRefreshComplete();
                            // The error page's retry action leads back to refresh, which replaces
                            // the whole list.
                            getMvpView().showBadNetworkPage();
                            getMvpView().showList(false);
                            getMvpView().showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void loadMore(Void... para) {
        UseCaseHandler.getInstance().execute(new AnnounceTask(),
                new AnnounceTask.RequestValues(getMvpView().getKeyWord(), mIndex + 1), new UseCase.UseCaseCallback<AnnounceTask.ResponseValue>() {
                    @Override
                    public void onSuccess(AnnounceTask.ResponseValue value) {
                        // Committed only on success and before the attach check; a failed request
                        // leaves mIndex unchanged, so the next attempt asks for the same page
                        // again.
                        mIndex += 1;
                        PageData<AnnouncementListModel> data = value.getData();

                        if (isAttached2View()) {
                            getMvpView().onLoadMoreComplete();

                            if (data != null) {
                                getMvpView().onNoMore(data.noMore());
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
                    public void onError(int errorCode, String msg) {
                        if (isAttached2View()) {
                            getMvpView().onLoadMoreComplete();
                            // A failed load-more keeps the list already shown and only reports the
                            // message.
                            getMvpView().showToast(msg);
                        }
                    }
                });
    }
}
