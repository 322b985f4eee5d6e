package com.zennetra.android_app.presentation.ui.transfer.fragments

import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.domain.entities.transfer.TransferType

/** The account's transfer type (TransferAccount.getTransferType), as the send screens read it. */
internal val TransferAccount.transferType: TransferType
    get() = getTransferType()
