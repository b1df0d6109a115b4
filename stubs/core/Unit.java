package core;

/** Alias of kotlin.Unit: core.Unit.INSTANCE (the one object stubrt.UnitAlias stands behind every Unit alias). */
public interface Unit {
    Unit INSTANCE = stubrt.UnitAlias.I;
}
