package app.coroutines.support;

import contexts.Resumable;
import continuations.SuspendBlock;
import functions.BinaryFunction;

public interface a1_2 extends y_2 {

    /**
     * Implementers must also supply y_2's c, since this interface extends y_2.
     */
    Object a(z0_2 kind, BinaryFunction block, SuspendBlock continuation);

    Boolean b(Resumable continuation);
}
