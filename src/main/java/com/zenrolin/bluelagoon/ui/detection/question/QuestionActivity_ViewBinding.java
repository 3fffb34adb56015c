/*
 * Butter Knife binding for QuestionActivity. It finds five required views, by id, under the given
 * root and assigns them to the activity's package-visible fields. unbind sets those fields back to
 * null and drops the link to the activity.
 */
package com.zenrolin.bluelagoon.ui.detection.question;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // With no root given, views are searched under the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.questionRy, "field 'recyclerView'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvCommitPaper = Utils.findRequiredView(source, R.id.tvCommitPaper, "field 'tvCommitPaper'");
    target.llCommit = Utils.findRequiredView(source, R.id.llCommit, "field 'llCommit'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNum = null;
    target.tvCommitPaper = null;
    target.llCommit = null;
    target.progressBar = null;
  }
}
