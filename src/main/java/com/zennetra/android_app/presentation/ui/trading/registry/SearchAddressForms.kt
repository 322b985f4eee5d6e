package com.zennetra.android_app.presentation.ui.trading.registry

import app.ui.places.PlaceAdapter
import app.viewmodel.FetchAddressAction
import app.viewmodel.SearchAddressViewModel

/**
 * The places list in the form the address search screen builds it: a tapped row reports the
 * place id (the row carries no description, so that one comes empty).
 */
@Suppress("FunctionName")
internal fun PlaceAdapter(onPlaceSelected: (String, String) -> Unit): PlaceAdapter =
    PlaceAdapter { id: String -> onPlaceSelected(id, "") }

/** A picked place: loads its full address by id; it arrives through the view model's address. */
@Suppress("UNUSED_PARAMETER")
internal fun SearchAddressViewModel.search(description: String, id: String) =
    FetchAddressAction(this, id).invoke()

/** The screen's "continue without a place" button. */
internal val app.ui.binding.SearchListBinding5.btnNext
    get() = actionButton
