/*
 * Groups a listening passage's text with the questions asked about it.
 */
package com.welmerel.app.viewmodel

data class ListenPassage(
  val id: Int,
  val title: String,
  val text: String,
  val questions: List<ListenQuestion>,
)
