package app.mirator

import androidx.lifecycle.f0_2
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
    val options: f0_2<List<Triple<Int, Boolean, String>>> = f0_2()

    val addressFlink = f0_2<GetAddressFlinkData>()

    /**
     * Separate states let the address fetch and the trusted contact save report progress
     * independently.
     */
    val state = f0_2<UiState2>()

    val saveState = f0_2<UiState2>()
}
