/*
 * Wraps a Boolean flow so that collectors receive only its true values, by passing each emission
 * through StatsigFilterCollector.
 */
package com.telrofen.welcome_sdk.commons.statsig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatsigFilterFlow: Flow<Boolean> {

    private val upstream: Flow<Boolean>

    constructor(upstream: Flow<Boolean>) {
        this.upstream = upstream
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call wraps its own collector; false values are dropped, so downstream sees
        // only true.
        upstream.collect(StatsigFilterCollector(collector))
    }
}
