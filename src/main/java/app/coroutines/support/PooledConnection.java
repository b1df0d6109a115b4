/*
 * Declares one suspending operation that takes SQL text, a one-argument block and a continuation.
 */
package app.coroutines.support;

import continuations.ResumableFrame;

import kotlin.jvm.functions.Function1;

public interface PooledConnection {

    Object c(String sql, Function1 block, ResumableFrame continuation);
}
