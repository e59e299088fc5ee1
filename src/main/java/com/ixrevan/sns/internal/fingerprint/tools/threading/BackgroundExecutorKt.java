/*
 * Hands a task to the shared BackgroundExecutor and reports only whether handing it over
 * succeeded.
 */
package com.ixrevan.sns.internal.fingerprint.tools.threading;

import lh.j0_2;
import lh.t_2;
import lh.u_2;

import wh.a_2;

public final class BackgroundExecutorKt {
    public static final void runBlock(a_2 task) {
        task.invoke();
    }

    public static final Object runInBackground(final a_2<j0_2> task) {
        try {
            t_2.a_2 companion = t_2.b;
            BackgroundExecutor.getExecutor().submit(new Runnable() {
                @Override
                public final void run() {
                    BackgroundExecutorKt.runBlock(task);
                }
            });
            // This result means only that submit returned. Whatever the task later throws is not
            // reflected here.
            return t_2.b(j0_2.a);
        } catch (Throwable th) {
            t_2.a_2 companion = t_2.b;
            // A submit that throws is caught and returned wrapped through u_2.a instead of
            // propagating.
            return t_2.b(u_2.a(th));
        }
    }
}
