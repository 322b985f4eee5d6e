package com.zennetra.android_app.presentation.ui.trading.registry

import catalog.CountryViewModel

/*
 * The catalog view model's calls under the names the questionnaire screens use: the step results
 * are the view model's resultEvents, loading publishes the catalog, and choosing an answer posts
 * its id.
 */

val CountryViewModel.stepEvent get() = resultEvents

val CountryViewModel.stepEvents get() = resultEvents

fun CountryViewModel.loadCountries() = publishCountries()

fun CountryViewModel.load() = publishCountries()

fun CountryViewModel.persistSelectedCountry(id: String) = postOutcome(id)
