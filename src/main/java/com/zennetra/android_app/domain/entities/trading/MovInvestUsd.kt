/*
 * Wraps a nullable list of MovInvestUsdData entries, empty by default.
 */
package com.zennetra.android_app.domain.entities.trading

data class MovInvestUsd(val movements: List<MovInvestUsdData>? = arrayListOf())
