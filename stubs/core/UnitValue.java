package core;

/** Alias of kotlin.Unit: core.UnitValue.INSTANCE (the one object stubrt.UnitAlias stands behind every Unit alias). */
public interface UnitValue {
    UnitValue INSTANCE = stubrt.UnitAlias.I;
}
