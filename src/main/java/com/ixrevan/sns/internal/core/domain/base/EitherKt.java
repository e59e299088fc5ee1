/*
 * Folds an Either value by running exactly one of two suspending handlers with the given
 * continuation. The handler is chosen by isRight first, then isLeft.
 */
package com.ixrevan.sns.internal.core.domain.base;

import com.ixrevan.sns.internal.core.domain.base.Either;

import lh.j0_2;

import ph.d_2;
import qh.b_2;
import wh.p_2;

public final class EitherKt {
    // Runs the suspending handler that matches the side of the value; passes a suspension marker through.
    public static final <L, R> Object foldSuspend(Either<? extends L, ? extends R> either, p_2<? super L, ? super d_2<? super j0_2>, ? extends Object> onLeft, p_2<? super R, ? super d_2<? super j0_2>, ? extends Object> onRight, d_2<? super j0_2> continuation) {
        if (either.isRight()) {
            Object invoke = onRight.invoke((R) ((Either.Right) either).getValue(), continuation);
            // A result equal to b_2.c() is passed back unchanged so the caller can see the marker.
            // Any other handler result is replaced by j0_2.a.
            return invoke == b_2.c() ? invoke : j0_2.a;
        }
        if (either.isLeft()) {
            Object invoke2 = onLeft.invoke((L) ((Either.Left) either).getValue(), continuation);
            return invoke2 == b_2.c() ? invoke2 : j0_2.a;
        }
        // A value that reports neither side reaches here without calling either handler.
        return j0_2.a;
    }
}
