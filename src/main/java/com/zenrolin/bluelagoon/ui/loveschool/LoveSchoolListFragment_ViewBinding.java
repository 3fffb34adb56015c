/*
 * Looks up the school list fragment's recycler view, refresh layout and status view in the
 * inflated layout and assigns them to its fields. A view that is missing or of the wrong type
 * makes the lookup throw. unbind detaches the fragment and nulls the three fields so they are not
 * used after the view is gone. Calling unbind twice throws IllegalStateException.
 */
package com.zenrolin.bluelagoon.ui.loveschool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

public class LoveSchoolListFragment_ViewBinding implements Unbinder {
  private LoveSchoolListFragment target;

  public LoveSchoolListFragment_ViewBinding(LoveSchoolListFragment target, View source) {
    this.target = target;

    target.mRy = Utils.findRequiredViewAsType(source, R.id.schoolListRy, "field 'mRy'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRrsv = Utils.findRequiredViewAsType(source, R.id.rrsv, "field 'mRrsv'", RequestResultStatusView.class);
  }

  @Override
  public void unbind() {
    LoveSchoolListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRy = null;
    target.mSrl = null;
    target.mRrsv = null;
  }
}
