package com.zennetra.android_app.presentation.ui.trading.fragment

import app.data.storage.UserService
import app.domain.usecase.JoinHolder

/** The user service, under the name the trading welcome reads the login status from. */
val JoinHolder.dataSource: UserService
    get() = repository
