package core;

/** Alias of kotlin.Unit: core.VoidResult.INSTANCE (the one object stubrt.UnitAlias stands behind every Unit alias). */
public interface VoidResult {
    VoidResult INSTANCE = stubrt.UnitAlias.I;
}
