/*
 * Base fragment that inflates bindLayout once, binds views with ButterKnife each time the view is
 * created and unbinds them in onDestroyView. It then runs initView and doBusiness once the host
 * activity is created. It also owns a progress dialog, built in onCreate from the fragment's
 * context, which backs the loading and gif helpers.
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

public abstract class BaseFragment
        extends Fragment
{
    /** 布局 View */
    private View mRootView;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    /** 获取布局文件 */
    protected abstract int bindLayout();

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
        // The root is cached in mRootView, so a recreated view returns the same inflated View with
        // its state. It is inflated against the container without attaching, and the caller adds
        // it.
        if (mRootView == null) { mRootView = LayoutInflater.from(getContext()).inflate(bindLayout(), container, false); }

        // ButterKnife 绑定
        mUnbinder = ButterKnife.bind(this, mRootView);

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // initView runs before doBusiness, and both come after onCreateView, so bound views are
        // ready.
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

    /** 最后一步走此方法 */
    protected void doBusiness()
    { }

    /** 初始化布局 */
    protected void initView()
    { }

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
