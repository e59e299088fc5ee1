// Stand-in for kotlin.text.StringsKt under its compiled short name; hands on to kotlin-stdlib.
package fi;

import kotlin.text.StringsKt;

public final class n_2 {
    // replace with Kotlin's default-argument mask: bit 4 leaves ignoreCase at its default, false.
    public static String G(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean z(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
