// Stand-in for kotlin.jvm.functions.Function0 under its compiled short name.
package wh;

public interface a_2<R> {
    R invoke();
}
