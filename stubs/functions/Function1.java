package functions;

/** Alias of kotlin.jvm.functions.Function1 (readable name of the decompiled code). */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {}
