/*
 * Writes a tagged message to the Android log at debug priority.
 */
package com.ixrevan.sns.core

import android.util.Log

object CoreLogger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
