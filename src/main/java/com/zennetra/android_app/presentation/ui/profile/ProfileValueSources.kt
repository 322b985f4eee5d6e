package com.zennetra.android_app.presentation.ui.profile

import app.data.storage.UserService
import app.domain.usecase.KnobHolder
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.base.BaseAddressFragment

/** The user data source behind the holder. */
internal val KnobHolder.dataSource: UserService get() = repository

/** The address the account has stored, where cards and mail are received. */
internal fun UserService.getReceiverAddress(): Outcome<Address> = getCurrentAddress()

/** The saved user name: the e-mail the account signs in with. */
internal fun UserService.username(): Outcome<String> = getUserEmail()

/** The address the form shows now, null while none is chosen. */
internal val BaseAddressFragment.currentAddress: Address? get() = address

/** Shows the given address in the form; a null address leaves the form as it is. */
internal fun BaseAddressFragment.bindAddress(address: Address?) {
    if (address != null) showAddress(address)
}
