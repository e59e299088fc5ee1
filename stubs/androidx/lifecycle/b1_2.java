// Stand-in for AndroidX ViewModel under its compiled short name: the base class only.
package androidx.lifecycle;

public abstract class b1_2 {
}
