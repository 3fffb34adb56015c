/*
 * Shows one article's detail screen. start passes an id and a title as intent extras, and initView
 * reads them back, sets the toolbar title and starts one asynchronous fetch. The fetch's callback
 * fills the title, time, body and optional poster views. The article is not loaded again after
 * that first request.
 */
package com.zenrolin.bluelagoon.ui.schooldetail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrinex.data.model.ArticleDetailModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.ArticleDetailTask;
import com.bumptech.glide.Glide;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseToolbarActivity;

public class ArticleDetailActivity extends BaseToolbarActivity {

    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivPoster)
    ImageView ivPoster;

    @BindView(R.id.tvTime)
    TextView tvTime;
    private ArticleDetailModel mDetailModel;
    private String mId;

    private String mTitle;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected String toolbarTitle() {
        return "招生简章详情";
    }

    /**
     * The "id" and "title" keys written here are the same keys initView reads back.
     */
    public static void start(Activity activity ,String id,String title){
        Intent intent = new Intent(activity,ArticleDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mId = getIntent().getStringExtra("id");
        mTitle = getIntent().getStringExtra("title");
        // Replaces the fixed text from toolbarTitle with the title passed in by the caller.
        getToolbar().setTitle(mTitle);
        // Runs after the extras are read, so the request carries the id from the intent.
        request();
    }

    private void request() {
        UseCaseHandler.getInstance().execute(new ArticleDetailTask(),
                new ArticleDetailTask.RequestValues(mId), new UseCase.UseCaseCallback<ArticleDetailTask.ResponseValue>() {

                    @Override
                    public void onSuccess(ArticleDetailTask.ResponseValue response) {
                        mDetailModel = response.getData();
                        // A success with no model leaves every view as the layout set it.
                        if(mDetailModel!=null){
                            tvTitle.setText(mDetailModel.getTitle());
                            tvTime.setText(mDetailModel.getUpdateTime());
                            tvDes.setText(mDetailModel.getContent());
                            // The poster path is appended to a fixed host prefix before Glide
                            // loads it. An empty or null path hides the image instead.
                            if (!TextUtils.isEmpty(mDetailModel.getPoster())) {
                                ivPoster.setVisibility(View.VISIBLE);
                                Glide.with(getBaseActivity())
                                        .load("http://media.example"+mDetailModel.getPoster())
                                        .into(ivPoster);
                            }
                            else{
                                ivPoster.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failure only shows the callback's message, and the views keep their
                        // layout defaults.
                        showToast(message);
                    }
                });
    }

}
