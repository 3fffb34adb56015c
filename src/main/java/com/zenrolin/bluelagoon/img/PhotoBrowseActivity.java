/*
 * Full-screen image browser that opens on a chosen page. `start` packs the image list and start
 * index into the intent, and `initView` reads them back to build the pager adapter and jump to
 * that page.
 */
package com.zenrolin.bluelagoon.img;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseToolbarActivity;

import java.util.ArrayList;

public class PhotoBrowseActivity extends BaseToolbarActivity {

    @BindView(R.id.pager)
    HackyViewPager pager;
    private ImageViewPagerAdapter adapter;
    private ArrayList<String> imgList;
    private int position;

    /**
     * The extra keys `"imgs"` and `"position"` must match the ones `initView` reads back.
     */
    public static void start(Activity activity, ArrayList<String> imgs, int position) {
        Intent intent = new Intent(activity, PhotoBrowseActivity.class);
        intent.putStringArrayListExtra("imgs", imgs);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        imgList = getIntent().getStringArrayListExtra("imgs");
        // Falls back to page 0 when no position extra was sent.
        position = getIntent().getIntExtra("position",0);

        adapter = new ImageViewPagerAdapter(getSupportFragmentManager(), imgList);
       pager.setAdapter(adapter);
       // A start index beyond the list size is left to the pager to handle.
       pager.setCurrentItem(position);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_photo_browse;
    }

    @Override
    protected String toolbarTitle() {
        return "查看大图";
    }
}
