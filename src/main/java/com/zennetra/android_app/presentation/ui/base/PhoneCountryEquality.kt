/*
 * Treats two PhoneCountry values as equal when their ids match, whatever their other fields hold.
 */
package com.zennetra.android_app.presentation.ui.base

import com.zennetra.android_app.domain.entities.authentication.PhoneCountry

object PhoneCountryEquality : (PhoneCountry, PhoneCountry) -> Boolean {
    override fun invoke(first: PhoneCountry, second: PhoneCountry): Boolean {
        return first.id == second.id
    }
}
