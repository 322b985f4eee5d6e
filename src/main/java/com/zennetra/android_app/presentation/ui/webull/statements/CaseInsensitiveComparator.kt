/*
 * Tests two strings for equality after lowercasing both with the root locale.
 */
package com.zennetra.android_app.presentation.ui.webull.statements

import java.util.Locale

val CaseInsensitiveComparator: (String, String) -> Boolean = { o1, o2 ->
    o1.lowercase(Locale.ROOT) == o2.lowercase(Locale.ROOT)
}
