package presentation.viewmodel.profile

import androidx.lifecycle.ViewModel
import app.domain.usecase.TagReader
import app.domain.usecase.WalletHolder

/**
 * The profile's view model as the Koin modules register it: the user's tag and the wallet data
 * the profile is read from.
 */
class ProfileViewModel(
    val tagReader: TagReader,
    val walletHolder: WalletHolder
) : ViewModel()
