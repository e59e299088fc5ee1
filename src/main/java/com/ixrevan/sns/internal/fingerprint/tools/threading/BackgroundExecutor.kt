package com.ixrevan.sns.internal.fingerprint.tools.threading

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The shared executor of the fingerprint tasks: a fixed number of daemon threads. */
object BackgroundExecutor {
    const val THREAD_COUNT = 4

    @JvmStatic
    @Volatile
    var executor: ExecutorService = newExecutor()
        private set

    /** Replaces the executor; tasks still running on the old one finish there. */
    internal fun renew() {
        executor.shutdown()
        executor = newExecutor()
    }

    private fun newExecutor(): ExecutorService = Executors.newFixedThreadPool(THREAD_COUNT) { task ->
        Thread(task, "fingerprint-background").apply { isDaemon = true }
    }
}
