package card.viewmodel

import androidx.lifecycle.viewModelScope
import app.card.usecase.CardRepositoryHolder
import kotlinx.coroutines.launch

/**
 * Activation of the physical card: the screen sends the card number and the expiry as "MM-YYYY",
 * which is checked and sent in the MMYY form that [validate] reads.
 */
class ActivateCardViewModel(val repository: CardRepositoryHolder) : ActivatePhysicalCardViewModel(repository) {

    fun activateCard(cardNumber: String, expiryDate: String) {
        val parts = expiryDate.split("-")
        val monthYear = if (parts.size == 2) parts[0] + parts[1].takeLast(2) else expiryDate
        viewModelScope.launch { validate(cardNumber, monthYear) }
    }
}
