package com.zennetra.android_app.presentation.ui.trading.registry.bottomsheet

import app.ui.binding.RecyclerItemBinding

/** The sheet's title, under the name the sheet sets it by. */
internal var RecyclerItemBinding.label: String?
    get() = mLabel
    set(value) = setLabel(value)
