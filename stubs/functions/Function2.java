package functions;

/** Alias of kotlin.jvm.functions.Function2 (readable name of the decompiled code). */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {}
