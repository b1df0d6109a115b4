/*
 * Enumerates thirteen categories, mixing sentence roles such as SUBJECT and OBJECT with word
 * classes and ending with UNKNOWN; the constants are cached through Kotlin's EnumEntries helper.
 */
package com.welmerel.shared.data.grammar;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  PartOfSpeech() {}
}
