// Stand-in for kotlin.coroutines.Continuation under its compiled short name (type only).
package ph;

public interface d_2<T> {
}
