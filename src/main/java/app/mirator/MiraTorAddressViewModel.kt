package app.mirator

import androidx.lifecycle.MutableLiveData
import app.resource.holders.SaveMiraTorUseCase
import app.model.wrap.AddressValidator
import app.domain.usecase.LoaderHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.user.GetAddressFlinkData
import com.zennetra.android_app.utils.UiState2

class MiraTorAddressViewModel(
    val optionsRepository: AddressValidator,
    val addressRepository: LoaderHolder,
    val miraTorRepository: SaveMiraTorUseCase
) : BaseViewModel2() {

    /**
     * Each Triple holds an Int, a Boolean and a String.
     */
    val options: MutableLiveData<List<Triple<Int, Boolean, String>>> = MutableLiveData()

    val addressFlink = MutableLiveData<GetAddressFlinkData>()

    /**
     * Separate states let the address fetch and the trusted contact save report progress
     * independently.
     */
    val state = MutableLiveData<UiState2>()

    val saveState = MutableLiveData<UiState2>()
}
