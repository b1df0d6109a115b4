package stubrt;

/**
 * The one object behind every alias of kotlin.Unit (zp.f0_2.a):
 * it implements all of them, so one name can stand where another is declared. B.ret / B.u turn it into kotlin.Unit.
 */
public final class UnitAlias implements zp.f0_2 {
    public static final UnitAlias I = new UnitAlias();
    private UnitAlias() {}
    @Override public String toString() { return "kotlin.Unit"; }
}
