package com.welmerel.app.updates;

/**
 * Action to take for an update when resuming.
 */
public enum ResumeAction {
    /**
     * Declaration order sets ordinal(), so insert new constants with care.
     */
    AUTO_DOWNLOAD,
    NOTIFY_ONCE,
    DO_NOTHING;
}
