package registry

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Define las acciones necesarias para iniciar la tarea de validar el identificador ingresado por
 * el usuario durante el registro
 *
 * @property viewModel Contendedor a la vista asignada
 * @property value Identificador ingresado por el usuario
 */
class ValidateIdAction(
    private val viewModel: RegistryIdViewModel,
    private val value: String
): ()->Unit {

    /**
     * Envía la solicitud asíncrona correspondiente a [ValidateIdCoroutine] ejecutada dentro del
     * contexto de la vista
     */
    override fun invoke() {
        // The launch is tied to viewModelScope, so the validation is cancelled when the ViewModel
        // is cleared. invoke returns without waiting.
        viewModel.viewModelScope.launch {
            ValidateIdCoroutine(viewModel, value).run()
        }
    }

}
