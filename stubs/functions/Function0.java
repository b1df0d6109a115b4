package functions;

/** Alias of kotlin.jvm.functions.Function0 (readable name of the decompiled code). */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {}
