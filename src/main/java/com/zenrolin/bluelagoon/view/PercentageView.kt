/*
 * Custom LinearLayout that shows two ratio rows, arts versus science and female versus male. Each
 * row has two labelled counts above two images whose widths are weighted by those counts. Every
 * constructor inflates layout_percentage_view into itself and caches the eight child views.
 * setData then parses each ratio string from the model, or falls back to zeros, and setImage turns
 * the two counts into layout weights.
 */
package com.zenrolin.bluelagoon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talrinex.common.util.ScreenUtils
import com.talrinex.data.model.ProfessionalDetailModel
import com.zenrolin.bluelagoon.R

class PercentageView : LinearLayout {

    /**
     * Cached by initView; setData dereferences these with !!, so the layout must contain every one
     * of these ids.
     */
    private var per_wk_tv: TextView? = null
    private var per_lk_tv: TextView? = null
    private var per_nan_tv: TextView? = null
    private var per_nv_tv: TextView? = null

    private var per_w_left: ImageView? = null
    private var per_l_right: ImageView? = null
    private var per_nan_left: ImageView? = null
    private var per_nv_right: ImageView? = null

    constructor(context: Context) : super(context) {
        initView(context)

    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        //初始化布局内部的内容展示 能够id进行查找内部的资源
        val layoutView = LayoutInflater.from(context)?.inflate(R.layout.layout_percentage_view, this, true)
        per_wk_tv = layoutView?.findViewById(R.id.per_wk_tv)
        per_lk_tv = layoutView?.findViewById(R.id.per_lk_tv)
        per_nan_tv = layoutView?.findViewById(R.id.per_nan_tv)
        per_nv_tv = layoutView?.findViewById(R.id.per_nv_tv)

        per_w_left = layoutView?.findViewById(R.id.per_w_left)
        per_l_right = layoutView?.findViewById(R.id.per_l_right)
        per_nan_left = layoutView?.findViewById(R.id.per_nan_left)
        per_nv_right = layoutView?.findViewById(R.id.per_nv_right)
    }

    //设置展示的数据
    fun setData(context: Context, info: ProfessionalDetailModel) {
        // Each row is handled on its own: a null ratio gives zero labels and an even 1:1 bar split
        // instead.
        if (info.artsSciencesRatio != null) {
            setView(context, 0, info.artsSciencesRatio, per_wk_tv!!, per_lk_tv!!, per_w_left!!, per_l_right!!)
        } else {
            setDeofulView(context, 0, per_wk_tv!!, per_lk_tv!!, per_w_left!!, per_l_right!!)
        }

        if (info.sexRatio != null) {
            setView(context, 1, info.sexRatio, per_nan_tv!!, per_nv_tv!!, per_nan_left!!, per_nv_right!!)
        } else {
            setDeofulView(context, 1, per_nan_tv!!, per_nv_tv!!, per_nan_left!!, per_nv_right!!)
        }
    }

    /**
     *   type  0是文理科 1是男女
     *   pers   占比
     *   tvleft  文科 女生
     *   tvright  理科  男生
     */
    private fun setView(context: Context, type: Int, pers: String?, tvleft: TextView?, tvright: TextView?, ivleft: ImageView?, ivright: ImageView?) {
        if (pers == null) {
            return
        }

        // Expects two whole numbers as "left,right". For example, "3,7" gives 文科：3 and 理科：7 with
        // bar weights 3 and 7, so the left image takes 30% of the row. Non-numeric parts throw
        // NumberFormatException, and a string without a comma leaves the views unchanged.
        if (pers.contains(",")) {
            var left = pers.split(",")[0].toInt()

            var right = pers.split(",")[1].toInt()

            //左右占比
            var leftf = if (left + right != 0) left / (left + right) else 0

            var rightf = if (left + right != 0) right / (left + right) else 0

            if (tvleft != null) {
                tvleft.text = if (type == 0) "文科：$left" else "女生：$left"
            }

            if (tvright != null) {
                tvright.text = if (type == 0) "理科：$right" else "男生：$right"
            }
            //根据百分比设置图片的占比
            setImage(context, left, right, ivleft, ivright)
        }
    }

    /**
     * Shows zero counts but gives both images weight 1, so the bar splits evenly.
     */
    private fun setDeofulView(context: Context, type: Int, tvleft: TextView?, tvright: TextView?, ivleft: ImageView?, ivright: ImageView?) {

        if (tvleft != null) {
            tvleft.text = if (type == 0) "文科：0" else "女生：0"
        }

        if (tvright != null) {
            tvright.text = if (type == 0) "理科：0" else "男生：0"
        }
        //根据百分比设置图片的占比
        setImage(context, 1, 1, ivleft, ivright)
    }

    /**
     * Both images get a zero width and a weight equal to their count, so LinearLayout divides the
     * row width in the ratio left:right. The height comes from ScreenUtils.dp2px(24f).
     */
    private fun setImage(context: Context, left: Int, right: Int, ivleft: ImageView?, ivright: ImageView?) {
        var layout1 = LayoutParams(0, ScreenUtils.dp2px(24f))
        layout1.weight = left.toFloat()
        if (ivleft != null) {
            ivleft.layoutParams = layout1
        }

        // When only one side is positive, that side's image is swapped to its full-bar drawable.
        // For example, 0,5 switches the right image to ic_blue_right_all.
        if (left == 0 && right > 0 && ivright != null) {
            ivright.setImageResource(R.drawable.ic_blue_right_all)
        }

        if (right == 0 && left > 0 && ivleft != null) {
            ivleft.setImageResource(R.drawable.ic_red_left_all)
        }

        var layout2 = LayoutParams(0, ScreenUtils.dp2px(24f))
        layout2.weight = right.toFloat()
        if (ivright != null) {
            ivright.layoutParams = layout2
        }

    }

}
