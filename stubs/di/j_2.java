// Stand-in for kotlin.reflect.KProperty under its compiled short name (type only).
package di;

public interface j_2<V> {
}
