package zp;

/** kotlin.NoWhenBranchMatchedException under its renamed name: thrown by a when with no matching branch. */
public class l extends RuntimeException {
    public l() { super(); }
}
