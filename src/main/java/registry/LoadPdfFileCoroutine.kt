package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

/**
 * Representa la lógica diferida necesaria para ejecutar la carga del PDF (loadPdfFile) de
 * [RegistryUrlViewModel]
 */
class LoadPdfFileCoroutine(private val viewModel: RegistryUrlViewModel, private val url: String) {

    /**
     * Realiza la descarga del PDF desde la URL indicada
     */
    suspend fun run() {
        // Loading is published before the download starts. Only Success or Error replaces it, so
        // any other outcome leaves the view in Loading.
        viewModel.resultEvents.value = ConsumableValue(UiState2.Loading(0))
        when (val downloadState = viewModel.pdfRepository.store.loadPdf(url)) {
            is Outcome.Success -> {
                // Loading ends before the stream is published, so observers of both see Empty
                // first and then the stream.
                viewModel.resultEvents.value = ConsumableValue(UiState2.Empty)
                viewModel.pdfStream.value = downloadState.value
            }
            is Outcome.Error -> {
                viewModel.resultEvents.value = ConsumableValue(UiState2.Error(downloadState.message, true))
            }
            else -> {}
        }
    }

}
