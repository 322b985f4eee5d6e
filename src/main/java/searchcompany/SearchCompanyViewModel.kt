package searchcompany

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.repository.SingleDependencyAE
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Paged company search for the list-stocks search screen. The fragment sets [pageSize], advances
 * [page] while scrolling and calls [searchCompanies] with the text of the search field.
 */
class SearchCompanyViewModel(
    val companyRepo: SingleDependencyAE
) : ViewModel() {

    val state = MutableLiveData<UiState>()

    /** The page number travels with its companies: page 1 replaces the list, others are appended. */
    val searchResult = MutableLiveData<Pair<Int, List<CompanyDetail>>>()

    var page = 1
    var pageSize = 15
    var textSearch = ""

    private var searchJob: Job? = null

    /**
     * A new text restarts at page 1; the same text keeps [page], so the scroll listener can
     * advance it to fetch the next page. A running search is cancelled so an older response cannot
     * overwrite newer results.
     */
    fun searchCompanies(text: String = textSearch) {
        if (text != textSearch) page = 1
        textSearch = text
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            state.value = UiState2.Loading(0)
            when (val result = companyRepo.getRepository().searchCompanies(text, page, pageSize)) {
                is Outcome.Success -> {
                    if (result.data.isNotEmpty()) {
                        state.value = UiState2.Empty
                        searchResult.value = Pair(page, result.data)
                    } else {
                        state.value = UiState2.Error("", true)
                    }
                }
                is Outcome.Error -> state.value = UiState2.Error(result.message, true)
                else -> {}
            }
        }
    }
}
