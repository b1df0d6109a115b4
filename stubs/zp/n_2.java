package zp;

import java.util.Objects;

/** kotlin.Pair under its renamed name: the first value is a, the second b. */
public final class n_2<A, B> {
    public final A a;
    public final B b;

    public n_2(A a, B b) {
        this.a = a;
        this.b = b;
    }

    @Override public boolean equals(Object o) { return o instanceof n_2 && Objects.equals(a, ((n_2<?, ?>) o).a) && Objects.equals(b, ((n_2<?, ?>) o).b); }
    @Override public int hashCode() { return Objects.hashCode(a) * 31 + Objects.hashCode(b); }
    @Override public String toString() { return "(" + a + ", " + b + ")"; }
}
