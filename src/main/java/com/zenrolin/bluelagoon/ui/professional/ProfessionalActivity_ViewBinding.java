/*
 * Binds the RecyclerView with id ProfessionalRy into ProfessionalActivity, searching the window's
 * decor view unless a root is given, and nulls it on unbind.
 */
package com.zenrolin.bluelagoon.ui.professional;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

public class ProfessionalActivity_ViewBinding implements Unbinder {
  private ProfessionalActivity target;

  public ProfessionalActivity_ViewBinding(ProfessionalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfessionalActivity_ViewBinding(ProfessionalActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException if the layout has no RecyclerView with this id.
    target.ProfessionalRy = Utils.findRequiredViewAsType(source, R.id.ProfessionalRy, "field 'ProfessionalRy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfessionalActivity target = this.target;
    // Unbinding twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ProfessionalRy = null;
  }
}
