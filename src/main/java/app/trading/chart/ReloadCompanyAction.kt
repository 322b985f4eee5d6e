/*
 * Click handler that first sets the view model's email event to a loading state. It then starts
 * VerifyEmailCoroutine in viewModelScope, so the work is cancelled when the view model is cleared.
 */
package app.trading.chart

import android.view.View
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.utils.UiState2 as UiState
import app.viewmodel.trading.VerifyEmailCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ReloadCompanyAction(private val activity: CompanyDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val vm = activity.viewModel
        vm.emailEventLiveData.setValue(UiState.Loading(0))
        vm.viewModelScope.launch(block = VerifyEmailCoroutine(vm, null))
    }
}
