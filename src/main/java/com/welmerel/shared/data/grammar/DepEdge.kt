/*
 * One labelled dependency link from index head to index dep.
 */
package com.welmerel.shared.data.grammar

data class DepEdge(
    val rel: String,
    val head: Int,
    val dep: Int
)
