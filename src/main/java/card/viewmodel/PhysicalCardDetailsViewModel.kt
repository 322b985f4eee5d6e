/*
 * Holds the card source, the physical card requester and the chosen card option;
 * RequestPhysicalCardAction runs the request through it.
 */
package card.viewmodel

import androidx.lifecycle.MutableLiveData
import app.card.usecase.AccountServiceHolder
import app.domain.usecase.PhysicalCardRequester
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption

open class PhysicalCardDetailsViewModel(
    val cardSource: AccountServiceHolder,
    val cardRequester: PhysicalCardRequester


) : BaseViewModel2() {
    val cardOptionLiveData = MutableLiveData<PhysicalCardOption?>()




}
