package com.welmerel.shared.video;

import hq.a_2;

import ok.q_2;

/**
 * Scene kinds; values() and ordinals follow this declared order.
 */
public enum SceneKind {
    TITLE,
    SECTION,
    TEXT,
    EXAMPLE,
    TABLE,
    LIST,
    QUOTE,
    AUDIO,
    SUMMARY;

    private static final a_2 $ENTRIES = q_2.v(values());
}
