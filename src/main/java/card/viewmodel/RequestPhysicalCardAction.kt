/*
 * When invoked, requests a physical card in the owner's viewModelScope and writes the outcome to
 * the owner's loadState; Completed also posts a DocumentRequest for the card on the default
 * EventBus.
 */
package card.viewmodel

import androidx.lifecycle.viewModelScope
import app.finance.DocumentRequest
import app.finance.DocumentType2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2 as UiState
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RequestPhysicalCardAction(private val owner: PhysicalCardDetailsViewModel):Function0<Unit> {
    override fun invoke() {
        owner.viewModelScope.launch {
            when (val response = owner.cardRequester.requestPhysicalCard()) {
                is Outcome.Completed ->  {
                    owner.loadState.value =
                        UiState.Empty
                    EventBus.getDefault()
                        .post(
                            DocumentRequest(DocumentType2.CARD))
                }
                is Outcome.Error -> {
                    owner.loadState.value =
                        UiState.Error(response.message, true)
                }
                else -> {}
            }
            // Every outcome ends here, so loadState is set to null after any Empty or Error value.
            owner.loadState.value = null
        }
    }
}
