package app.coroutines2;

/**
 * Alias of Compose's CompositionLocalMap (composer.currentLocalMap() ...); k1.m1_2 extends it. Java: the real
 * interface is sealed to Kotlin.
 */
public interface CompositionLocalMap extends runtime.LocalsMap {}
