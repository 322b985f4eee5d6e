package com.zennetra.android_app.presentation.ui.boost

import app.data.storage.UserService
import boost.BoostAdapter
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.presentation.views.ProcessStepDialogBottomSheet
import com.zennetra.android_app.utils.UiState2

/** The card the user has selected, as stored now. */
internal fun UserService.selectedCardFlow(): Outcome<Card> = getCard()

/** A list not loaded yet (null) shows as no boosts. */
internal fun BoostAdapter.updateItems(items: List<Boost>?) = updateItems(items.orEmpty())

/** The step the sheet shows. */
internal var ProcessStepDialogBottomSheet.step: UiState2
    get() = currentStep
    set(value) { currentStep = value }

/** The text under the step. */
internal var ProcessStepDialogBottomSheet.message: String?
    get() = title
    set(value) { title = value }

/** Whether the sheet may be closed. */
internal var ProcessStepDialogBottomSheet.closable: Boolean
    get() = dismissible
    set(value) { dismissible = value }

/** Runs when the sheet is closed after the step. */
internal var ProcessStepDialogBottomSheet.onDismiss: (() -> Unit)?
    get() = onConfirm
    set(value) { onConfirm = value }

/** Runs when the step failed. */
internal var ProcessStepDialogBottomSheet.onError: (() -> Unit)?
    get() = onCancel
    set(value) { onCancel = value }
