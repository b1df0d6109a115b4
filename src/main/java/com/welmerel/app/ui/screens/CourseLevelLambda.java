/*
 * Holds the arguments for one course level card and, when invoked with a composer, forwards them
 * to the awareness, reading or writing card composable that kind picks. The same fields feed every
 * branch, but info is cast to a different info type in each one, so kind and info must agree. The
 * changed argument of invoke is read and discarded, and each branch passes a fixed constant
 * through k1.f_2.J instead.
 */
package com.welmerel.app.ui.screens;

public final class CourseLevelLambda implements pq.d_2 {
    // Selects which level card this lambda renders.
    public final int kind;
    /**
     * Cast in invoke to AwarenessUnitInfo, ReadingLevelInfo or WritingLevelInfo according to kind,
     * so an info of the wrong type throws ClassCastException there.
     */
    public final Object info;
    public final boolean isEnabled;
    public final int level;
    public final long tint;
    public final pq.a_2 onClick;

    /**
     * changed is accepted but never stored.
     */
    public CourseLevelLambda(Object info, boolean isEnabled, int level, long tint, pq.a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.info = info;
        this.isEnabled = isEnabled;
        this.level = level;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k1.f0_2 composer = (k1.f0_2) composerArg;
        ((Number) changedArg).intValue();
        // Kind 0 gives the awareness card and 1 the reading card; every other value, including
        // negatives, falls to the writing card.
        switch (this.kind) {
            case 0:
                int awarenessFlags = k1.f_2.J(3073);
                AwarenessUnitInfo awarenessUnitInfo = (AwarenessUnitInfo) this.info;
                AwarenessUnitsScreenKt.AwarenessUnitCard(awarenessUnitInfo, this.isEnabled, this.level, this.tint, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), composer, awarenessFlags);
                break;
            case 1:
                int readingFlags = k1.f_2.J(1);
                ReadingLevelInfo readingLevelInfo = (ReadingLevelInfo) this.info;
                ReadingCourseLevelsScreenKt.ReadingLevelCard(readingLevelInfo, this.isEnabled, this.level, this.tint, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), composer, readingFlags);
                break;
            default:
                int writingFlags = k1.f_2.J(3073);
                WritingLevelInfo writingLevelInfo = (WritingLevelInfo) this.info;
                WritingCourseLevelsScreenKt.WritingLevelCard(writingLevelInfo, this.isEnabled, this.level, this.tint, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), composer, writingFlags);
                break;
        }
        return zp.f0_2.a;
    }
}
