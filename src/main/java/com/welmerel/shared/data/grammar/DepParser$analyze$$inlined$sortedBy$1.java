/*
 * Compares two Clause objects by their start indices through RangeUtils.compareValues, first
 * against second, so clauses can be sorted; a non-Clause argument throws ClassCastException.
 */
package com.welmerel.shared.data.grammar;

import comparisons.RangeUtils;

import java.util.Comparator;

public final class DepParser$analyze$$inlined$sortedBy$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return RangeUtils.compareValues(((Clause) first).getStartIndex(), ((Clause) second).getStartIndex());
    }
}
