/*
 * Binds LoveSchoolFragment's tab bar and pager from the inflated layout and clears them again. The
 * constructor looks up both views by id and type and fails if either is missing. unbind nulls the
 * fields and may run only once, because a second call throws IllegalStateException.
 */
package com.zenrolin.bluelagoon.ui.loveschool;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrinex.common.widget.tab.TabLayout;
import com.zenrolin.bluelagoon.R;

public class LoveSchoolFragment_ViewBinding implements Unbinder {
  private LoveSchoolFragment target;

  public LoveSchoolFragment_ViewBinding(LoveSchoolFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LoveSchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
