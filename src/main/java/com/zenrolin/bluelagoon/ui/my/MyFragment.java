/*
 * Renders the profile tab and routes its taps. onResume redraws the header each time the fragment
 * resumes, from the cached LoginData when logged in or as a guest state otherwise. The
 * comprehensive-grade row appears only for a logged-in user whose degree matches the high-school
 * value. onViewClick sends avatar, VIP and login taps to the login screen when logged out and
 * opens the other screens directly. The contact popup and its builder are created once in initView
 * and reused by every showBottomDialog call.
 */
package com.zenrolin.bluelagoon.ui.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrinex.data.http.data.LoginData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseFragment;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.vip.VIPActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment extends BaseFragment {

    @BindView(R.id.MyFragment_iv_avatar)
    CircleImageView MyFragmentIvAvatar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.ivVip)
    ImageView ivVip;
    @BindView(R.id.tvVipTime)
    TextView tvVipTime;
    @BindView(R.id.myVip)
    TextView myVip;
    @BindView(R.id.feedback)
    TextView feedback;
    @BindView(R.id.contact_customer)
    TextView contactCustomer;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.llAllCourse)
    LinearLayout llAllCourse;
    @BindView(R.id.iv_mine_score)
    ImageView ivMineScore;
    @BindView(R.id.tv_mine_score)
    TextView tvMineScore;

    /**
     * A single popup instance is shared by every show, and CustomPopup's close button dismisses
     * this same field.
     */
    private CustomPopup customPopup = null;
    private XPopup.Builder builder;
    /**
     * Holds all popup animation constants, of which only the first is used.
     */
    private PopupAnimation[] data;


    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        customPopup = new CustomPopup(getContext());
        builder = new XPopup.Builder(getContext());
        data = PopupAnimation.values();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.getInstance().isLogin()) {
            LoginData loginData = MyApplication.getInstance().getLoginData();
            // If the user is logged in but has no cached data, every view is left as it was.
            if (loginData != null) {
                tvGender.setVisibility(View.VISIBLE);
                ivVip.setVisibility(View.VISIBLE);
                tvVipTime.setVisibility(View.VISIBLE);

                //高中显示综合成绩
                if ("高中".equals(loginData.getDegree()))
                {
                    llAllCourse.setVisibility(View.VISIBLE);
                    //无成绩时显示图标
                    if(!TextUtils.isEmpty(loginData.getPerformance()) ) {
                        ivMineScore.setVisibility(View.GONE);
                        // The label becomes the title, a colon and the letter, so a grade of "B"
                        // ends the text with ":B".
                        tvMineScore.setText("综合成绩:"+loginData.getPerformance());
                    }else{
                        ivMineScore.setVisibility(View.VISIBLE);
                        tvMineScore.setText("综合成绩");
                    }

                }else{
                    llAllCourse.setVisibility(View.GONE);
                }
                tvUserName.setText(loginData.getName());
                // A leading slash is added to the gender text.
                tvGender.setText("/" + loginData.getGender());
                // Without a school, the previous school text stays.
                if (loginData.getSchool() != null) {
                    tvSchoolName.setText(loginData.getSchool().getName());
                }
                LoginData.UserBean user = loginData.getUser();
                // With no user object, the VIP icon and expiry text keep whatever they showed
                // before.
                if (user != null) {
                    // Both branches keep the VIP icon visible and differ only in the image and in
                    // whether an expiry time is shown.
                    if (user.isVip()) {
                        ivVip.setVisibility(View.VISIBLE);
                        ivVip.setImageResource(R.mipmap.ic_vip_user);
                        tvVipTime.setText("到期时间：" + user.getVipExpireTime());
                    } else {
                        tvVipTime.setText("");
                        ivVip.setVisibility(View.VISIBLE);
                        ivVip.setImageResource(R.mipmap.ic_not_vip_user);
                    }
                }

                // The avatar path is appended to a fixed image host, and the default head image
                // shows as the placeholder while the load runs.
                Glide.with(getActivity()).load("http://images.example" + loginData.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.ic_default_head)).into(MyFragmentIvAvatar);


            }
        } else {
            // The guest state hides the gender, VIP and grade rows and resets the labels and
            // avatar, so a logout between resumes leaves no user data on screen.
            tvUserName.setText("登录/注册");
            tvSchoolName.setText("欢迎使用-精准分析平台");
            tvGender.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
            tvVipTime.setVisibility(View.GONE);
            llAllCourse.setVisibility(View.GONE);
            MyFragmentIvAvatar.setImageResource(R.mipmap.ic_default_head);
            ivMineScore.setVisibility(View.VISIBLE);
            tvMineScore.setText("综合成绩");
        }
    }

    /**
     * One handler serves all the listed views and dispatches on the view id.
     */
    @OnClick({R.id.MyFragment_iv_avatar, R.id.myVip, R.id.setting,
            R.id.feedback, R.id.llAllCourse,
            R.id.contact_customer, R.id.llLogin})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.MyFragment_iv_avatar:
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.startActiviy(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
                break;
            case R.id.contact_customer:
                showBottomDialog();
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            // Opens the grade screen with no login check; the row is hidden in the guest state.
            case R.id.llAllCourse:
                startActivity(new Intent(getActivity(), ComprehensiveCourseActivity.class));
                break;
            case R.id.myVip:
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.startActiviy(getActivity());
                } else {
                    VIPActivity.startActivity(getActivity());
                }
                break;
            // Does nothing when the user is already logged in.
            case R.id.llLogin:
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.startActiviy(getActivity());
                }
                break;
        }
    }

    /**
     * Reuses the builder and popup made in initView, with the first animation constant and the
     * soft keyboard opened on show.
     */
    private void showBottomDialog() {
        builder
                .popupAnimation(data[0])
                .autoOpenSoftInput(true)
                .asCustom(customPopup)
                .show();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_my;
    }

    /**
     * Inner class, so the close listener can reach the fragment's customPopup field; its layout
     * comes from getImplLayoutId.
     */
    class CustomPopup extends CenterPopupView {
        View mClose;

        public CustomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Looks up the close view in the popup's own layout after super.onCreate has run.
            mClose = findViewById(R.id.tv_close);

            mClose.setOnClickListener(view -> {
                customPopup.dismiss();
            });

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_contact_layout;
        }
    }


}
