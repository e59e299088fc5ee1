/*
 * Bridges a callback-style fingerprint result into a suspended coroutine. It logs the size of the
 * map and then resumes the continuation with it.
 */
package com.ixrevan.sns.internal.prooface.presentation

import com.ixrevan.log.logger.log
import com.ixrevan.sns.internal.log.LogLevel

import kotlin.coroutines.Continuation

internal class FingerprintCallback(
    private val continuation: Continuation<Map<String, String>>,
) : (Map<String, String>) -> Unit {

    override fun invoke(fingerprint: Map<String, String>) {
        LogLevel.DEBUG.log("Fingerprinter", "Fingerprint size: ${fingerprint.size}")
        // A continuation resumes at most once, so a second call to this callback fails.
        continuation.resumeWith(Result.success(fingerprint))
    }
}
