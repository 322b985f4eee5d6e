/*
 * Terms screen view model with two separate coroutine flows. getListData fetches the WeBull terms
 * into termsWeBullList and reports through loadingState. sendTerms submits listTermsWeBull with
 * lat and lng, reports through loadState, and publishes the reply in acceptCryptoTerms. Both set
 * Empty on Success and a retryable ErrorState on Error; other Outcome kinds leave Loading.
 */
package registry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.registry.AuthGatewayHolder
import app.viewmodel.BaseViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.crypto.AcceptCryptoTerms
import com.zennetra.android_app.domain.entities.registry.TermsWeBull
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.UiState2.Empty as EmptyState
import com.zennetra.android_app.utils.ErrorState
import com.zennetra.android_app.utils.UiState2.Loading as LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.crypto.SendAcceptCryptoTerms
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RegistryTermsWeBullViewModel @Inject constructor(
    private val termsUseCase: AuthGatewayHolder,
    private val termsRepository: SendAcceptCryptoTerms
) : BaseViewModel() {

    val termsWeBullList :  MutableLiveData<TermsWeBull> = MutableLiveData()
    /**
     * State of the list load only; the send flow uses the inherited loadState instead.
     */
    val loadingState : MutableLiveData<UiState> = MutableLiveData()
    val acceptCryptoTerms :  MutableLiveData<AcceptCryptoTerms> = MutableLiveData()

    fun getListData(){
        // Loading is set before the coroutine starts, so observers see it at once; sendTerms sets
        // it inside its coroutine instead.
        this.loadingState.value = LoadingState(0)
        viewModelScope.launch {
            termsUseCase.gateway.fetchTermsWeBull().run {
                if (this is Outcome.Success) {
                    loadingState.value = EmptyState
                    termsWeBullList.value = value
                } else if(this is Outcome.Error) {
                    loadingState.value = ErrorState(message, retry = true )
                }
            }
        }
    }

    /**
     * lat and lng are passed as strings, with the list unchanged, straight to
     * SendAcceptCryptoTerms.
     */
    fun sendTerms(lat: String, lng: String, listTermsWeBull: ArrayList<String>){
        viewModelScope.launch {
            loadState.value = LoadingState(0)
            termsRepository.invoke(lat, lng, listTermsWeBull).run {
                if(this is Outcome.Success) {
                    loadState.value = EmptyState
                    acceptCryptoTerms.value = value
                } else if(this is Outcome.Error) {
                    loadState.value = ErrorState(message, retry = true)
                }
            }
        }

    }

    /** Loads the terms list; [getListData] under the name the terms screen calls. */
    fun loadListData() = getListData()

    /** [loadState] (the state of [sendTerms]) under the name the terms screen observes. */
    val termsState: MutableLiveData<UiState?>
        get() = loadState
}
