/*
 * Callable action that submits one withdrawal request from the view model's coroutine scope and
 * reports the result on transferLiveData. Invoking it starts the request and returns without
 * waiting; on completion it also posts a TransferContext to the default EventBus.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.data.utils.api.request.syleno.WithdrawalRequest
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.transfer.TransferType
import com.zennetra.android_app.utils.UiState2
import app.finance.TransferContext
import app.finance.TransferDetails
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SendWithdrawalAction(
    private val viewModel: WithdrawalTransferViewModel,
    private val request: WithdrawalRequest
) : () -> Unit {
    override fun invoke() {
        val vm = viewModel
        val uc = vm.withdrawalRepository
        vm.viewModelScope.launch {
            val outcome = uc.repository.requestWithdrawal(request)
            when (outcome) {
                is Outcome.Completed -> {
                    viewModel.transferLiveData.value = UiState2.Empty
                    // The posted context carries a 0.0 amount, TransferType.NA and empty text
                    // fields, not details of this request.
                    val ctx = TransferContext(
                        TransferDetails(0.0, TransferType.NA, "", "", "", "", "", "", "")
                    )
                    EventBus.getDefault().post(ctx)
                }
                is Outcome.Error -> {
                    viewModel.transferLiveData.value = UiState2.Error(outcome.message, true)
                }
                else -> {}
            }
        }
    }
}
