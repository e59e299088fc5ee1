/*
 * Writes a tagged message to the Android log at debug priority.
 */
package com.ixrevan.sns.prooface

import android.util.Log

object ProofaceLogger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
