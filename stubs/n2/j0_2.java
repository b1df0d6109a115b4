package n2;

/** VectorKt under its R8 name: a = DefaultFillType, PathFillType.NonZero (e_2.a reads 0 as NonZero, 1 as EvenOdd) */
public final class j0_2 {
    private j0_2() {}

    public static final int a = 0;
}
