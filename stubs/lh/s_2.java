// Stand-in for kotlin.Pair under its compiled short name (type only).
package lh;

public final class s_2<A, B> {
}
