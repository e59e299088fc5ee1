/*
 * Hands a task to the shared BackgroundExecutor and reports only whether handing it over
 * succeeded.
 */
package com.ixrevan.sns.internal.fingerprint.tools.threading;

import lh.t_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackgroundExecutorKt {
    public static final void runBlock(Function0 task) {
        task.invoke();
    }

    public static final Object runInBackground(final Function0<Unit> task) {
        try {
            BackgroundExecutor.getExecutor().submit(new Runnable() {
                @Override
                public final void run() {
                    BackgroundExecutorKt.runBlock(task);
                }
            });
            // This result means only that submit returned. Whatever the task later throws is not
            // reflected here.
            return t_2.b(Unit.INSTANCE);
        } catch (Throwable th) {
            // A submit that throws is caught and returned wrapped as a failure instead of
            // propagating.
            return t_2.b(ResultKt.createFailure(th));
        }
    }
}
