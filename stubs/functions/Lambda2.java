package functions;

/** Alias of kotlin.jvm.functions.Function2 without type arguments (readable name of the decompiled code). */
public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
