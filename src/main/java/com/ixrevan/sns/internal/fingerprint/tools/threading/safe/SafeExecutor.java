/*
 * Runs a task on the shared background executor with a deadline and returns a wrapped value or
 * error instead of throwing. The caller blocks in Future.get while a worker runs runTracked.
 * runTracked reports start and finish to ExecutionTracker and stores its own thread in an
 * AtomicReference shared with the caller. The timeout path uses that shared reference to attach
 * the worker's stack trace. The tracker is reset beforehand whenever needsReset says so.
 */
package com.ixrevan.sns.internal.fingerprint.tools.threading.safe;

import com.ixrevan.sns.internal.fingerprint.tools.threading.BackgroundExecutor;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import lh.t_2;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function0;

public final class SafeExecutor {
    /**
     * Runs the task on the background executor and waits for it at most the given number of milliseconds.
     * A timeout fails with the worker thread's stack trace; on any failure the task is cancelled.
     */
    public static final <T> Object runWithTimeout(final long timeoutMillis, final Function0<? extends T> task) {
        Object submitted;
        Object result;
        // The worker sets this in runTracked; if the task has not started yet, it is still null
        // and the timeout exception carries no stack trace.
        final AtomicReference atomicReference = new AtomicReference(null);
        ExecutionTracker tracker = ExecutionTracker.INSTANCE;
        if (tracker.needsReset()) {
            tracker.reset();
        }
        try {
            submitted = t_2.b(BackgroundExecutor.getExecutor().submit(() -> runTracked(atomicReference, task)));
        } catch (Throwable th) {
            submitted = t_2.b(ResultKt.createFailure(th));
        }
        Throwable submitError = t_2.e(submitted);
        // A failed submit returns at once, before any wait or cancel, since there is no Future to
        // use.
        if (submitError != null) {
            return t_2.b(ResultKt.createFailure(submitError));
        }
        Future future = (Future) submitted;
        try {
            // Blocks for at most timeoutMillis. With the default 1000, a task needing 1500 ms ends
            // here with a TimeoutException.
            result = t_2.b(future.get(timeoutMillis, TimeUnit.MILLISECONDS));
        } catch (Throwable th2) {
            result = t_2.b(ResultKt.createFailure(th2));
        }
        Throwable error = t_2.e(result);
        if (error != null) {
            try {
                // Only a timeout is converted. Other errors are rethrown unchanged and caught just
                // below, so both leave as a wrapped error.
                if (error instanceof TimeoutException) {
                    TimeoutException timeoutException = (TimeoutException) error;
                    Thread thread = (Thread) atomicReference.get();
                    throw new ExecutionTimeoutException(timeoutException, thread != null ? ArraysKt.toList(thread.getStackTrace()) : null);
                }
                throw error;
            } catch (Throwable th3) {
                result = t_2.b(ResultKt.createFailure(th3));
            }
        }
        // Cancel with interruption runs after any failure, not only a timeout, and an error from
        // cancel itself is swallowed.
        if (t_2.e(result) != null) {
            try {
                t_2.b(Boolean.valueOf(future.cancel(true)));
            } catch (Throwable th4) {
                t_2.b(ResultKt.createFailure(th4));
            }
        }
        return result;
    }

    public static Object runWithTimeout$default(long timeoutMillis, Function0 task, int mask, Object marker) {
        // Bit 1 of mask selects the default: mask 1 uses 1000 ms whatever timeoutMillis holds,
        // while mask 0 keeps the passed value.
        if ((mask & 1) != 0) {
            timeoutMillis = 1000;
        }
        return runWithTimeout(timeoutMillis, task);
    }

    public static final Object runTracked(AtomicReference reference, Function0 task) {
        ExecutionTracker tracker = ExecutionTracker.INSTANCE;
        tracker.onTaskStarted();
        reference.set(Thread.currentThread());
        Object value;
        try {
            value = task.invoke();
        } catch (Throwable th) {
            ExecutionTracker.INSTANCE.onTaskFinished();
            throw th;
        }
        tracker.onTaskFinished();
        return value;
    }
}
