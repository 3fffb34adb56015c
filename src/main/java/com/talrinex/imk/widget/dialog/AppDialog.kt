/*
 * Base dialog whose onCreate sizes and places the window from overridable hooks, then inflates the
 * subclass layout and runs initView followed by initEvent. By default the window wraps its content
 * and is centered.
 */
package com.talrinex.imk.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.talrinex.util.R

abstract class AppDialog(context: Context, themeResId: Int = R.style.SimpleDialog) : Dialog(context, themeResId) {

    /**
     * Simple class name of the hosting context, for example the activity's class name.
     */
    protected val contextTag: String
        get() = context.javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window attributes are applied before super.onCreate and setContentView, so the content
        // is attached to an already sized window.
        initFrame()
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        initView()
        initEvent()
    }

    private fun initFrame() {
        val window = window!!
        val lp = window.attributes
        lp.width = if (fullWindowWidth()) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = if (fullWindowHeight()) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = dialogGravity()
        window.attributes = lp
    }

    protected fun getString(stringId: Int): String {
        return context.getString(stringId)
    }

    @LayoutRes
    protected abstract fun getLayout(): Int

    protected open fun fullWindowWidth() = false
    protected open fun fullWindowHeight() = false
    protected open fun dialogGravity() = Gravity.CENTER
    protected open fun initView() {}

    protected open fun initEvent() {}
}
