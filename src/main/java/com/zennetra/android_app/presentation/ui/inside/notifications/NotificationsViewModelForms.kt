package com.zennetra.android_app.presentation.ui.inside.notifications

import app.domain.usecase.BalanceLimitQuery
import app.viewmodel.trading.NotificationsViewModel

/** The view model's onboarding state source, under the name this screen reads it by. */
internal val NotificationsViewModel.paginationUseCase: BalanceLimitQuery
    get() = paginationQuery
