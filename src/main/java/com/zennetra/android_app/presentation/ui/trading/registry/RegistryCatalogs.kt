package com.zennetra.android_app.presentation.ui.trading.registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import repositories.ListLiquidAssetsRepository

/** The liquid assets screen reaches its catalogue as repository.dataSource. */
internal val ListLiquidAssetsRepository.dataSource: ListLiquidAssetsRepository
    get() = this

/** The liquid net worth ranges of the trading profile catalogue. */
internal fun ListLiquidAssetsRepository.fetchBackendCountries(): Outcome<List<Country>> =
    service.getCountriesH()

/** The catalogue entries as the investment strategy list receives them. */
internal typealias CountryResponse = Country

/** The list of a one-list screen: the binding's root is the list itself. */
internal val app.ui.binding.RecyclerBinding3.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = getRoot() as androidx.recyclerview.widget.RecyclerView

/** The options list of the experience screen, the binding's only list. */
internal val app.ui.binding.RecyclerBaseBinding.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = currencySpinner
