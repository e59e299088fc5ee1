// Stand-in for kotlin.collections.CollectionsKt under its compiled short name; hands on to kotlin-stdlib.
package mh;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static <T> int s(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
