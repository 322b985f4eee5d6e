package app.viewmodel.trading

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.Job
import app.domain.models.GetOnBoardingStepUseCase
import app.domain.models.PoaUseCase
import app.domain.repository.SingleDependencyAE
import app.domain.repository.SingleDependencyAF
import app.domain.repository.SingleDependencyAG
import app.domain.usecase.ReferenceReader
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.Category
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.DiscoverCategoryInfo
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.viewModelScope

class SearchCompaniesViewModel(
    val companyRepo: SingleDependencyAE,
    val discoverRepo: SingleDependencyAF,
    val categoryRepo: SingleDependencyAG,
    val onBoardingUseCase: GetOnBoardingStepUseCase,
    val userRepo: ReferenceReader,
    val settingsUseCase: PoaUseCase
) : BaseViewModel2() {

    val categories = MutableLiveData<List<Category>>()
    val discoverInfo = MutableLiveData<DiscoverCategoryInfo>()
    val searchResults = MutableLiveData<Pair<Int, List<CompanyDetail>>>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    val searchEvent = MutableLiveData<String>()
    /**
     * Same instance as searchEvent, so a write to either is seen through both.
     */
    val searchEventLiveData: MutableLiveData<String> = searchEvent

    val onBoardingStep = MutableLiveData<Int>()
    val filterLabel = MutableLiveData<String>()

    var searchJob: Job? = null
    var currentPage = 1
    /**
     * Page size for paged search, and the item count requested for the top-companies list.
     */
    var pageSize = 15
    var currentFilter = ""
    var onBoardingLoading = false

    /**
     * A non-empty filter, or forceTopResult, runs a paged search. Note that forceTopResult with an
     * empty filter searches for "". Otherwise the top-companies list is loaded.
     */
    fun search(filter: String = "", forceTopResult: Boolean = false) {
        if (filter.isNotEmpty() || forceTopResult) {
            // A new filter restarts at page 1. The same filter keeps currentPage, so a caller can
            // advance it to fetch the next page.
            if (filter != currentFilter) currentPage = 1
            // Cancelling the previous job stops an older, slower response from overwriting newer
            // results.
            searchJob?.cancel(null)
            currentFilter = filter
            searchJob = CoroutineLauncher.launch(viewModelScope) {
                // Mark the load state as loading
                app.viewmodel.ScreenLoading.setLoading(0, loadState)
                when (val result =
                    companyRepo.getRepository().searchCompanies(filter, currentPage, pageSize)) {
                    // --------* SUCCESS
                    is Outcome.Success -> {
                        if (result.data.isNotEmpty()) {
                            loadState.value = UiState2.Empty
                            // The page number travels with the data. searchEvent records which
                            // mode produced searchResults.
                            searchResults.value = Pair(currentPage, result.data)
                            searchEvent.value = "search"
                        } else {
                            // An empty page is reported as an error with a fixed message, and
                            // searchResults keeps its previous value.
                            loadState.value = UiState2.Error("vacio", true)
                        }
                    }
                    // --------* ERROR
                    is Outcome.Error -> {
                        loadState.value = UiState2.Error(result.message, true)
                    }
                    else -> {}
                }
            }
        } else {
            Log.d("debug-search", "Entro a else")
            searchJob?.cancel(null)
            searchJob = CoroutineLauncher.launch(viewModelScope) {
                // Mark the load state as loading
                app.viewmodel.ScreenLoading.setLoading(0, loadState)
                // The top list ignores currentPage, and its results are always tagged as page 1.
                when (val result = discoverRepo.getRepository().getTopCompanies(pageSize)) {
                    // --------* SUCCESS
                    is Outcome.Success -> {
                        if (result.data.isNotEmpty()) {
                            loadState.value = UiState2.Empty
                            searchResults.value = Pair(1, result.data)
                            searchEvent.value = "top"
                        } else {
                            // An empty top list is reported as an error with an empty message.
                            loadState.value = UiState2.Error("", true)
                        }
                    }

                    // --------* ERROR
                    is Outcome.Error -> {
                        // The second Error argument is false here but true for search failures.
                        loadState.value = UiState2.Error(result.message, false)
                    }
                    else -> {}
                }
            }
        }
    }

    /** The page the next search requests, under the name the discover search sheet uses. */
    var page: Int
        get() = currentPage
        set(value) { currentPage = value }

    /** The filter of the last search. */
    val lastQuery: String get() = currentFilter

    /** Which mode produced searchResults ("search" or "top"), as the discover sheet observes it. */
    val searchEventAlias: MutableLiveData<String> get() = searchEvent

    /** A paged search for a non-empty query, the top companies for an empty one. */
    fun searchWithMode(query: String = "") = search(query)

    /** The query of the current search. */
    val query: String
        get() = currentFilter

    /** The category list of the search screen, under the name the screen observes it by. */
    val messageLiveData: MutableLiveData<List<Category>>
        get() = categories
    /** The load state, under the name the discover screen observes it by. */
    val getState get() = loadState

    /** Loads the discover page (categories, announcements and counts) into discoverInfo. */
    fun loadDiscoverCategories() = DiscoverCategoriesCoroutine(this).invoke()

    /** Fetches the user's onboarding step into onBoardingStep; a running fetch is not repeated. */
    fun loadOnBoardingHome() {
        CoroutineLauncher.launch(viewModelScope) { OnBoardingHomeCoroutine2(this@SearchCompaniesViewModel)() }
    }
}
