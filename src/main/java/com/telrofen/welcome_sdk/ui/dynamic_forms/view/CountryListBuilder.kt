package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import d0.e0_2
import h1.j_2
import iq.b0_2
import kotlin.jvm.internal.Lambda
import vq.Function1
import z0.a_2

/**
 * Lambda for building country item list content.
 */
internal class CountryListBuilder(
    private val state: FormsCountrySelectorUiState,
    private val viewModel: FormsCountrySelectorViewModel,
    private val controller: j_2,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as e0_2)
        return b0_2.a
    }

    fun invoke(autoSize: e0_2) {
        val countries = state.filteredOptions
        val keyGenerator = CountryKeyFactory.INSTANCE
        val itemCount = countries.size

        autoSize.b(
            itemCount,
            null,
            CountryItemKeys(keyGenerator, countries),
            a_2(
                -632812321,
                CountryItemContent(countries, viewModel, controller),
                true
            )
        )
    }
}
