package com.welmerel.app.updates;

/**
 * Which update reminder to show, if any.
 */
public enum UpdateReminderKind {
    /**
     * NONE is declared first, so it has ordinal 0 among the three kinds.
     */
    NONE,
    REMIND_UPDATE_AVAILABLE,
    REMIND_INSTALL_READY;
}
