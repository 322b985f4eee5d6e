/*
 * Hilt view model holding the sex-selection use case that SexSelectionAction works through.
 */
package registry

import app.registry.OtpStoreHolder
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegistrySexViewModel @Inject constructor(
    val sexUseCase: OtpStoreHolder
) : BaseViewModel()
