/*
 * Stores an immutable triple of subject, verb and object token indices with value semantics.
 * equals compares all three ints, hashCode mixes the same three, and toString writes them with
 * their labels.
 */
package com.welmerel.shared.data.grammar;

import callbacks.PatternKt;

import interpolation.Interpolation;

public final class GrammaticalRelations {
    public static final int $stable = 0;
    private final int objectIndex;
    private final int subjectIndex;
    private final int verbIndex;

    /**
     * No range check is made, so negative or out-of-range indices are stored as given.
     */
    public GrammaticalRelations(int subjectIndex, int verbIndex, int objectIndex) {
        this.subjectIndex = subjectIndex;
        this.verbIndex = verbIndex;
        this.objectIndex = objectIndex;
    }

    public final int getObjectIndex() {
        return this.objectIndex;
    }

    public final int getSubjectIndex() {
        return this.subjectIndex;
    }

    public final int getVerbIndex() {
        return this.verbIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrammaticalRelations)) {
            return false;
        }
        GrammaticalRelations grammaticalRelations = (GrammaticalRelations) other;
        // All three indices must match; two triples that differ only in objectIndex are unequal.
        return this.subjectIndex == grammaticalRelations.subjectIndex
                && this.verbIndex == grammaticalRelations.verbIndex
                && this.objectIndex == grammaticalRelations.objectIndex;
    }

    @Override
    public final int hashCode() {
        // Only the three ints feed the hash, so objects that are equal under equals always produce
        // equal hash codes.
        return Integer.hashCode(this.objectIndex)
                + Interpolation.hashCombine(this.verbIndex, Integer.hashCode(this.subjectIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        int subject = this.subjectIndex;
        int verb = this.verbIndex;
        // joinInts receives the subject and verb indices together with the three label strings,
        // and appendInt then adds the object index followed by the closing ")".
        return PatternKt.appendInt(
                this.objectIndex, ")", Interpolation.joinInts(subject, verb, "GrammaticalRelations(subjectIndex=", ", verbIndex=", ", objectIndex="));
    }
}
