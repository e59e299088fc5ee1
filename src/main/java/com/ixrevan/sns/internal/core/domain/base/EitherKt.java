/*
 * Folds an Either value by running exactly one of two suspending handlers with the given
 * continuation. The handler is chosen by isRight first, then isLeft.
 */
package com.ixrevan.sns.internal.core.domain.base;

import com.ixrevan.sns.internal.core.domain.base.Either;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class EitherKt {
    // Runs the suspending handler that matches the side of the value; passes a suspension marker through.
    public static final <L, R> Object foldSuspend(Either<? extends L, ? extends R> either, Function2<? super L, ? super Continuation<? super Unit>, ? extends Object> onLeft, Function2<? super R, ? super Continuation<? super Unit>, ? extends Object> onRight, Continuation<? super Unit> continuation) {
        if (either.isRight()) {
            Object invoke = onRight.invoke((R) ((Either.Right) either).getValue(), continuation);
            // A result equal to COROUTINE_SUSPENDED is passed back unchanged so the caller can see
            // the marker. Any other handler result is replaced by Unit.INSTANCE.
            return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
        }
        if (either.isLeft()) {
            Object invoke2 = onLeft.invoke((L) ((Either.Left) either).getValue(), continuation);
            return invoke2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke2 : Unit.INSTANCE;
        }
        // A value that reports neither side reaches here without calling either handler.
        return Unit.INSTANCE;
    }
}
