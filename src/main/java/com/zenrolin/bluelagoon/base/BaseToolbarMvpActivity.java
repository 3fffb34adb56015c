/*
 * Hosts a subclass's screen inside a shared shell of status bar holder, toolbar and content frame,
 * so a subclass only supplies a content layout and a title. `initView` finds the shell views and
 * installs the toolbar as the action bar. It then inflates the subclass content into the content
 * frame and applies the toolbar hooks, which a subclass may override. All three `setContentView`
 * overrides write into that frame, so they need `mContentLayout` to be found first.
 */
package com.zenrolin.bluelagoon.base;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.talrinex.common.widget.view.StatusBarHolderView;
import com.zenrolin.bluelagoon.R;

/**
 * BaseToolbarMvpActivity
 * 包含StatusBarHolderView、Toolbar、BaseView、BaseMvpActivity的顶层父Activity
 * 
 */

public abstract class BaseToolbarMvpActivity<V extends IMvpView, P extends IPresenter<V>> extends BaseMvpActivity<V, P> {
	
	/**
	 * Sentinel returned by `toolbarMenu` meaning no menu resource; `onCreateOptionsMenu` skips
	 * inflation when it sees this value.
	 */
	public final static int UNSPECIFIED = -1;
	
	private StatusBarHolderView mStatusBarHolderView;
	private Toolbar             mToolbar;
	private TextView            mTvToolbarTitle;
	private View 				mVToolbarBottomLine;
	private FrameLayout         mContentLayout;

	/**
	 * Final, so every subclass gets the shell layout; a subclass's own screen comes from
	 * `getContentLayout` instead.
	 */
	@Override
	protected final int bindLayout() {
		return R.layout.base_toolbar_activity;
	}
	
	@Override
	protected void initView() {
		// These lookups must run before `setContentView` below, because the overridden
		// `setContentView` writes into `mContentLayout`.
		mStatusBarHolderView = (StatusBarHolderView) findViewById(R.id.statusBarHolderView);
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		mTvToolbarTitle = (TextView) findViewById(R.id.Toolbar_tv_title);
		mVToolbarBottomLine = findViewById(R.id.Toolbar_bottom_line);
		mContentLayout = (FrameLayout) findViewById(R.id.contentLayout);
		
		// `getSupportActionBar` on the following lines reads the toolbar installed here, so this
		// call must come first.
		setSupportActionBar(mToolbar);
		mTvToolbarTitle.setVisibility(View.GONE);
		getSupportActionBar().setHomeButtonEnabled(true);
		mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
		
		// Goes through the overridden `setContentView`, so the subclass layout fills the content
		// frame rather than replacing the shell; this happens before `super.initView` runs.
		setContentView(getContentLayout());
		super.initView();
		// The same colour resource backs both the status bar holder and the toolbar, so they read
		// as one band.
		mStatusBarHolderView.setBackgroundResource(toolbarBackGroundColorResId());
		mToolbar.setBackgroundResource(toolbarBackGroundColorResId());
		
		
		// With the default `true`, the back icon calls `onBackPressed` through
		// `mOnToolbarNaviBackClickListener`.
		if (enableToolbarNaviBack()) {
			setToolbarNaviFunction(toolbarNaviBackIcon(), mOnToolbarNaviBackClickListener);
		}
		
		// The menu is inflated in onCreateOptionsMenu, since the action bar fills the toolbar's menu.
		if (toolbarMenuItemClickListener() != null) {
			mToolbar.setOnMenuItemClickListener(toolbarMenuItemClickListener());
		}
		//toolbar内容的配置
		getSupportActionBar().setTitle(toolbarTitle());
		mTvToolbarTitle.setText(toolbarTitle());
		mTvToolbarTitle.setTextColor(toolbarTitleColor());
		//底部分割线
		mVToolbarBottomLine.setVisibility(toolbarBottomLineVisible() ? View.VISIBLE : View.GONE);
		// Hidden after its background was set, so the colour applies only if a subclass shows the
		// holder again.
		mStatusBarHolderView.setVisibility(View.GONE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates only when a subclass returns a real menu resource; the default -1 leaves the
		// menu empty.
		if (toolbarMenu() != UNSPECIFIED) {
			getMenuInflater().inflate(toolbarMenu(), menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Clears the content frame first, so each call replaces the previous content rather than
		// stacking it, and then calls `onContentChanged` as the platform version does.
		mContentLayout.removeAllViews();
		View.inflate(this, layoutResID, mContentLayout);
		onContentChanged();
	}

	@Override
	public void setContentView(View view) {
		mContentLayout.removeAllViews();
		mContentLayout.addView(view);
		onContentChanged();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		mContentLayout.removeAllViews();
		mContentLayout.addView(view, params);
		onContentChanged();
	}
	
	/**
	 * 获取Toolbar实例，便于后期定制化Toolbar
	 * 
	 * @return Toolbar
	 */
	public Toolbar getToolbar() {
		return mToolbar;
	}
	
	/**
	 * 定制化Toolbar左侧返回按钮样式与点击事件
	 * 
	 * @param resId
	 * @param listener
	 */
	protected void setToolbarNaviFunction(int resId, View.OnClickListener listener) {
		mToolbar.setNavigationIcon(resId);
		mToolbar.setNavigationOnClickListener(listener);
	}
	
	/**
	 * 重新设置Toolbar标题
	 * 
	 * @param title 重设的标题
	 */
	protected void setToolbarTitle(String title) {
		// Changes only the toolbar title, not the centred `TextView` filled in `initView`.
		mToolbar.setTitle(title);
	}

	/**
	 * Created with the instance, so it already exists when `initView` passes it to
	 * `setToolbarNaviFunction`.
	 */
	private View.OnClickListener mOnToolbarNaviBackClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	};

	/**
	 * 是否允许toolbar左侧的返回按钮
	 * 
	 * @return 默认true
	 */
	protected boolean enableToolbarNaviBack() {
		return true;
	}

	/**
	 * 子类需要提供一个Layout R.layout，作为Activity中主要的内容
	 * 
	 * @return 不可为空
	 */
	protected abstract int getContentLayout();

	/**
	 * 子类需要提供一个String
	 * 
	 * @return 不可为空
	 */
	protected abstract String toolbarTitle();

	/**
	 * 子类需要提供一个Color Res Id作为StatusBar与Toolbar的背景色
	 * 
	 * @return 动态定制
	 */
	protected int toolbarBackGroundColorResId() {
		return R.color.colorTheme;
	}

	/**
	 * Returns a resolved colour value, not a resource id, unlike `toolbarBackGroundColorResId`.
	 */
	protected int toolbarTitleColor() {
		return getResources().getColor(R.color.textMain);
	}

	/**
	 * 是否显示toolbar底部线条
	 *
	 * @return 默认true
	 */
	protected boolean toolbarBottomLineVisible() {
		return true;
	}

	/**
	 * 替换Toolbar左侧返回按钮样式
	 * 
	 * @return 默认R.mipmap.ic_navi_white
	 */
	protected int toolbarNaviBackIcon() {
		return R.mipmap.ic_navi_white;
	}

	/**
	 * 添加Toolbar menu
	 * 
	 * @return 默认为-1，缺省或不赋值时不加载menu
	 */
	protected int toolbarMenu() {
		return UNSPECIFIED;
	}

	/**
	 * 提供Toolbar menu的监听
	 * 
	 * @return 默认null，缺省或不赋值监听
	 */
	protected Toolbar.OnMenuItemClickListener toolbarMenuItemClickListener() {
		return null;
	}
	
}
