package common;

/** Alias of kotlin.Unit: common.UnitResult.INSTANCE (the one object stubrt.UnitAlias stands behind every Unit alias). */
public interface UnitResult {
    UnitResult INSTANCE = stubrt.UnitAlias.I;
}
