package registry

import app.registry.SaveIdentityIdUseCase
import app.viewmodel.BaseViewModel2
import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.utils.UiState2

/**
 * ViewModel que almacena la información del proceso de registro de un usuario en la plataforma
 *
 * @property idRepository Representa el repositorio correspondiente a la validación del
 * identificador del usuario
 */
class RegistryIdViewModel(
    val idRepository: SaveIdentityIdUseCase
): BaseViewModel2() {

    /**
     * Contiene el mensaje de error de formato resultante de la validación del identificador
     * introducido por el usuario
     */
    val idError = MutableLiveData<String?>()

    /** [loadState] under the name the id screen observes. */
    val uiState: MutableLiveData<UiState2?>
        get() = loadState

    /** Validates and stores the typed id through [ValidateIdAction]. */
    fun submitOnlyFirstStep(value: String) = ValidateIdAction(this, value).invoke()

}
