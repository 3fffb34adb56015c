/*
 * Fragment base that builds and attaches its presenter in onCreate and detaches it in onDestroy,
 * so one presenter lives across view recreation. Views are inflated once, bound on each view
 * creation and unbound in onDestroyView. onActivityCreated runs initView and then doBusiness,
 * which starts the presenter.
 */
package com.zenrolin.bluelagoon.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrinex.common.util.Tt;
import com.talrinex.imk.widget.dialog.ProgressDialog;

public abstract class BaseMvpFragment<V extends IMvpView, P extends IPresenter<V>>
        extends Fragment
        implements IMvpView
{
    private P mPresenter;
    private View mRootView;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    /** 获取布局文件 */
    protected abstract int bindLayout();

    protected abstract P bindPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mProgressDialog=new ProgressDialog(getContext());

        // Built with the fragment rather than its view, so it survives onDestroyView; the cast
        // assumes the subclass implements V.
        mPresenter = bindPresenter();
        // 绑定P与V关系
        if (mPresenter != null)
        { mPresenter.attachView((V) this); }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        if (mRootView == null) { mRootView = LayoutInflater.from(getContext()).inflate(bindLayout(), container, false); }

        // ButterKnife 绑定
        mUnbinder = ButterKnife.bind(this, mRootView);

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // initView runs before doBusiness, after views are bound.
        initView();

        doBusiness();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // ButterKnife 解除绑定
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy()
    {
        if (mPresenter != null)
        { mPresenter.detachView(); }

        super.onDestroy();
    }

    public P getPresenter()
    { return mPresenter; }

    /** 最后一步走此方法 */
    protected void doBusiness()
    { startPresenter(); }

    /** 初始化布局 */
    protected void initView()
    { }

    /**
     * Unlike onCreate and onDestroy, this has no null check, so bindPresenter must return a
     * presenter, or doBusiness throws a NullPointerException.
     */
    private void startPresenter()
    { mPresenter.start(); }

    public void showLoading()
    { showLoading(true); }

    public void showLoading(boolean isCancel)
    {
        mProgressDialog.setCancelable(isCancel);
        mProgressDialog.show();
    }

    public void hideLoading()
    { mProgressDialog.dismiss(); }

    public void showToast(String msg)
    { Tt.show(getContext(),msg); }

    public void showToastLong(String msg)
    { Tt.showLong(getContext(),msg); }

    public void showGifDialog(){
        if (mProgressDialog != null){
            mProgressDialog.show();
            mProgressDialog.playAnimation();
        }
    }

    public void hideGifDialog(){
        if (mProgressDialog != null){
            mProgressDialog.cancelAnimation();
            mProgressDialog.dismiss();
        }
    }
}
