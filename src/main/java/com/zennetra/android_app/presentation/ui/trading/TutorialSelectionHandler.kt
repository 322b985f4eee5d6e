package com.zennetra.android_app.presentation.ui.trading

import app.data.storage.UserService
import app.domain.usecase.AddressProvider
import app.domain.usecase.LinkHolder
import app.domain.usecase.MarkerHolder
import app.domain.usecase.NotificationProvider
import app.domain.usecase.ProfileProvider
import app.domain.usecase.TransferProvider
import org.koin.core.context.GlobalContext

/**
 * "Do not show again" on an order-type tutorial: stores on the device that the tutorial of that
 * order type is hidden (the flags the order screens read before showing one).
 */
class TutorialSelectionHandler(private val service: UserService) {
    fun onBuyLimitTutorialSelected() = service.setBuyPower(true)
    fun onBuyStopTutorialSelected() = service.setPdt(true)
    fun onBuyMarketIfTouchedTutorialSelected() = service.setPdtProtection(true)
    fun onSellLimitTutorialSelected() = service.setOrderEnabled(true)
    fun onSellStopTutorialSelected() = service.setMarketOpen(true)
    fun onSellMarketIfTouchedTutorialSelected() = service.setFundsAvailable(true)
}

/** The user service the holders wrap (they keep it private), from the app's Koin graph. */
private fun userService(): UserService = GlobalContext.get().get()

/* The tutorial flags under the holders the order view model reaches them through. */
val AddressProvider.handler: TutorialSelectionHandler get() = TutorialSelectionHandler(userService())
val MarkerHolder.handler: TutorialSelectionHandler get() = TutorialSelectionHandler(repository)
val ProfileProvider.handler: TutorialSelectionHandler get() = TutorialSelectionHandler(userService())
val TransferProvider.handler: TutorialSelectionHandler get() = TutorialSelectionHandler(userService())
val NotificationProvider.handler: TutorialSelectionHandler get() = TutorialSelectionHandler(userService())
val LinkHolder.handler: TutorialSelectionHandler get() = TutorialSelectionHandler(repository)
