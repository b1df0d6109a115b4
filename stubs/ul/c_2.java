package ul;

/** R8-merged class: d = the lazily built Icons.Filled.CalendarToday vector (its callers build and store it) */
public final class c_2 {
    private c_2() {}

    public static n2.f_2 d;
}
