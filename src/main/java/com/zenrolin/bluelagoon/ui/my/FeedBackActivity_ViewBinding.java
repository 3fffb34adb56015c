/*
 * Binds FeedBackActivity's content field, email field and submit view by id from the given root,
 * casting each one to its declared type. unbind nulls all three fields and the stored target.
 */
package com.zenrolin.bluelagoon.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Falls back to the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.commit = null;
    target.edtEmail = null;
  }
}
