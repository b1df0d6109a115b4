package com.welmerel.shared.parsers;

import hq.a_2;

import ok.q_2;

/**
 * Event kinds. The switch table in RssParser maps only START_TAG and END_TAG.
 */
public enum XmlEventType {
    START_DOCUMENT,
    END_DOCUMENT,
    START_TAG,
    END_TAG,
    TEXT;

    private static final a_2 $ENTRIES = q_2.v(values());
}
