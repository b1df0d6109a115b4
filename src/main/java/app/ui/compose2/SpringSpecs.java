/*
 * Two shared u1.d_2 constants, one per Interpolator speed, created once at class load.
 */
package app.ui.compose2;

public abstract class SpringSpecs {
    public static final u1.d_2 fastSpring = new u1.d_2(Interpolator.FAST, false, 1425358052);
    public static final u1.d_2 slowSpring = new u1.d_2(Interpolator.SLOW, false, -1179219109);
}
