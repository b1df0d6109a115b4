package com.welmerel.shared.data.grammar;

import entries.EnumEntries;

import enums.IconSourceB;

/**
 * DepParser.WhenMappings reads these ordinals; a new value gets switch slot zero.
 */
public enum ClauseRole {
  MAIN,
  ADV,
  REL_S,
  REL_O,
  REL_A,
  NOM;

  private static final EnumEntries $ENTRIES = IconSourceB.entriesOf(values());

  ClauseRole() {}
}
