package functions;

/**
 * Alias of kotlin.jvm.functions.Function4 (readable name of the decompiled code): composable content with a receiver
 * and one argument, invoked as (receiver, argument, composer, changed).
 */
public interface LazyItemContent extends kotlin.jvm.functions.Function4 {}
