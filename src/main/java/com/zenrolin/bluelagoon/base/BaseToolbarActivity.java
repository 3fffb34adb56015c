/*
 * Activity base that wraps each screen's content in a fixed toolbar layout. bindLayout is final,
 * and initView finds the toolbar parts, makes the toolbar the action bar, inflates
 * getContentLayout into the inner content container and then lets BaseActivity bind views.
 * Overridable hooks supply the title, colours, back icon, menu and backgrounds. When a resource
 * hook returns UNSPECIFIED, nothing is applied. setContentView is redirected into the content
 * container, so replacing content keeps the toolbar.
 */
package com.zenrolin.bluelagoon.base;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.widget.Toolbar;

import com.talrinex.common.widget.view.StatusBarHolderView;
import com.zenrolin.bluelagoon.R;

public abstract class BaseToolbarActivity
        extends BaseActivity
{
    /**
     * Returned by backgroundColorResId, bgFromTopResId and toolbarMenu to mean that no resource
     * should be applied.
     */
    public static final int UNSPECIFIED = -1;

    private Toolbar                 mToolbar;
    private TextView                mTvToolbarTitle;
    private ImageView               mIvBgFromTop;
    private RelativeLayout          mRlRoot;
    private FrameLayout             mContentLayout;
    private StatusBarHolderView     mStatusBarHolderView;
    private View                    mVToolbarBottomLine;

    @Override
    protected void initView()
    {
        mRlRoot = findViewById(R.id.rlRoot);
        mIvBgFromTop = findViewById(R.id.ivBgFromTop);
        mStatusBarHolderView = findViewById(R.id.statusBarHolderView);
        mToolbar = findViewById(R.id.toolbar);
        mTvToolbarTitle = findViewById(R.id.Toolbar_tv_title);
        mVToolbarBottomLine = findViewById(R.id.Toolbar_bottom_line);
        mContentLayout = findViewById(R.id.contentLayout);

        // Making the toolbar the action bar is what puts the menu from onCreateOptionsMenu and the
        // title set below on it.
        setSupportActionBar(mToolbar);
        // The centered title view stays hidden: the action bar shows toolbarTitle(), set below.
        mTvToolbarTitle.setVisibility(View.GONE);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // This resolves to the override below, which inflates into mContentLayout, so it must
        // follow the findViewById calls above.
        setContentView(getContentLayout());

        // BaseActivity.initView binds with ButterKnife after the content is inflated, so the
        // subclass's annotated views are found.
        super.initView();
        if (UNSPECIFIED != backgroundColorResId())
        { mRlRoot.setBackgroundResource(backgroundColorResId()); }
        if (UNSPECIFIED != bgFromTopResId())
        { mIvBgFromTop.setVisibility(View.VISIBLE);mIvBgFromTop.setImageResource(bgFromTopResId());}
        // The status bar placeholder takes the toolbar colour, though it is hidden at the end of
        // this method.
        mStatusBarHolderView.setBackgroundResource(toolbarBackGroundColorResId());
        mToolbar.setBackgroundResource(toolbarBackGroundColorResId());

        // By default the icon is toolbarNaviBackIcon, and a click runs onBackPressed, which keeps
        // the double-press exit rule.
        if (enableToolbarNaviBack())
        { setToolbarNaviFunction(toolbarNaviBackIcon(), mOnToolbarNaviBackClickListener); }

        // The menu is inflated in onCreateOptionsMenu, since the action bar fills the toolbar's
        // menu. The click listener is set independently, even without a menu.
        if(toolbarMenuItemClickListener() != null)
        { mToolbar.setOnMenuItemClickListener(toolbarMenuItemClickListener()); }

        getSupportActionBar().setTitle(toolbarTitle());
        mTvToolbarTitle.setText(toolbarTitle());
        // toolbarTitleColor colours only the hidden centred view; the action bar title keeps the
        // white set earlier.
        mTvToolbarTitle.setTextColor(toolbarTitleColor());
        mVToolbarBottomLine.setVisibility(toolbarBottomLineVisible() ? View.VISIBLE : View.GONE);

        // 隐藏状态栏占位
        mStatusBarHolderView.setVisibility(View.GONE);
    }

    /** The menu is inflated only for a real id. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        if(toolbarMenu() != UNSPECIFIED)
        { getMenuInflater().inflate(toolbarMenu(), menu); }
        return super.onCreateOptionsMenu(menu);
    }

    public void setContentView(@LayoutRes int layoutResID)
    {
        // Only the inner content is replaced, while the toolbar and backgrounds stay; this needs
        // mContentLayout, which initView finds.
        mContentLayout.removeAllViews();
        View.inflate(this, layoutResID, mContentLayout);
        onContentChanged();
    }

    public void setContentView(View view)
    { this.setContentView(view, null); }

    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        mContentLayout.removeAllViews();
        // Null params add the view with the container's default layout params.
        if (params == null) { mContentLayout.addView(view); }
        else { mContentLayout.addView(view, params); }
        onContentChanged();
    }

    public Toolbar getToolbar()
    { return mToolbar; }

    protected void setToolbarNaviFunction(int resId,View.OnClickListener listener)
    {
        mToolbar.setNavigationIcon(resId);
        mToolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Sets the toolbar's title directly; because the toolbar is the action bar, this changes the
     * shown title after initView.
     */
    protected void setToolbarTitle(String title){
        mToolbar.setTitle(title);
    }

    protected int toolbarTitleColor(){
        return getResources().getColor(R.color.white);
    }

    protected int backgroundColorResId(){
        return UNSPECIFIED;
    }

    protected int bgFromTopResId(){
        return UNSPECIFIED;
    }
    /** 返回事件 */
    private View.OnClickListener mOnToolbarNaviBackClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        { BaseToolbarActivity.this.onBackPressed(); }
    };
    /** 是否显示底部线条 */
    protected boolean toolbarBottomLineVisible()
    { return true; }

    /** toolbar 标题 */
    protected abstract String toolbarTitle();

    /** Toolbar背景颜色 */
    protected @ColorRes
    int toolbarBackGroundColorResId()
    { return R.color.colorTheme; }

    /** 返回按键图标 */
    protected @DrawableRes
    int toolbarNaviBackIcon()
    { return R.mipmap.ic_navi_white; }

    /** 是否启用默认返回事件 */
    protected boolean enableToolbarNaviBack()
    { return true; }

    /** toolbar 菜单 */
    protected @MenuRes
    int toolbarMenu(){
        return UNSPECIFIED;
    }

    /** toolbar 菜单监听 */
    protected Toolbar.OnMenuItemClickListener toolbarMenuItemClickListener(){
        return null;
    }

    /** 内容布局 */
    protected abstract @LayoutRes
    int getContentLayout();

    /** 固定使用带 Toolbar 的基础布局，子类不可重写 */
    @Override
    protected final @LayoutRes
    int bindLayout()
    { return R.layout.base_toolbar_activity; }



}
