package graphics;

/** SolidColor brush under a readable name: new TintFilter(color) (an h2.t0_2), the fill of a built vector path */
public class TintFilter extends h2.t0_2 {
    public TintFilter(long color) { super(color); }
}
