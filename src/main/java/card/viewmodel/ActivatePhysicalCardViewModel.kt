/*
 * Holds the card repository holder and the fieldError message that validate posts for format
 * errors.
 */
package card.viewmodel

import androidx.lifecycle.MutableLiveData
import app.card.usecase.CardRepositoryHolder
import app.viewmodel.BaseViewModel2

open class ActivatePhysicalCardViewModel(internal val cardUseCase: CardRepositoryHolder) : BaseViewModel2() {
    val fieldError = MutableLiveData<String>()

}
