package app.exchange

import androidx.databinding.a_2
import kotlinx.coroutines.launch

class FollowingCompaniesCoroutine(private val viewModel: HomeViewModel) {

    /**
     * Returns at once, because the companies load in a launched coroutine.
     */
    fun run() {
        a_2.A(viewModel).launch {
            viewModel.loadFollowingCompanies()
        }
    }

}
