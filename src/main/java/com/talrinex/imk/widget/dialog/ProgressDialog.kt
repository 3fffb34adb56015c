/*
 * Dialog showing dialog_progress inside AppDialog's default wrap-content, centered window.
 */
package com.talrinex.imk.widget.dialog

import android.content.Context
import com.talrinex.util.R

class ProgressDialog(context: Context) : AppDialog(context) {

    override fun getLayout() = R.layout.dialog_progress

    override fun initView() {
        super.initView()
    }

    fun playAnimation() {
    }

    fun cancelAnimation() {
    }
}
