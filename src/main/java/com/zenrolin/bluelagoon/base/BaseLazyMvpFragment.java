/*
 * Fragment base for pages that load only when shown. The presenter is not made in onCreate; it is
 * made each time setUserVisibleHint reports visible, after which it is started and lazyLoad runs
 * through onVisible. Views are inflated once, bound on each view creation and unbound in
 * onDestroyView. initView runs in onActivityCreated, but doBusiness is reached only from the
 * visibility hint. The presenter current at onDestroy is detached there.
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

public abstract class BaseLazyMvpFragment<V extends IMvpView, P extends IPresenter<V>>
        extends Fragment
        implements IMvpView
{
    private P mPresenter;
    private View mRootView;
    private Unbinder mUnbinder;
    /**
     * True from a visible hint until the next hidden one; it is set before onVisible, so lazyLoad
     * sees true.
     */
    protected boolean isVisible;
    private ProgressDialog mProgressDialog;

    /** 获取布局文件 */
    protected abstract int bindLayout();

    protected abstract P bindPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mProgressDialog=new ProgressDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // Inflated only the first time; later view creations return the cached View.
        if (mRootView == null) { mRootView = LayoutInflater.from(getContext()).inflate(bindLayout(), container, false); }

        // ButterKnife 绑定
        mUnbinder = ButterKnife.bind(this, mRootView);

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        initView();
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
        // Only the current presenter needs detaching here, because earlier ones were detached when
        // they were replaced in setUserVisibleHint.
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
     * Called only from doBusiness. Starts the presenter when bindPresenter returned one.
     */
    private void startPresenter()
    { if (mPresenter != null) { mPresenter.start(); } }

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

    /**
     * Each switch to visible detaches the previous presenter, creates and attaches a new one and
     * starts it. It then sets isVisible and calls onVisible, which by default runs lazyLoad.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // After super, getUserVisibleHint holds the new value, so this branch follows
        // isVisibleToUser.
        if (getUserVisibleHint())
        {
            // 可见时创建 Presenter
            if (mPresenter != null)
            { mPresenter.detachView(); }
            // The previous presenter is detached first so it drops this fragment before the new
            // one takes its place; the unchecked cast below assumes the subclass implements V.
            mPresenter = bindPresenter();
            // 绑定P与V关系
            if (mPresenter != null)
            { mPresenter.attachView((V) this); }

            // The presenter is attached and started before onVisible, so lazyLoad can use
            // getPresenter.
            doBusiness();

            isVisible = true;

            onVisible();
        } else
        {
            isVisible = false;

            // By default nothing happens here, and the presenter stays attached while hidden.
            onInvisible();
        }
    }

    // 可见时初始化数据
    protected void onVisible()
    { lazyLoad(); }

    // 不可见
    protected void onInvisible()
    {
    }

    // 加载数据，留给继承者自己实现了
    protected abstract void lazyLoad();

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
