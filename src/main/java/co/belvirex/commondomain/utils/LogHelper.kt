/*
 * Writes to Android's Log. logError passes the throwable on, so its stack trace is logged, while
 * logInfo writes the message alone.
 */
package co.belvirex.commondomain.utils

import android.util.Log
import co.belvirex.utilities.LogHelperInterface

object LogHelper : LogHelperInterface {

    /**
     * Log tag of any object: its class's simple name.
     */
    val Any.TAG: String
        get() = this::class.java.simpleName

    override fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }
}
