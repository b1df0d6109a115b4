package com.welmerel.shared.speech.gop;

import hq.a_2;

import ok.q_2;

/**
 * Per-word outcomes; values() returns these constants in declared order.
 */
public enum WordStatus {
    CORRECT,
    SUBSTITUTED,
    OMITTED,
    UNCLEAR;

    private static final a_2 $ENTRIES = q_2.v(values());
}
