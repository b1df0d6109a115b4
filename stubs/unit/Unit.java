package unit;

/** kotlin.Unit under a readable name: unit.Unit.INSTANCE is the one object stubrt.UnitAlias stands behind every Unit alias. */
public final class Unit {
    private Unit() {}

    public static final Object INSTANCE = stubrt.UnitAlias.I;
}
