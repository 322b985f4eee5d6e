package com.zennetra.android_app.presentation.ui.identity.contract

import app.identity2.ShowContractViewModel

/** The customer id the contract screen starts its identity session with. */
internal val ShowContractViewModel.userId: String
    get() = customerIdValue
