/*
 * When t_2.h accepts the argument, u_2.b is called on it and j() supplies the returned value.
 * Otherwise its t_2.e error is wrapped again.
 */
package com.ixrevan.sns.internal.fingerprint.tools;

import lh.r_2;
import lh.t_2;
import lh.u_2;

public final class ResultUtilsKt {
    public static final <V> Object unwrapResult(Object obj) {
        if (t_2.h(obj)) {
            u_2.b(obj);
            return (V) ((t_2) obj).j();
        }
        if (t_2.h(obj)) {
            throw new r_2();
        }
        return t_2.b(u_2.a(t_2.e(obj)));
    }
}
