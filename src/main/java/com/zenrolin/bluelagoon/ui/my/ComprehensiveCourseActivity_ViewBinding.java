/*
 * Binds the two views that ComprehensiveCourseActivity declares with @BindView, looking each one
 * up by id in the given root and casting it to the field's type. unbind clears both fields and the
 * stored target.
 */
package com.zenrolin.bluelagoon.ui.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.weight.CircularProgressView;

public class ComprehensiveCourseActivity_ViewBinding implements Unbinder {
  private ComprehensiveCourseActivity target;

  public ComprehensiveCourseActivity_ViewBinding(ComprehensiveCourseActivity target) {
    // With no explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ComprehensiveCourseActivity_ViewBinding(ComprehensiveCourseActivity target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", CircularProgressView.class);
    target.ryCourse = Utils.findRequiredViewAsType(source, R.id.ryCourse, "field 'ryCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComprehensiveCourseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.ryCourse = null;
  }
}
