/*
 * Reads feature names, rows and labels through the base class, turns the rows into sparse vectors
 * and returns them as a dataset with a batch attached.
 */
package sparse;

import androidx.datastore.preferences.protobuf.k;

import datasets.SparseDataset;

import diagnostics.ClassRegistry;

import java.io.IOException;

import input.FeatureSource;

import vectors.Dataset;
import vectors.SparseVector;

public final class SparseFeatureLoader extends k {
    static {
        // Runs once, when the class is first initialized.
        ClassRegistry.register(SparseFeatureLoader.class);
    }

    public SparseFeatureLoader(FeatureSource src) {
        super(src);
    }

    @Override
    public final Dataset b() throws IOException {
        String[] featureNames = d();
        int[][] rawRows = c();
        String[] labels = g();
        SparseVector[] items = f(rawRows);
        Dataset dataset = new SparseDataset(items, labels, featureNames, 1);
        // per-feature sums of all values
        double[] totals = new double[featureNames.length];
        // Each index points into totals, e.g. indices [0, 2] with values [1.5, 3.0] add 1.5 to
        // totals[0] and 3.0 to totals[2]; an index at or past the feature count throws
        // ArrayIndexOutOfBoundsException.
        for (SparseVector item : items) {
            int position = 0;
            while (true) {
                int[] indices = item.indices;
                if (position >= indices.length) {
                    break;
                }
                totals[indices[position]] = totals[indices[position]] + item.values[position];
                position++;
            }
        }
        // The batch width equals the number of feature names.
        dataset.batch = new SparseBatch(items, featureNames.length);
        return dataset;
    }
}
