// Stand-in for kotlin.ResultKt under its compiled short name; hands on to kotlin-stdlib.
package lh;

import kotlin.ResultKt;

public final class u_2 {
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
