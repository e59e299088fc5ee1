/*
 * Builds a signal name key by running the text through replace with a space and an underscore,
 * then lowercasing it. normalize only forwards to toSnakeCase.
 */
package com.ixrevan.sns.internal.fingerprint.fingerprintingsignals;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class SignalNames {
    public static final String normalize(String str) {
        return toSnakeCase(str);
    }

    public static final String toSnakeCase(String str) {
        String replaced = StringsKt.replace(str, " ", "_", false);
        Locale locale = Locale.ROOT;
        return replaced.toLowerCase(locale);
    }
}
