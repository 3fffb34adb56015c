/*
 * Binds the three views of the base info tab into ProfessionalBaseInfoFragment and nulls them on
 * unbind. It has only the two-argument constructor, so the caller must pass the fragment's
 * inflated root view. Each lookup throws an IllegalStateException if its id is missing or the view
 * is not the expected type.
 */
package com.zenrolin.bluelagoon.ui.professional;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.weight.ShowMoreTextView;

public class ProfessionalBaseInfoFragment_ViewBinding implements Unbinder {
  private ProfessionalBaseInfoFragment target;

  public ProfessionalBaseInfoFragment_ViewBinding(ProfessionalBaseInfoFragment target, View source) {
    this.target = target;

    target.tvProfileInfo = Utils.findRequiredViewAsType(source, R.id.tv_profile_info, "field 'tvProfileInfo'", ShowMoreTextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tvProfession, "field 'tvProfession'", ShowMoreTextView.class);
  }

  @Override
  public void unbind() {
    ProfessionalBaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails the null check above.
    this.target = null;

    target.tvProfileInfo = null;
    target.mFrameLayout = null;
    target.tvProfession = null;
  }
}
