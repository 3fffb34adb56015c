/*
 * Connects the professional-school fragment to its layout. The constructor looks up four views in
 * the given root by id and assigns them to the fragment's fields, and unbind clears them again.
 */
package com.zenrolin.bluelagoon.ui.professional;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.zenrolin.bluelagoon.R;

public class ProfessionalSchoolFragment_ViewBinding implements Unbinder {
  private ProfessionalSchoolFragment target;

  /**
   * Each required lookup throws if its id is missing from source. The typed lookups also throw if
   * the view is not of the named class, so the layout must hold all four views.
   */
  public ProfessionalSchoolFragment_ViewBinding(ProfessionalSchoolFragment target, View source) {
    this.target = target;

    target.schoolRy = Utils.findRequiredViewAsType(source, R.id.schoolRy, "field 'schoolRy'", RecyclerView.class);
    target.layoutVip = Utils.findRequiredView(source, R.id.layout_vip, "field 'layoutVip'");
    target.tvToVip = Utils.findRequiredViewAsType(source, R.id.tvToVip, "field 'tvToVip'", TextView.class);
    target.ivBlure = Utils.findRequiredViewAsType(source, R.id.iv_blure, "field 'ivBlure'", RealtimeBlurView.class);
  }

  @Override
  public void unbind() {
    ProfessionalSchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolRy = null;
    target.layoutVip = null;
    target.tvToVip = null;
    target.ivBlure = null;
  }
}
