/*
 * Looks up DetectionActivity's two test images and its report link in the given view tree and
 * writes them into its fields; unbind nulls those fields and can run only once.
 */
package com.zenrolin.bluelagoon.ui.detection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

public class DetectionActivity_ViewBinding implements Unbinder {
    private DetectionActivity target;

    public DetectionActivity_ViewBinding(DetectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetectionActivity_ViewBinding(DetectionActivity target, View source) {
        this.target = target;

        target.ivCharacter = Utils.findRequiredViewAsType(source, R.id.ivCharacter, "field 'ivCharacter'", ImageView.class);
        // tvInterest is looked up as an ImageView, matching its field type.
        target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tvInterest, "field 'tvInterest'", ImageView.class);
        target.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
    }

    @Override
    public void unbind() {
        DetectionActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCharacter = null;
        target.tvInterest = null;
        target.tvLook = null;
    }
}
