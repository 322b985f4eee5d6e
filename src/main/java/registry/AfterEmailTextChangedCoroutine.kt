package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import java.util.Locale

/**
 * Modela la lógica de una función de devolución de llamada al termino de los eventos derivados del
 * cambio de un campo de captura de texto durante el reemplazo del ingreso del correo electrónico
 *
 * @param viewModel Vincula el modelo de vista correspondiente
 * @param text Representa el texto del cuadro perscrito al cual se asigna el evento
 */
class AfterEmailTextChangedCoroutine(private val viewModel: RegistryNameViewModel, private val text: CharSequence?) {

    /**
     * Marca la bandera de la dirección de correo electrónico del usuario de acuerdo con su
     * contenido (en caso de que el valor sea o no una ausencia de texto) y su validez de formato.
     *
     * Cuando esta última deviene válida, la dirección se valida remotamente y, según la respuesta,
     * se habilita o deshabilita el envío mediante [RegistryNameViewModel.isSubmitEnabled].
     */
    suspend fun run() {
        // A null text becomes the string "null" through toString, so this flag is true for null as
        // well.
        viewModel.isRegistered.value = text.toString().isNotEmpty()
        // Lowercasing with Locale.ROOT keeps the result independent of the device language. The
        // server receives the same lowercased text.
        val result = viewModel.passwordValidator.wrap(text.toString().lowercase(Locale.ROOT))
        // If the format check does not succeed, isBirthdayValid and isSubmitEnabled keep their
        // previous values.
        if(result !is Outcome.Success) return
        viewModel.isBirthdayValid.value = result.value
        // The server is only asked about text whose format is valid. Invalid text leaves
        // isSubmitEnabled unchanged.
        if(result.value == true) {
            viewModel.uiState.value = UiState2.Loading(0)
            // Any outcome other than Completed or Error leaves uiState at Loading.
            when (val server = viewModel.emailValidator.repository.checkEmail(text.toString().lowercase(Locale.ROOT))) {
                is Outcome.Completed -> {
                    viewModel.isSubmitEnabled.value = true
                    viewModel.uiState.value = UiState2.Empty
                }
                is Outcome.Error -> {
                    viewModel.isSubmitEnabled.value = false
                    viewModel.uiState.value = UiState2.Error(server.message, true)
                }
                else -> {}
            }
        }
    }

}
