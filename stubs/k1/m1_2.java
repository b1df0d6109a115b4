package k1;

/** CompositionLocalMap alias (composer.l()); the holder stubrt.LocalsW implements it */
public interface m1_2 extends app.coroutines2.m1_2 {}
