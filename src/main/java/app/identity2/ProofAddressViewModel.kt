/*
 * Holds the state shared by the proof of address coroutines: the two use cases they call,
 * resultState for their FormResult outcomes and fileState1 for a captured bitmap.
 */
package app.identity2

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.domain.models.SendAddressUseCase
import app.domain.models.SendIneAsPoaUseCase
import app.domain.usecase.GroupHolder
import app.domain.usecase.TagReader
import app.identity.OnboardingRepositoryHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.utils.ConsumableValue

class ProofAddressViewModel(

    val addressUseCase: SendAddressUseCase,
    tagReader: TagReader,
    val stepUseCase: SendIneAsPoaUseCase,
    onboardingRepositoryHolder: OnboardingRepositoryHolder,
    groupHolder: GroupHolder

                                     ) : BaseViewModel2() {

    val resultState = MutableLiveData<FormResult>();
    val fileState1 =  MutableLiveData<ConsumableValue<Bitmap>>();
    val country:String;
    /**
     * The country is read once, synchronously, from the group holder's repository; a null value
     * becomes an empty string, so country is never null.
     */
    init {
        val tag =  tagReader.loadTag().value
        val  countryValue = groupHolder.repository.getCountry().value
        country = countryValue ?: ""

    }



}
