package shapes;

/** RoundedCornerShapeKt's CircleShape under a readable name (n0.e_2.a) */
public final class CircleShapeKt {
    private CircleShapeKt() {}

    public static final n0.d_2 CIRCLE_SHAPE = n0.e_2.a;
}
