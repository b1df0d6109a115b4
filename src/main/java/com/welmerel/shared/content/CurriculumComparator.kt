/*
 * Orders content files by the curriculum key that the manager derives for each one, comparing
 * grade, then stage, term, subject and order. Only when all of these tie are the names compared
 * naturally.
 */
package com.welmerel.shared.content

class CurriculumComparator(val manager: LessonSyncManager, val knownFiles: Set<String>) :
Function2<ContentFileRec, ContentFileRec, Int> {
  override operator fun invoke(p1: ContentFileRec, p2: ContentFileRec): Int {
    val k1 = manager.curriculumKeyOf(p1, knownFiles)
    val k2 = manager.curriculumKeyOf(p2, knownFiles)
    var r = k1.grade.compareTo(k2.grade)
    if (r == 0) r = k1.stage.compareTo(k2.stage)
    if (r == 0) r = k1.term.compareTo(k2.term)

    if (r == 0) r = k1.subject.compareTo(k2.subject)
    if (r == 0) r = k1.order.compareTo(k2.order)
    if (r != 0) return r

    // natural ordering of names: digit runs compare as numbers, other runs as text
    val a = k1.name
    val b = k2.name
    // Splits a name into alternating digit and non-digit runs, so "lesson 2" becomes "lesson " and
    // "2". Against "lesson 10" the runs are compared as 2 against 10, which puts "lesson 2" first.
    val regex = Regex("\\d+|\\D+")
    val ta = regex.findAll(a).toList()
    val tb = regex.findAll(b).toList()
    val n = minOf(ta.size, tb.size)

    var i = 0
    while (i < n) {
      val x = ta[i].value
      val y = tb[i].value
      val xi = x.toIntOrNull()
      val yi = y.toIntOrNull()
      // A digit run too long for Int parses as null, so that pair falls back to text comparison.
      val c = if (xi != null && yi != null) xi.compareTo(yi) else x.compareTo(y)
      if (c != 0) return c
      i++
    }
    // When all shared runs are equal, the name with fewer runs comes first, so "a" sorts before
    // "a1".
    return ta.size.compareTo(tb.size)
  }
}
