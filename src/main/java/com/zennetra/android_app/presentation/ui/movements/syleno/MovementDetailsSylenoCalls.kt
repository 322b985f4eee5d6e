package com.zennetra.android_app.presentation.ui.movements.syleno

import androidx.lifecycle.viewModelScope
import app.payment.SearchMovementsCbViewModel
import app.payment.getMovementTicket as fetchMovementTicket
import kotlinx.coroutines.launch

/** Starts the ticket lookup of a movement in the view model's scope; the ticket lands in ticketLiveData. */
fun SearchMovementsCbViewModel.getMovementTicket(id: String, type: String) {
    viewModelScope.launch { fetchMovementTicket(id, type) }
}

/** The screen-state events of the ticket lookup, under the name the details screen observes them by. */
val SearchMovementsCbViewModel.stepperLiveData get() = resultEvents
