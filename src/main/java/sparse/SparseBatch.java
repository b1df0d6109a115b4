/*
 * Passes sparse vectors and their vector size straight to the batch base class.
 */
package sparse;

import vectors.SparseVector;
import vectors.VectorBatch;

public final class SparseBatch extends VectorBatch {
    public SparseBatch(SparseVector[] sparseItems, int vectorSize) {
        super(sparseItems, vectorSize);
    }
}
