// Stand-in for kotlin.jvm.functions.Function2 under its compiled short name.
package wh;

public interface p_2<A, B, R> {
    R invoke(A a, B b);
}
