package com.welmerel.shared.speech.gop;

import hq.a_2;

import ok.q_2;

/**
 * Per-phone verdicts; values() and ordinals follow this declared order.
 */
public enum PhoneVerdict {
    OK,
    WEAK,
    MISSING,
    SUBSTITUTED;

    private static final a_2 $ENTRIES = q_2.v(values());
}
