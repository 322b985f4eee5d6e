package registry

import app.registry.BirthDateStoreHolder
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the store holder and loadState that BirthDateValidator reads and writes.
 */
@HiltViewModel
class RegistryBirthDateViewModel @Inject constructor(
    val birthDateUseCase: BirthDateStoreHolder
) : BaseViewModel()
