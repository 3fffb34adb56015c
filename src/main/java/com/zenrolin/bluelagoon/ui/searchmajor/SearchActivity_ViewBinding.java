/*
 * Binds SearchActivity's @BindView fields by looking up each id under a root view and assigning
 * the result, and clears them again on unbind. The single-argument constructor uses the activity
 * window's decor view as that root. findRequiredViewAsType also checks the view's class, and the
 * quoted field name appears in the error if an id is missing or has the wrong type. unbind sets
 * the stored target to null before clearing the fields, so a second call throws
 * IllegalStateException instead of running again.
 */
package com.zenrolin.bluelagoon.ui.searchmajor;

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

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.historySearch, "field 'historyLayout'", FlowLayout.class);
        target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hotSearch, "field 'hotLayout'", FlowLayout.class);
        // Fields declared as plain View are looked up without a class check.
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
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null removes the activity's references to the view tree.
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
