package com.zennetra.android_app.presentation.ui.trading.registry

import com.zennetra.android_app.domain.entities.catalogs.Country

/** The picker screens hand the adapter the list their observer received; only countries are kept. */
internal fun app.stocklist.CountrySelectAdapter.updateItems(list: List<Any>) =
    updateItems(list.filterIsInstance<Country>())
