package com.zennetra.android_app.presentation.ui.transfer.fragments

import app.viewmodel.transfer.TransferSendViewModel
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.domain.entities.transfer.TransferType

/**
 * The search page size under the name the send screen sets it by; the view model keeps it
 * private and shows it as searchPageSize.
 */
internal var TransferSendViewModel.pageSize: Int
    get() = searchPageSize
    set(value) {
        searchPageSize = value
    }

/** The account's transfer type (TransferAccount.getTransferType), as the send screens read it. */
internal val TransferAccount.transferType: TransferType
    get() = getTransferType()
