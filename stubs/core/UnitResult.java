package core;

/** Alias of kotlin.Unit: core.UnitResult.INSTANCE (the one object stubrt.UnitAlias stands behind every Unit alias). */
public interface UnitResult {
    UnitResult INSTANCE = stubrt.UnitAlias.I;
}
