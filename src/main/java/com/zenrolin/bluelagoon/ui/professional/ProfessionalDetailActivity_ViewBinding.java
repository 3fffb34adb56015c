/*
 * Binds the toolbar, collapsing toolbar, tab layout, app bar, pager, name text and label row into
 * ProfessionalDetailActivity, using the window's decor view as the root when none is given. Each
 * lookup throws an IllegalStateException if its id is missing or the view has another type. unbind
 * nulls the same seven fields once and throws on a second call.
 */
package com.zenrolin.bluelagoon.ui.professional;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrinex.common.widget.tab.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenrolin.bluelagoon.R;

public class ProfessionalDetailActivity_ViewBinding implements Unbinder {
  private ProfessionalDetailActivity target;

  public ProfessionalDetailActivity_ViewBinding(ProfessionalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfessionalDetailActivity_ViewBinding(ProfessionalDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The layout id is appbar while the field is appBarLayout; the quoted field name is what
    // appears in the error message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.llLabel, "field 'llLabel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfessionalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.viewpager = null;
    target.tvName = null;
    target.llLabel = null;
  }
}
