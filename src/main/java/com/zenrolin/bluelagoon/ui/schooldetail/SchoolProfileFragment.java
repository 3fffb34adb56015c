/*
 * First page of the school detail pager, filled from the model that the hosting
 * SchoolDetailActivity has already loaded. When a model is present, it shows the description,
 * website, phone and an image list. Tapping an image opens the photo browser, and tapping the
 * website fires a VIEW intent. The "more images" view opens SchoolImgActivity with the full image
 * list, and it ignores taps when there is no model.
 */
package com.zenrolin.bluelagoon.ui.schooldetail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.data.model.SchoolDetailModel;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.SchoolImageAdapter;
import com.zenrolin.bluelagoon.base.BaseFragment;
import com.zenrolin.bluelagoon.img.PhotoBrowseActivity;
import com.zenrolin.bluelagoon.weight.ShowMoreTextView;

import java.util.ArrayList;

public class SchoolProfileFragment extends BaseFragment {
    @BindView(R.id.imgRy)
    RecyclerView imgRy;
    @BindView(R.id.tvContent)
    ShowMoreTextView tvContent;
    @BindView(R.id.tvWebsite)
    TextView tvWebsite;
    @BindView(R.id.tvContactPhone)
    TextView tvContactPhone;
    @BindView(R.id.tvMoreImg)
    View tvMoreImg;
    private SchoolImageAdapter imageAdapter;

    public static SchoolProfileFragment newInstance() {
        return new SchoolProfileFragment();
    }

    /**
     * Set in initView from getActivity.
     */
    SchoolDetailActivity mActivity;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_school_profile;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    protected void initView() {
        super.initView();

        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mActivity = (SchoolDetailActivity) getActivity();
        // With a null model, none of the content views are filled and the two image listeners are
        // never set.
        SchoolDetailModel profileData = mActivity.getProfileData();

        if (profileData != null) {
            tvContent.setContent(profileData.getDescription());
            tvWebsite.setText(profileData.getWebsite());
            tvContactPhone.setText(profileData.getContactPhone());

            imageAdapter = new SchoolImageAdapter(profileData.getImages());
            // The lambda captures profileData, so it keeps pointing at this model even if the
            // activity later replaces its own.
            imageAdapter.setOnItemViewClickListener((position, view) -> PhotoBrowseActivity.start(getActivity(), (ArrayList<String>) profileData.getImages(), position));
            imgRy.setAdapter(imageAdapter);

            tvWebsite.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The website text is parsed unchanged into the VIEW intent's data; a text that no
                // app can open leaves the tap without effect.
                Uri content_url = Uri.parse(profileData.getWebsite());
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            });
        }

        // This listener is set even without a model, which is why it checks for null before
        // building the intent.
        tvMoreImg.setOnClickListener(view -> {
            if (profileData == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), SchoolImgActivity.class);
            // The image list is passed under SchoolImgActivity's own key so that its initView can
            // read it back.
            intent.putStringArrayListExtra(SchoolImgActivity.LIST_DATA, (ArrayList<String>) profileData.getImages());
            startActivity(intent);
        });

    }

}
