// Stands for kotlin.Pair under its renamed name (common.GuideQuestionEntry): constructor (a, b), fields a and b.
package common

data class GuideQuestionEntry<out A, out B>(val a: A, val b: B)
