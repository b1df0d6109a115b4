package app.coroutines2;

/** CompositionLocalMap alias under this package name (k1.m1_2 extends it, so composer.l() fits both) */
public interface m1_2 extends CompositionLocalMap {}
