package zp;

/** Alias of kotlin.Unit: zp.f0_2.a (the one object stubrt.UnitAlias stands behind every Unit alias). */
public interface f0_2 {
    f0_2 a = stubrt.UnitAlias.I;
}
