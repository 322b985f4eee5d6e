package registry

import app.registry.EmailStoreHolder
import app.viewmodel.ResultViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import java.io.InputStream

/**
 * Extiende el modelo [ResultViewModel] para proporcionar una acción diferida que permite leer
 * el flujo de datos de una respuesta binaria de tipo pdf usando un [LoadPdfFileCoroutine]
 *
 * @property pdfRepository Representa el modelo de datos necesario para cargar el flujo binario
 */
class RegistryUrlViewModel(
    val pdfRepository: EmailStoreHolder
) : ResultViewModel() {

    /**
     * Contiene la respuesta de [LoadPdfFileCoroutine] con el flujo binario en bruto resultante
     */
    val pdfStream = MutableLiveData<InputStream>()

    /** [resultEvents] under the name the PDF dialog observes the download by. */
    val loadState: MutableLiveData<ConsumableValue<UiState2>>
        get() = resultEvents

    /** Downloads the PDF at [url] through [LoadPdfFileCoroutine] in the view model's scope. */
    fun loadPdf(url: String) {
        viewModelScope.launch { LoadPdfFileCoroutine(this@RegistryUrlViewModel, url).run() }
    }

}
