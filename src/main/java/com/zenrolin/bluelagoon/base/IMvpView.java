/*
 * Loading and toast callbacks that every MVP view offers its presenter.
 */
package com.zenrolin.bluelagoon.base;

public interface IMvpView {

    void showLoading();

    void showLoading(boolean isCancel);

    void hideLoading();

    void showToast(String text);

    void showToastLong(String text);
}
