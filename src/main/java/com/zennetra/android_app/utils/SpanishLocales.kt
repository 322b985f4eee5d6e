/*
 * Shared Locale constants for Spanish in Mexico and Spain.
 */
package com.zennetra.android_app.utils

import java.util.Locale

object SpanishLocales {

    val MEXICO: Locale = Locale("es", "MX")

    val SPAIN: Locale = Locale("es", "ES")
}
