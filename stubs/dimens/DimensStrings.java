package dimens;

/** TextUnitKt under another readable name (as units.DimensStrings): sp(value) = value.sp as a packed long */
public final class DimensStrings {
    private DimensStrings() {}

    public static long sp(int value) { return units.DimensStrings.sp(value); }
}
