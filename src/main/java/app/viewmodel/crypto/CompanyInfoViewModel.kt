/*
 * A BaseViewModel2 built from a SendAcceptCryptoTerms dependency, holding one private
 * MutableLiveData named result.
 */
package app.viewmodel.crypto

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel2
import domain.crypto.SendAcceptCryptoTerms

class CompanyInfoViewModel(
    dependencies: SendAcceptCryptoTerms
) : BaseViewModel2() {

    private val result = MutableLiveData<Any>()


}
