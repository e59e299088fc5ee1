/*
 * Builds a signal name key by running the text through fi.n_2.G with a space and an underscore,
 * then lowercasing it. normalize only forwards to toSnakeCase.
 */
package com.ixrevan.sns.internal.fingerprint.fingerprintingsignals;

import java.util.Locale;

public final class SignalNames {
    public static final String normalize(String str) {
        return toSnakeCase(str);
    }

    public static final String toSnakeCase(String str) {
        String replaced = fi.n_2.G(str, " ", "_", false, 4, null);
        Locale locale = Locale.ROOT;
        return replaced.toLowerCase(locale);
    }
}
