package app.exchange

import app.viewmodel.ScopeAndViewHelpers
import kotlinx.coroutines.launch

class FollowingCompaniesCoroutine(private val viewModel: HomeViewModel) {

    /**
     * Returns at once, because the companies load in a launched coroutine.
     */
    fun run() {
        ScopeAndViewHelpers.scopeOf(viewModel).launch {
            viewModel.loadFollowingCompanies()
        }
    }

}
