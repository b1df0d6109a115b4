package com.welmerel.shared.content;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

import comparisons.RangeUtils;

import functions.Function2;

/**
 * One comparator type for several sort strategies. target must be the type that kind expects, or
 * the cast in compare throws. Kinds 3-4 and the old default (a SortLambda and a Ranker that exist
 * nowhere) are constructed nowhere and are gone; other kinds leave pairs unordered.
 */
public final class SortComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SortComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object left, Object right) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CurriculumComparator comparator = (CurriculumComparator) target;
                    LessonSyncManager.Companion companion = LessonSyncManager.Companion;
                    return comparator.invoke((ContentFileRec) left, (ContentFileRec) right);
                }
            case 1:
                {
                    // First selector whose values differ decides the order.
                    Function1[] selectors = (Function1[]) target;
                    // An empty selector array, or all selectors equal, yields 0, leaving the pair
                    // unordered.
                    int result = 0;
                    for (Function1 selector : selectors) {
                        int h = RangeUtils.compareValues((Comparable) selector.invoke(left), (Comparable) selector.invoke(right));
                        if (h != 0) {
                            result = h;
                            break;
                        }
                    }
                    return result;
                }
            case 2:
                return ((Number) ((Function2) target).invoke(left, right)).intValue();
            default:
                return 0;
        }
    }
}
