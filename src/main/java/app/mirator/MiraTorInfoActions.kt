package app.mirator

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Runs a form check, such as [ValidateMiraTorForm]; its answer arrives in fieldValidations. */
fun MiraTorInfoViewModel.validate(check: () -> Unit) = check()

/** Loads the phone country codes into countryCodes, with countryCodesState following the load. */
fun MiraTorInfoViewModel.loadCountryCodes() {
    viewModelScope.launch { LoadCountryCodes(this@loadCountryCodes)() }
}

/** Loads the trusted contact saved so far into miraTorData, with miraTorDataState following it. */
fun MiraTorInfoViewModel.loadMiraTorData() {
    viewModelScope.launch { FetchMiraTorData(this@loadMiraTorData)() }
}
