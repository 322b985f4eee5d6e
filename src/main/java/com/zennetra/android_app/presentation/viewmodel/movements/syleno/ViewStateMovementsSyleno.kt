package com.zennetra.android_app.presentation.viewmodel.movements.syleno

/** The deposits view state the movement screens observe: the events MovementsSylenoViewModel posts. */
typealias ViewStateMovementsSyleno = app.payment.MovementsUiEvent
