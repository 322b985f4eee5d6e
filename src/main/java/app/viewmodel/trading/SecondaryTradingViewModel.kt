/*
 * Declares a view model on BaseViewModel2 that takes a ServiceWrapperC, a ReferenceReader and a
 * PoaUseCase as plain constructor parameters, which are not kept as properties.
 */
package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.ReferenceReader
import app.domain.models.PoaUseCase
import app.viewmodel.BaseViewModel2
import domain.crypto.ServiceWrapperC

class SecondaryTradingViewModel(
    mainService: ServiceWrapperC,
    currencyUseCase: ReferenceReader,
    poaUseCase: PoaUseCase
) : BaseViewModel2() {

    init {
        // Live data instances that are created but never exposed
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }
}
