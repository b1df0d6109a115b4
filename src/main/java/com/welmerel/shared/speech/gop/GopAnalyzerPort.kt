/*
 * Picks up to two phones whose verdict is not OK, lowest scores first, with ties kept in list
 * order.
 */
package com.welmerel.shared.speech.gop

fun List<PhoneAssessment>.notablePhoneErrors(): List<PhoneAssessment> =
    this
        .filter { it.verdict != PhoneVerdict.OK }
        .sortedBy { it.score }
        .take(2)
