/*
 * Shows the school's images as a list from a string list passed in the LIST_DATA extra. Tapping an
 * image opens PhotoBrowseActivity on that list at the tapped position.
 */
package com.zenrolin.bluelagoon.ui.schooldetail;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.SchoolImageAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarActivity;
import com.zenrolin.bluelagoon.img.PhotoBrowseActivity;

import java.util.ArrayList;

public class SchoolImgActivity extends BaseToolbarActivity {

    /**
     * Key under which SchoolProfileFragment puts the image list.
     */
    public static final String LIST_DATA = "LIST_DATA";
    @BindView(R.id.imgRy)
    RecyclerView imgRy;
    private ArrayList<String> mList;

    @Override
    protected String toolbarTitle() {
        return "";
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_school_img;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // Without this extra the list is null, and that null is what the adapter and the photo
        // browser receive.
        mList = intent.getStringArrayListExtra(LIST_DATA);
        SchoolImageAdapter adapter = new SchoolImageAdapter(mList);
        imgRy.setAdapter(adapter);
        adapter.setOnItemViewClickListener((position, view) -> PhotoBrowseActivity.start(getBaseActivity(), mList, position));
    }
}
