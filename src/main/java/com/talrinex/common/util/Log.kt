/*
 * Debug-only logging extension for any object that tags each message with the caller's simple
 * class name.
 */
package com.talrinex.common.util

import com.talrinex.common.Config

/**
 * 打印日志 提供扩展方法在debug模式下输出日志
 *
 * @Description: LogUtil
 */
inline fun Any.log(msg: String?, level: Int = 1, tag: String = this::class.java.simpleName) {
    if (Config.DEBUG && msg != null) {
        // Levels 0 to 4 pick d, i, w, e and a; any other value uses v.
        when (level) {
            0 -> Ll.d(tag, msg)
            1 -> Ll.i(tag, msg)
            2 -> Ll.w(tag, msg)
            3 -> Ll.e(tag, msg)
            4 -> Ll.a(tag, msg)
            else -> Ll.v(tag, msg)
        }
    }
}
