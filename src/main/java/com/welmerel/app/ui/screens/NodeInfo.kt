/*
 * Holds a title, description and icon for one node entry.
 */
package com.welmerel.app.ui.screens

data class NodeInfo(
    val title: String,
    val desc: String,
    val icon: n2.f_2,
)
