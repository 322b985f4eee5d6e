/*
 * Contract that requires implementing types to expose a symbol string.
 */
package com.zennetra.android_app.domain.entities.trading

interface BaseCompany {

	val symbol: String
}
