package base;

/** Alias of kotlin.Unit: base.Unit.INSTANCE (the one object stubrt.UnitAlias stands behind every Unit alias). */
public interface Unit {
    Unit INSTANCE = stubrt.UnitAlias.I;
}
