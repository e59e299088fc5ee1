/*
 * Tests the fingerprint tools: signal-name normalising, SignalFactory, unwrapResult's flattening,
 * and the threading layer. runInBackground and SafeExecutor.runWithTimeout run work on
 * BackgroundExecutor's shared pool. When the pool refuses a task, the task throws or a deadline
 * passes, they return a failure instead of throwing. Tests that shut the pool or hang its threads
 * rely on ExecutionTracker.reset() to leave a fresh executor for the rest.
 */
package com.ixrevan.sns.internal.fingerprint

import com.ixrevan.sns.internal.fingerprint.fingerprintingsignals.Signal
import com.ixrevan.sns.internal.fingerprint.fingerprintingsignals.SignalNames
import com.ixrevan.sns.internal.fingerprint.tools.ResultUtilsKt
import com.ixrevan.sns.internal.fingerprint.tools.SignalFactory
import com.ixrevan.sns.internal.fingerprint.tools.threading.BackgroundExecutor
import com.ixrevan.sns.internal.fingerprint.tools.threading.BackgroundExecutorKt
import com.ixrevan.sns.internal.fingerprint.tools.threading.safe.ExecutionTimeoutException
import com.ixrevan.sns.internal.fingerprint.tools.threading.safe.SafeExecutor
import lh.t_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class FingerprintToolsTest {

    @Test
    fun signalNameIsSnakeCase() {
        // Spaces become underscores and letters lowercase: "Screen Width" gives "screen_width".
        assertEquals("screen_width", SignalNames.normalize("Screen Width"))
    }

    @Test
    fun signalFactoryReturnsWhatTheFactoryMakes() {
        val signal = object : Signal<Int> {}
        assertSame(signal, SignalFactory.instance.create { signal })
    }

    @Test
    fun unwrapResultFlattensNestedResults() {
        val failure = SafeExecutor.runWithTimeout(1000) { throw IllegalStateException("no sensor") }
        val error = t_2.e(failure)!!
        // A success unwraps to its value, and a failure, nested or not, unwraps to the same error
        // object.
        assertEquals("42", ResultUtilsKt.unwrapResult<String>(t_2("42")))
        assertSame(error, t_2.e(ResultUtilsKt.unwrapResult<String>(t_2(failure))))
        assertSame(error, t_2.e(ResultUtilsKt.unwrapResult<String>(failure)))
    }

    @Test
    fun runInBackgroundRunsOnSharedExecutor() {
        val ran = CountDownLatch(1)
        var thread: Thread? = null
        // The result comes back as Unit whether or not the task has run yet, so the latch is what
        // waits for it.
        val result = BackgroundExecutorKt.runInBackground { thread = Thread.currentThread(); ran.countDown() }
        assertSame(Unit, result)
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        // The name comes from BackgroundExecutor's thread factory, which shows the shared pool ran
        // the task.
        assertEquals("fingerprint-background", thread!!.name)
    }

    @Test
    fun refusedSubmitComesBackAsFailure() {
        // A shut-down pool refuses new tasks, so both calls must return failures rather than
        // throw.
        BackgroundExecutor.executor.shutdown()
        try {
            assertTrue(t_2.e(BackgroundExecutorKt.runInBackground { }) != null)
            assertTrue(t_2.e(SafeExecutor.runWithTimeout(100) { 1 }) != null)
        } finally {
            // reset swaps in a new executor; without it, every later test would meet the shut
            // pool.
            com.ixrevan.sns.internal.fingerprint.tools.threading.safe.ExecutionTracker.reset()
        }
    }

    @Test
    fun runWithTimeoutReturnsValueOrWrappedError() {
        assertEquals(5, SafeExecutor.runWithTimeout(1000) { 5 })
        val error = IllegalArgumentException("bad")
        val failure = t_2.e(SafeExecutor.runWithTimeout(1000) { throw error })
        // The failure carries the task's exception as its cause.
        assertSame(error, failure!!.cause)
    }

    @Test
    fun slowTaskTimesOutWithWorkerStackAndIsCancelled() {
        val interrupted = CountDownLatch(1)
        val started = System.nanoTime()
        // Runs with the default timeout; when the deadline passes the sleep is interrupted, which
        // counts down the latch.
        val failure = t_2.e(SafeExecutor.`runWithTimeout$default`(0, {
            try { Thread.sleep(10_000) } catch (e: InterruptedException) { interrupted.countDown() }
        }, 1, null))
        val waited = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started)
        assertTrue(failure is ExecutionTimeoutException)
        assertTrue(failure!!.cause is TimeoutException)
        // The worker's stack was captured while it slept, so a sleep frame appears in it.
        assertTrue((failure as ExecutionTimeoutException).workerStack!!.any { it.methodName == "sleep" })
        // The default deadline kept the caller waiting between one and five seconds.
        assertTrue(waited in 1000..5000)
        assertTrue(interrupted.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun hungTasksMakeTheNextCallResetTheExecutor() {
        val released = CountDownLatch(1)
        // Swallows interrupts and waits again until released, so a timeout cannot free its thread.
        val hang = {
            while (released.count > 0) try { released.await() } catch (ignored: InterruptedException) { }
        }
        try {
            // Four hung tasks, one per pool thread, each time out after 50 but keep their threads,
            // which fills ExecutionTracker's set.
            repeat(BackgroundExecutor.THREAD_COUNT) { SafeExecutor.runWithTimeout(50, hang) }
            Thread.sleep(100)
            // This passes only because the call sees needsReset and renews the pool, since the old
            // pool has no free thread.
            assertEquals("ok", SafeExecutor.runWithTimeout(1000) { "ok" })
        } finally {
            // Releasing the latch lets the hung threads of the old pool finish.
            released.countDown()
        }
    }
}
