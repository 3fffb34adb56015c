/*
 * Binds SchoolProfileFragment's image list, description, website, phone and "more images" views
 * from the fragment's root view. Each lookup is required and throws if its id is missing. unbind
 * nulls the fields and can run only once.
 */
package com.zenrolin.bluelagoon.ui.schooldetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.weight.ShowMoreTextView;

public class SchoolProfileFragment_ViewBinding implements Unbinder {
  private SchoolProfileFragment target;

  @UiThread
  public SchoolProfileFragment_ViewBinding(SchoolProfileFragment target, View source) {
    this.target = target;

    target.imgRy = Utils.findRequiredViewAsType(source, R.id.imgRy, "field 'imgRy'", RecyclerView.class);
    // The lookup is typed as the project's ShowMoreTextView, so a plain TextView under this id
    // fails with the field name in the error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", ShowMoreTextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tvWebsite, "field 'tvWebsite'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tvContactPhone, "field 'tvContactPhone'", TextView.class);
    // tvMoreImg only needs to exist; it is bound as a plain View and used only for its click
    // listener.
    target.tvMoreImg = Utils.findRequiredView(source, R.id.tvMoreImg, "field 'tvMoreImg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolProfileFragment target = this.target;
    // Throws if unbind already ran, because the target was cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRy = null;
    target.tvContent = null;
    target.tvWebsite = null;
    target.tvContactPhone = null;
    target.tvMoreImg = null;
  }
}
