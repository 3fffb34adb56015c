/*
 * Binds SchoolImgActivity's image RecyclerView from the window's decor view or a given root, and
 * nulls it on the one allowed unbind.
 */
package com.zenrolin.bluelagoon.ui.schooldetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

public class SchoolImgActivity_ViewBinding implements Unbinder {
  private SchoolImgActivity target;

  @UiThread
  public SchoolImgActivity_ViewBinding(SchoolImgActivity target) {
    // The decor view contains imgRy only once the activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolImgActivity_ViewBinding(SchoolImgActivity target, View source) {
    this.target = target;

    target.imgRy = Utils.findRequiredViewAsType(source, R.id.imgRy, "field 'imgRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRy = null;
  }
}
