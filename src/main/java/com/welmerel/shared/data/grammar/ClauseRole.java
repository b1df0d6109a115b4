/*
 * Lists six clause roles, MAIN first, and caches the constants through Kotlin's EnumEntries
 * helper.
 */
package com.welmerel.shared.data.grammar;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ClauseRole {
  MAIN,
  ADV,
  REL_S,
  REL_O,
  REL_A,
  NOM;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  ClauseRole() {}
}
