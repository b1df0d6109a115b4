package functions;

/** Alias of kotlin.jvm.functions.Function3 (readable name of the decompiled code). */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {}
