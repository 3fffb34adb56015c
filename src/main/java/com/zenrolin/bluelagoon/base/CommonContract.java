/*
 * Groups small presenter/view interface pairs for paging, status pages, action-button enabling and
 * login status, so screen contracts can extend them instead of redeclaring the methods.
 */
package com.zenrolin.bluelagoon.base;

import java.util.List;

/**
 * 
 * 常用的抽象接口，简化其他部分接口定义
 * 
 */

public interface CommonContract {

    /**
     * `refresh` and `loadMore` take varargs, so a caller may pass zero or more parameters of the
     * chosen type.
     */
    interface PagePresenter<ParamType> {
        void refresh(ParamType... params);

        void loadMore(ParamType... params);
    }

    interface PageView<ItemType> {

        void onRefresh(List<ItemType> data);

        void onLoadMore(List<ItemType> data);

        void onRefreshComplete();

        void onLoadMoreComplete();

        /**
         * Signals that no further pages exist; the flag tells the view whether every item has been
         * loaded.
         */
        void onNoMore(boolean loadAll);
    }

    interface StatusPresenter {

        void retry();
    }

    interface StatusView {

        void showBadNetworkPage();

        void showEmptyPage();

        /**
         * Returns the screen to its normal content after a bad-network or empty page was shown.
         */
        void hideStatusLayout();
    }

    interface ActionButtonPresenter {

        void checkActionAvailable();
    }

    interface ActionButtonView {

        /**
         * 检查状态更改按钮可点击状态
         * 
         * @param available 是否可用
         */
        void onActionAvailable(boolean available);
    }

    interface LoginStatusPresenter {

        void checkLoginStatus();
    }

    interface LoginStatusView {

        /**
         * 登录状态回调
         * 
         * @param isLogin 是否登录
         */
        void onLoginStatus(boolean isLogin);
    }
}
