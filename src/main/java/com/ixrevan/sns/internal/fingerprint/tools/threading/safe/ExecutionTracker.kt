package com.ixrevan.sns.internal.fingerprint.tools.threading.safe

import com.ixrevan.sns.internal.fingerprint.tools.threading.BackgroundExecutor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException

/**
 * Counts the tasks started and not finished on the shared executor, by worker thread. Once they
 * hold every thread (tasks hung past their timeout), the executor needs a reset.
 */
object ExecutionTracker {
    private val running = ConcurrentHashMap.newKeySet<Thread>()

    fun needsReset(): Boolean = running.size >= BackgroundExecutor.THREAD_COUNT

    /** Gives BackgroundExecutor a fresh executor and clears the count. */
    fun reset() {
        BackgroundExecutor.renew()
        running.clear()
    }

    fun onTaskStarted() {
        running.add(Thread.currentThread())
    }

    fun onTaskFinished() {
        running.remove(Thread.currentThread())
    }
}

/** A task ran past its deadline; workerStack is the worker's stack then, null if it had not started. */
class ExecutionTimeoutException(
    timeout: TimeoutException,
    val workerStack: List<StackTraceElement>?,
) : Exception("Task did not finish in time", timeout)
