package com.zennetra.android_app.presentation.ui.inside.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.trading.NotificationsViewModel

internal class NotificationsViewModelFactory(
    private val fragment: Fragment,
    private val provider: () -> Any,
) : () -> NotificationsViewModel {
    override fun invoke(): NotificationsViewModel {
        // The cast throws ClassCastException if the provider returns anything that is not a
        // ViewModelStoreOwner.
        val storeOwner = provider.invoke() as ViewModelStoreOwner
        return bt.a_2.b(
            NotificationsViewModel::class,
            storeOwner.viewModelStore,
            fragment.defaultViewModelCreationExtras,
            b7.b_2.K(fragment),
        )
    }
}
