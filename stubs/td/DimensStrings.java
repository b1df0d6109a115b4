package td;

/** TextUnitKt under this package name: textSizeSp(value) = value.sp (units.DimensStrings) */
public final class DimensStrings {
    private DimensStrings() {}

    public static long textSizeSp(int value) { return units.DimensStrings.textSizeSp(value); }
}
