/*
 * Function object that, when invoked, runs discoverCompanyCoroutine in viewModelScope, so the work
 * is cancelled when the view model is cleared.
 */
package app.viewmodel.trading

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class LaunchDiscoverCompanyAction(
    private val viewModel: TopCompaniesViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.discoverCompanyCoroutine()
        }
    }
}
