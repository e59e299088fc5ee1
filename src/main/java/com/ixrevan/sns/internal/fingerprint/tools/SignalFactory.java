/*
 * Creates a Signal by invoking the supplied factory once through the shared instance, with no
 * caching or checks added.
 */
package com.ixrevan.sns.internal.fingerprint.tools;

import com.ixrevan.sns.internal.fingerprint.fingerprintingsignals.Signal;

import kotlin.jvm.functions.Function0;

public final class SignalFactory {
    public static final SignalFactory instance = new SignalFactory();

    public final <T extends Signal<?>> T create(Function0<? extends T> factory) {
        return factory.invoke();
    }
}
