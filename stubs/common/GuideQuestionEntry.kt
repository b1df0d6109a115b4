// Stands for kotlin.Pair under its renamed name (common.GuideQuestionEntry): constructor (a, b), fields a and b.
// The same class as zp.n_2, the Pair stand-in other decompiled files name.
package common

typealias GuideQuestionEntry<A, B> = zp.n_2<A, B>
