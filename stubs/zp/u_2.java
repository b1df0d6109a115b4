/*
 * Holds three final values, compared, hashed and printed member by member like kotlin.Triple.
 */
package zp;

import java.util.Objects;

/** kotlin.Triple under its renamed name: the values are a, b and c. */
public final class u_2<A, B, C> {
    public final A a;
    public final B b;
    public final C c;

    public u_2(A a, B b, C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override public boolean equals(Object o) { return o instanceof u_2 && Objects.equals(a, ((u_2<?, ?, ?>) o).a) && Objects.equals(b, ((u_2<?, ?, ?>) o).b) && Objects.equals(c, ((u_2<?, ?, ?>) o).c); }
    @Override public int hashCode() { return (Objects.hashCode(a) * 31 + Objects.hashCode(b)) * 31 + Objects.hashCode(c); }
    @Override public String toString() { return "(" + a + ", " + b + ", " + c + ")"; }
}
