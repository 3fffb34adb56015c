/*
 * Wires ClassificationAdmissionsActivity's annotated fields to its layout views. Clicks on the
 * school row, both stage tabs and the next button go to onViewClick through debounced listeners.
 * The clickable views are also kept in their own fields so unbind can detach their listeners after
 * clearing the activity's references.
 */
package com.zenrolin.bluelagoon.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

public class ClassificationAdmissionsActivity_ViewBinding implements Unbinder {
  private ClassificationAdmissionsActivity target;

  private View view7f080152;

  private View view7f080283;

  private View view7f080282;

  private View view7f080086;

  /**
   * Looks views up in the window's decor view, so the content view must already be set.
   */
  public ClassificationAdmissionsActivity_ViewBinding(ClassificationAdmissionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassificationAdmissionsActivity_ViewBinding(final ClassificationAdmissionsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so a layout
    // mismatch shows up at bind time.
    target.etClassifyName = Utils.findRequiredViewAsType(source, R.id.et_classify_name, "field 'etClassifyName'", EditText.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addr, "field 'llAddr' and method 'onViewClick'");
    target.llAddr = Utils.castView(view, R.id.ll_addr, "field 'llAddr'", LinearLayout.class);
    view7f080152 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify_wk, "field 'tvClassifyWk' and method 'onViewClick'");
    target.tvClassifyWk = Utils.castView(view, R.id.tv_classify_wk, "field 'tvClassifyWk'", TextView.class);
    view7f080283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify_lk, "field 'tvClassifyLk' and method 'onViewClick'");
    target.tvClassifyLk = Utils.castView(view, R.id.tv_classify_lk, "field 'tvClassifyLk'", TextView.class);
    view7f080282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view7f080086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassificationAdmissionsActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released; the listeners are removed next so
    // the views no longer hold this binding's callbacks.
    target.etClassifyName = null;
    target.tvSchool = null;
    target.llAddr = null;
    target.tvClassifyWk = null;
    target.tvClassifyLk = null;
    target.btnNext = null;

    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f080282.setOnClickListener(null);
    view7f080282 = null;
    view7f080086.setOnClickListener(null);
    view7f080086 = null;
  }
}
