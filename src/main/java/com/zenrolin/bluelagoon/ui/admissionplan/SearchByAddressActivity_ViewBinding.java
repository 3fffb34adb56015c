/*
 * Binds the views of the SearchByAddressActivity layout to its @BindView fields and clears them
 * again on unbind.
 */
package com.zenrolin.bluelagoon.ui.admissionplan;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.weight.RequestResultStatusView;

public class SearchByAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind.
   */
  private SearchByAddressActivity target;

  public SearchByAddressActivity_ViewBinding(SearchByAddressActivity target) {
    // The default source is the window's decor view, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchByAddressActivity_ViewBinding(SearchByAddressActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout; the
    // AsType form also checks the view's class.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.historySearch, "field 'historyLayout'", FlowLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hotSearch, "field 'hotLayout'", FlowLayout.class);
    // Fields declared as plain View use findRequiredView, which does no type check.
    target.tvSearch = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    target.ivDelete = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.llHistory = Utils.findRequiredView(source, R.id.llHistory, "field 'llHistory'");
    target.mRv = Utils.findRequiredViewAsType(source, R.id.searchRy, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRrsv = Utils.findRequiredViewAsType(source, R.id.rrsv, "field 'mRrsv'", RequestResultStatusView.class);
    target.rlResultView = Utils.findRequiredViewAsType(source, R.id.rlResultView, "field 'rlResultView'", RelativeLayout.class);
    target.historyView = Utils.findRequiredView(source, R.id.historyView, "field 'historyView'");
    target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // again.
    SearchByAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbind.
    target.editSearch = null;
    target.historyLayout = null;
    target.hotLayout = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.llHistory = null;
    target.mRv = null;
    target.mSrl = null;
    target.mRrsv = null;
    target.rlResultView = null;
    target.historyView = null;
    target.ivClose = null;
  }
}
