// Stand-in for kotlin.NoWhenBranchMatchedException under its compiled short name.
package lh;

public final class r_2 extends RuntimeException {
}
