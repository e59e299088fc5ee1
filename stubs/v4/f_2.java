// Stand-in for AndroidX SavedStateRegistryOwner under its compiled short name (type only).
package v4;

public interface f_2 {
}
