/*
 * Finds the thirteen views ReportDetailActivity binds with @BindView and assigns them to its
 * fields, and unbind sets the same thirteen fields back to null. Each lookup checks both that the
 * view is present and that it has the right type, so a layout without one of these ids, or with a
 * different view class there, fails at binding time rather than later, when bindData writes to it.
 */
package com.zenrolin.bluelagoon.ui.detection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrolin.bluelagoon.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReportDetailActivity_ViewBinding implements Unbinder {
    private ReportDetailActivity target;

    public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
        // The default source is the window's decor view, so the views must already be in the
        // content layout when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ReportDetailActivity_ViewBinding(ReportDetailActivity target, View source) {
        this.target = target;

        // The avatar is bound as a CircleImageView, the view Glide later loads into.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
        target.ivCaifu = Utils.findRequiredViewAsType(source, R.id.iv_caifu, "field 'ivCaifu'", ImageView.class);
        target.tvCaiFu = Utils.findRequiredViewAsType(source, R.id.tvCaiFu, "field 'tvCaiFu'", TextView.class);
        target.ivBoss = Utils.findRequiredViewAsType(source, R.id.iv_boss, "field 'ivBoss'", ImageView.class);
        target.tvBoss = Utils.findRequiredViewAsType(source, R.id.tvBoss, "field 'tvBoss'", TextView.class);
        // The two row containers that bindData appends majors and colleges to.
        target.llMajor = Utils.findRequiredViewAsType(source, R.id.llMajor, "field 'llMajor'", LinearLayout.class);
        target.llSchool = Utils.findRequiredViewAsType(source, R.id.llSchool, "field 'llSchool'", LinearLayout.class);
        target.tvCharacterType = Utils.findRequiredViewAsType(source, R.id.tvCharacterType, "field 'tvCharacterType'", TextView.class);
        target.tvCharacterContent = Utils.findRequiredViewAsType(source, R.id.tvCharacterContent, "field 'tvCharacterContent'", TextView.class);
        target.tvInterestType = Utils.findRequiredViewAsType(source, R.id.tvInterestType, "field 'tvInterestType'", TextView.class);
        target.tvInterestContent = Utils.findRequiredViewAsType(source, R.id.tvInterestContent, "field 'tvInterestContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportDetailActivity target = this.target;
        // Guards against a second unbind; target is cleared first, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.ivAvatar = null;
        target.tvUserName = null;
        target.tvGender = null;
        target.ivCaifu = null;
        target.tvCaiFu = null;
        target.ivBoss = null;
        target.tvBoss = null;
        target.llMajor = null;
        target.llSchool = null;
        target.tvCharacterType = null;
        target.tvCharacterContent = null;
        target.tvInterestType = null;
        target.tvInterestContent = null;
    }
}
