// Stand-in for the coroutine intrinsics under their compiled short name; hands on to kotlin-stdlib.
package qh;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class b_2 {
    public static Object c() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
