/*
 * Runs a paged, filtered search and publishes each non-empty page to flinkersResult together with
 * its page number. Progress goes out through loadState.
 */
package app.exchange

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.domain.models.SessionUseCase
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.inside.Flinker
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchFlinkersViewModel(val repository: SessionUseCase): BaseViewModel2() {

    var searchJob: Job? = null

    init {
        MutableLiveData<Any>()
    }

    val flinkersResult = MutableLiveData<Pair<Int, List<Flinker>>>()
    var page = 1
    var pageSize = 15
    var filter = ""

    fun search(filter: String, isNewQuery: Boolean) {
        // With page 3 and filter "ab", search("ab", false) keeps page 3 and leaves the earlier job
        // running. In contrast, search("abc", false) resets to page 1 and cancels it.
        if (filter != this.filter || isNewQuery) {
            this.page = 1
            this.searchJob?.cancel()
        }

        this.filter = filter
        this.searchJob = viewModelScope.launch {
            app.viewmodel.ScreenLoading.setLoading(0, loadState)
            val result = repository.store.getProcessStatus(page, pageSize, filter) as Outcome<List<Flinker>>
            if (result is Outcome.Success) {
                // A non-empty page sets the Empty state. An empty page is reported as an Error
                // with isEnd true and no message, which marks the end of the results.
                if (result.data.isNotEmpty()) {
                    loadState.value = UiState2.Empty
                    flinkersResult.value = Pair(page, result.data)
                } else {
                    loadState.value = UiState2.Error("", isEnd = true)
                }
            } else if (result is Outcome.Error) {
                loadState.value = UiState2.Error(result.message, isEnd = false)
            }
        }
    }


    /** The search progress as the screen reads it: the loadState each search sets. */
    val uiState: MutableLiveData<UiState2?> get() = loadState
}
