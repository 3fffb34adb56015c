/*
 * Binds the ryList RecyclerView of AdmissionListActivity into its recyclerView field and clears it
 * again on unbind.
 */
package com.zenrolin.bluelagoon.ui.admissionplan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

public class AdmissionListActivity_ViewBinding implements Unbinder {
  private AdmissionListActivity target;

  public AdmissionListActivity_ViewBinding(AdmissionListActivity target) {
    // Looks the view up under the window's decor view, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdmissionListActivity_ViewBinding(AdmissionListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ryList, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdmissionListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
