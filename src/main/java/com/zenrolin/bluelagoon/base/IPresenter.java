/*
 * Presenter lifecycle: attach a view, start work, then detach.
 */
package com.zenrolin.bluelagoon.base;

public interface IPresenter<V extends IMvpView> {

    void attachView(V view);

    void detachView();

    void start();
}
