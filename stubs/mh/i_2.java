// Stand-in for kotlin.collections.ArraysKt under its compiled short name; hands on to kotlin-stdlib.
package mh;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class i_2 {
    public static <T> List<T> v(T[] array) {
        return ArraysKt.toList(array);
    }
}
