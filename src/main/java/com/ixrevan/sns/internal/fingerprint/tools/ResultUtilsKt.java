/*
 * When t_2.h accepts the argument, ResultKt.throwOnFailure is called on it and j() supplies the
 * returned value.
 * Otherwise its t_2.e error is wrapped again.
 */
package com.ixrevan.sns.internal.fingerprint.tools;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

import lh.t_2;

public final class ResultUtilsKt {
    public static final <V> Object unwrapResult(Object obj) {
        if (t_2.h(obj)) {
            ResultKt.throwOnFailure(obj);
            return (V) ((t_2) obj).j();
        }
        if (t_2.h(obj)) {
            throw new NoWhenBranchMatchedException();
        }
        return t_2.b(ResultKt.createFailure(t_2.e(obj)));
    }
}
