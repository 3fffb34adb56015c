package com.zenrolin.bluelagoon;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenrolin.bluelagoon.base.BaseActivity;
import com.zenrolin.bluelagoon.ui.home.HomeFragment;
import com.zenrolin.bluelagoon.ui.loveschool.LoveSchoolFragment;
import com.zenrolin.bluelagoon.ui.my.MyFragment;

/**
 * Main screen with three tabs: home, schools by city and my. A tab's fragment is added on its first
 * selection and afterwards only shown or hidden, so each keeps its state.
 */
public class MainActivity extends BaseActivity {

    private RadioGroup rgTab;
    private final Fragment[] mFragments = new Fragment[3];
    private Fragment mCurrent;

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        rgTab = findViewById(R.id.rg_tab);
        // Checked before the listener is set, so the home tab is shown once whatever the layout
        // checks.
        rgTab.check(R.id.rb_home);
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_home) {
                showTab(0);
            } else if (checkedId == R.id.rb_love) {
                showTab(1);
            } else if (checkedId == R.id.rb_my) {
                showTab(2);
            }
        });
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        if (mFragments[index] == null) {
            mFragments[index] = index == 0 ? HomeFragment.newInstance()
                    : index == 1 ? LoveSchoolFragment.newInstance() : MyFragment.newInstance();
            transaction.add(R.id.fl_container, mFragments[index]);
        } else {
            transaction.show(mFragments[index]);
        }
        mCurrent = mFragments[index];
        transaction.commit();
    }
}
