package com.welmerel.shared.content

/** Per-file byte progress. */
data class FileProgress(
  val path: String,
  val bytesDone: Long,
  val bytesTotal: Long,
  val state: ItemState,
)
