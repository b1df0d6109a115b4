package app.coroutines.support;

import contexts.Resumable;
import continuations.SuspendBlock;
import functions.BinaryFunction;

public interface Transactor extends PooledConnection {

    /**
     * Implementers must also supply PooledConnection's c, since this interface extends PooledConnection.
     */
    Object a(z0_2 kind, BinaryFunction block, SuspendBlock continuation);

    Boolean b(Resumable continuation);
}
