package app.trading.chart

import android.view.View
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.utils.UiState
import app.viewmodel.trading.VerifyEmailCoroutine

class ReloadCompanyAction(private val activity: CompanyDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val vm = activity.viewModel
        // UiState.Loading(0) is set before VerifyEmailCoroutine is launched, so the loading state
        // comes before any result.
        vm.emailEventLiveData.k(UiState.Loading(0))
        gr.e_2.b(androidx.databinding.a_2.A(vm), null, null, VerifyEmailCoroutine(vm, null), 3)
    }
}
