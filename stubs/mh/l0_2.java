// Stand-in for kotlin.collections.MapsKt under its compiled short name; hands on to kotlin-stdlib.
package mh;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class l0_2 {
    public static <K, V> Map<K, V> g() {
        return MapsKt.emptyMap();
    }
}
