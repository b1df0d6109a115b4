package com.welmerel.shared.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for blocking file and network work (Dispatchers.IO). */
fun getPlatformIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

fun platformIoDispatcher(): CoroutineDispatcher = getPlatformIoDispatcher()
