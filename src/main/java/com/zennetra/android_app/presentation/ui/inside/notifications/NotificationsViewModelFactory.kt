/*
 * Resolves NotificationsViewModel through Koin from the store of the owner that the provider
 * returns, using the fragment's default creation extras and its Koin scope.
 */
package com.zennetra.android_app.presentation.ui.inside.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.trading.NotificationsViewModel
import org.koin.android.ext.android.getKoinScope

internal class NotificationsViewModelFactory(
    private val fragment: Fragment,
    private val provider: () -> Any,
) : () -> NotificationsViewModel {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): NotificationsViewModel {
        // The cast throws ClassCastException if the provider returns anything that is not a
        // ViewModelStoreOwner.
        val storeOwner = provider.invoke() as ViewModelStoreOwner
        return org.koin.androidx.viewmodel.resolveViewModel(
            NotificationsViewModel::class,
            storeOwner.viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope()
        )
    }
}
