/*
 * Holds a level key with its file count and total byte size.
 */
package com.welmerel.shared.content

data class ScopeRequest(val levelKey: String, val fileCount: Int, val bytesTotal: Long)
