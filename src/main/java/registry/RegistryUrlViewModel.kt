package registry

import app.registry.EmailStoreHolder
import app.viewmodel.ResultViewModel
import androidx.lifecycle.MutableLiveData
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

}
