package com.welmerel.app.ui.screens

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every upstream value through [StoryDetailMappedCollector].
 */
private class StoryDetailMappedFlow<T>(private val upstream: Flow<T?>) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        // Each collect call wraps the downstream collector anew; collections share no wrapper.
        upstream.collect(StoryDetailMappedCollector(collector))
    }
}

/** Hands each upstream value on to the downstream collector unchanged. */
private class StoryDetailMappedCollector<T>(private val downstream: FlowCollector<T?>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) = downstream.emit(value)
}
