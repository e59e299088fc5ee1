// Stand-in for kotlin.Result under its compiled short name, as Java cannot call Result's own
// members under their mangled names: a success is the value itself, a failure is kotlin-stdlib's
// failure holder, and an instance boxes one result.
package lh;

import kotlin.Result;

public final class t_2 {
    private final Object value;

    public t_2(Object value) {
        this.value = value;
    }

    public static Object b(Object value) {
        return value;
    }

    public static Throwable e(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static boolean h(Object result) {
        return !(result instanceof Result.Failure);
    }

    public final Object j() {
        return value;
    }
}
