package common;

/** Alias of kotlin.Unit: common.Unit.INSTANCE (the one object stubrt.UnitAlias stands behind every Unit alias). */
public interface Unit {
    Unit INSTANCE = stubrt.UnitAlias.I;
}
