/*
 * Treats two countries as the same item when their ids match.
 */
package com.zennetra.android_app.presentation.ui.webull.miraTor

import com.zennetra.android_app.domain.entities.authentication.PhoneCountry

val PhoneCountryIdComparator = { o1: PhoneCountry, o2: PhoneCountry -> o1.id == o2.id }
