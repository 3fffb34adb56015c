/*
 * Shows one tab per city, and each tab holds a school list for that city. initView asks for the
 * cities through the use-case handler. When the result is non-empty and the view still exists,
 * bindData attaches a pager adapter that builds a list fragment from each city name, links the tab
 * bar to the pager and styles the tab labels. The adapter's count, titles and pages all read the
 * shared mCityDatas, so it must be set before bindData runs.
 */
package com.zenrolin.bluelagoon.ui.loveschool;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrinex.common.util.ScreenUtils;
import com.talrinex.common.widget.tab.TabLayout;
import com.talrinex.data.model.CityModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.CityTask;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseFragment;

import java.util.List;

public class LoveSchoolFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Set by requestCity's success callback. The adapter reads names from it by position, so tab
     * order follows list order.
     */
    private List<CityModel> mCityDatas;

    public static LoveSchoolFragment newInstance() {
        return new LoveSchoolFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        // Tabs and pages appear only after the city request succeeds. Until then the pager has no
        // adapter.
        requestCity();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_love_school;
    }


    private void bindData() {
        // The child fragment manager makes the city list fragments belong to this fragment. A
        // state pager adapter may destroy distant pages and rebuild them later through getItem.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The city name is the page's only input, and the list fragment returns it from
                // getCity for its requests.
                return LoveSchoolListFragment.newInstance(mCityDatas.get(position).getName());
            }

            @Override
            public int getCount() {
                return mCityDatas.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mCityDatas.get(position).getName();
            }
        });
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setIndicatorWidth(ScreenUtils.dp2px(30));
        // The first tab is styled directly because the listener is added below and would not see
        // this initial selection.
        selectTab(tabLayout.getTabAt(0));


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The label style depends on tab.isSelected(). A selected tab gets the bold label;
                // otherwise it gets a regular label in the grey-black color.
                if (tab.isSelected()) {
                    selectTab(tab);
                } else {
                    TextView textView = new TextView(getActivity());
                    // applyDimension with COMPLEX_UNIT_PX returns 14 unchanged, so the label is
                    // set to 14 sp.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14,
                            getActivity().getResources().getDisplayMetrics()));
                    textView.setTypeface(Typeface.DEFAULT);
                    textView.setTextColor(getActivity().getResources().getColor(R.color.color_A6000000));
                    textView.setText(tab.getText());
                    textView.setGravity(Gravity.CENTER);
                    tab.setCustomView(textView);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view returns the tab to its default rendering, which drops
                // the bold label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds a fresh label on each call instead of restyling the old one. The 16 passed through
     * COMPLEX_UNIT_PX comes back as 16, so the size is 16 sp. getActivity() must be non-null,
     * which the view check before bindData supports.
     */
    private void selectTab(TabLayout.Tab tab) {
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16,
                getActivity().getResources().getDisplayMetrics()));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(getActivity().getResources().getColor(R.color.black));
        textView.setText(tab.getText());
        textView.setGravity(Gravity.CENTER);
        tab.setCustomView(textView);
    }

    public void requestCity() {
        UseCaseHandler.getInstance().execute(new CityTask(), new CityTask.RequestValues(),
                new UseCase.UseCaseCallback<CityTask.ResponseValue>() {

                    @Override
                    public void onSuccess(CityTask.ResponseValue response) {
                        mCityDatas = response.getData();
                        // A null or empty list leaves the pager without an adapter, so no tabs
                        // appear; nothing is bound once the fragment's view is gone.
                        if (mCityDatas != null && mCityDatas.size() > 0 && getView() != null) {
                            bindData();
                        }
                    }

                    @Override
                    public void onError(int errorType, String message) {

                    }
                });
    }

}
