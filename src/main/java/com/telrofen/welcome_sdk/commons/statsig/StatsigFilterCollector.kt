package com.telrofen.welcome_sdk.commons.statsig

import kotlinx.coroutines.flow.FlowCollector

// Passes only values that are true on to the downstream collector.
class StatsigFilterCollector<T>(private val downstream: FlowCollector<T>): FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
