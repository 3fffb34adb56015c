/*
 * MVP base screen with the same start-up order, loading dialog, two-press back exit and image
 * picker as the plain base activity, plus a presenter. onCreate runs initData, sets the layout
 * from bindLayout, creates the dialog and builds and attaches the presenter from bindPresenter. It
 * then runs initView and doBusiness, which starts the presenter. onDestroy detaches it. Picker
 * results return through onActivityResult to onPictureSelected.
 */
package com.zenrolin.bluelagoon.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.talrinex.common.util.Ll;
import com.talrinex.common.util.Tt;
import com.talrinex.imk.widget.dialog.ProgressDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.manager.GlideEngine;

import java.util.List;

public abstract class BaseMvpActivity<V extends IMvpView, P extends IPresenter<V>>
        extends AppCompatActivity
        implements IMvpView
{
    /**
     * May be null when bindPresenter returns none; attach, start and detach are then all skipped.
     */
    private P mPresenter;
    /**
     * Elapsed-realtime time of the last press that showed the exit tip, starting at 0.
     */
    private long mLastBackPressMillis;
    /** 2秒内按两次才退出 */
    private boolean mIsDoubleBackPressExit;
    private ProgressDialog mProgressDialog;

    /** 获取布局文件 */
    protected abstract int bindLayout();

    protected abstract P bindPresenter();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initData();

        // super goes straight to AppCompatActivity's setContentView, bypassing any subclass
        // override that fills an inner container.
        super.setContentView(bindLayout());

        mProgressDialog=new ProgressDialog(this);


        // Built after the layout and dialog exist and before initView, so initView and doBusiness
        // can reach it through getPresenter; the unchecked cast assumes the subclass implements V.
        mPresenter = bindPresenter();
        if (mPresenter != null)
        {
            // 绑定P与V关系
            mPresenter.attachView((V) this);
        }

        initView();

        // doBusiness starts the presenter, so an override that does not call super leaves it
        // unstarted.
        doBusiness();
    }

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

    @Override
    protected void onResume()
    { super.onResume(); }


    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        // Detached before super.onDestroy, mirroring the attach in onCreate.
        if (mPresenter != null)
        { mPresenter.detachView(); }
        super.onDestroy();
    }
    /** 最后一步走此方法 */
    protected void doBusiness()
    { startPresenter(); }

    /** 初始化布局 */
    protected void initView()
    {
        // Binding after setContentView lets annotated views resolve; overrides must call super to
        // keep bindings.
        ButterKnife.bind(this);
    }

    /** 初始化数据 */
    protected void initData()
    { }

    private void startPresenter()
    { if (mPresenter != null)mPresenter.start(); }

    public P getPresenter()
    { return mPresenter; }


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
    { Tt.show(this,msg); }

    public void showToastLong(String msg)
    { Tt.showLong(this,msg); }

    @Override
    public void onBackPressed()
    {
        if (mIsDoubleBackPressExit)
        {
            long nowMillis = SystemClock.elapsedRealtime();
            // Example: with the flag on, a press 2500 ms after the recorded one exceeds 2000, so
            // the time is recorded, the tip is shown and the press is swallowed. A press 1000 ms
            // later reaches super. The first press after launch normally shows the tip, since the
            // field starts at 0.
            if (nowMillis - mLastBackPressMillis > 2000)
            {
                mLastBackPressMillis = nowMillis;
                showToast(getString(R.string.tip_one_more_press_to_exit));
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Non-OK results and request codes other than CHOOSE_REQUEST are ignored.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    onPictureSelected(selectList);
                    break;
            }
        }
    }

    /**
     * The default only logs: each path is the compressed one if compressed, else the cropped one
     * if cut, else the original.
     */
    protected void onPictureSelected(List<LocalMedia> selectList)
    {
        for (LocalMedia media : selectList)
        {
            String path = media.getPath();
            if (media.isCompressed())
            {
                Ll.i(getActivityTag(), "onPictureSelected() -> isCompressed");
                path = media.getCompressPath();
            } else if (media.isCut())
            {
                Ll.i(getActivityTag(), "onPictureSelected() -> isCut");
                path = media.getCutPath();
            }

            Ll.i(getActivityTag(), "onPictureSelected() -> select: " + path);
        }
    }

    /**
     * 选择图片
     *
     * @param enableCrop 是否启用裁剪
     * @param ratioX     宽比例
     * @param ratioY     高比例
     * @param width      裁剪框宽
     * @param height     裁剪框高
     */
    public void selectPicture(int maxSelectNum, boolean enableCrop, int ratioX, int ratioY, int width, int height)
    {

        // maxSelectNum 1 or less picks single mode; compressed images are written under the app
        // cache directory.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部ofAll()/图片ofImage()/视频ofVideo()/音频ofAudio()
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .previewImage(true)// 是否可预览图片
                .isGif(false)// 是否显示gif图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .enableCrop(enableCrop)// 是否裁剪
                .cropWH(width, height)// 裁剪框宽高
                .withAspectRatio(ratioX, ratioY)// 裁剪比例，如 1:1 3:4 3:2 16:9

                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .compress(true)// 是否压缩
                .compressSavePath(getCacheDir().getPath())//压缩图片保存地址
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code

    }

    /**
     * Off by default, so the first back press leaves.
     */
    public void setDoubleBackPressExit(boolean doubleBackPressExit)
    { mIsDoubleBackPressExit = doubleBackPressExit; }

    public String getActivityTag()
    { return this.getClass().getSimpleName(); }

    public BaseMvpActivity<V,P> getBaseActivity(){
        return this;
    }
}
