/*
 * Holds the view from attachView until detachView. Subclasses read it through getMvpView, which
 * returns null while detached, or call checkAttached2View to get a checked exception instead.
 */
package com.zenrolin.bluelagoon.base;

public abstract class BasePresenter<V extends IMvpView> implements IPresenter<V>
{
    private V mMvpView;

    public BasePresenter(){}

    @Override
    public void attachView(V view)
    {
        mMvpView = view;
    }

    @Override
    public void detachView()
    {
        mMvpView = null;
    }

    public boolean isAttached2View()
    { return mMvpView != null; }

    public V getMvpView()
    { return mMvpView; }

    public void checkAttached2View() throws MvpViewNotAttachedException
    {
        // The message names the runtime presenter class.
        if (!isAttached2View())
        { throw new MvpViewNotAttachedException("Presenter: " + this.getClass().getSimpleName() + " is not attached to any View!"); }
    }

    public String getPresenterTag()
    { return this.getClass().getSimpleName(); }

    public static class MvpViewNotAttachedException extends Exception
    {
        public MvpViewNotAttachedException(String message)
        { super(message); }
    }
}
