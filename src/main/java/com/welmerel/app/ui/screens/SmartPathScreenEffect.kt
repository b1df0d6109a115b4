/*
 * An empty suspend function that returns immediately without doing anything.
 */
package com.welmerel.app.ui.screens

suspend fun noOpSmartPathEffect() {
}
