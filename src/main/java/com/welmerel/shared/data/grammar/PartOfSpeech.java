package com.welmerel.shared.data.grammar;

import entries.EnumEntries;

import enums.IconSourceB;

public enum PartOfSpeech {
  SUBJECT,
  VERB,
  OBJECT,
  ARTICLE,
  PREPOSITION,
  ADJECTIVE,
  ADVERB,
  PRONOUN,
  INTERJECTION,
  PUNCTUATION,
  NUMBER,
  WH_WORD,
  UNKNOWN;

  /**
   * Entries list built once from values() when the enum initializes.
   */
  private static final EnumEntries $ENTRIES = IconSourceB.entriesOf(values());

  PartOfSpeech() {}
}
