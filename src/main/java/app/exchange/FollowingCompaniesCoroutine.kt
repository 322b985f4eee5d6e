/*
 * Runs the view model's loadFollowingCompanies in a coroutine that lives only as long as that view
 * model.
 */
package app.exchange

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FollowingCompaniesCoroutine(private val viewModel: HomeViewModel) {

    fun run() {
        viewModel.viewModelScope.launch {
            viewModel.loadFollowingCompanies()
        }
    }

}
