package layout;

/** Arrangement values under readable names (as f0.j_2). GUESS by name: ICON_ROW = Start, SPLIT_ROW = SpaceBetween, COLUMN = Top. */
public final class Arrangements {
    private Arrangements() {}

    public static final f0.v_2 START = f0.j_2.a, start = START, ICON_ROW = START;
    public static final f0.e_2 top = f0.j_2.c, COLUMN = top;
    public static final f0.f_2 Center = f0.j_2.e;
    public static final f0.f_2 spaceBetween = f0.j_2.g, SPLIT_ROW = spaceBetween;
    /** spacedBy(space) */
    public static f0.h_2 spacedBy(float space) { return f0.j_2.j(space); }
}
