package com.zenrolin.bluelagoon.ui.my;

import com.talrinex.data.common.preference.PreferencesRepository;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseToolbarActivity;

/**
 * Settings. Logging out clears the stored token and login data, so the My tab shows its
 * logged-out state on return.
 */
public class SettingActivity extends BaseToolbarActivity {

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            PreferencesRepository.getDefaultInstance().setString("TOKEN", "");
            PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", "");
            finish();
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected String toolbarTitle() {
        return "设置";
    }
}
