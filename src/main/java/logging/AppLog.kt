/*
 * Forwards debug, warning and error messages, each with an optional throwable, to the matching
 * android.util.Log level under the caller's tag.
 */
package logging

import android.util.Log

/**
 * The app's logger over android.util.Log. AppLogger is the same logger under the name that the
 * location service uses.
 */
object AppLog {
    fun debug(tag: String, message: String, throwable: Throwable? = null) {
        Log.d(tag, message, throwable)
    }

    fun warn(tag: String, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}

typealias AppLogger = AppLog
