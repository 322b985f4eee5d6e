/*
 * Asks the account repository behind the fragment's view model to reload.
 */
package app.evdalix

import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment

internal class RefreshAccountAction(private val fragment: EvdaLixFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.accountUseCase.repository.reload()
    }
}
