package com.zennetra.android_app.presentation.ui.listStock

import com.zennetra.android_app.utils.UiState2

/** An error the search screen shows (its show flag): loading stops only for such an error. */
val UiState2.Error.isEmpty: Boolean
    get() = show
