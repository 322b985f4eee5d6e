/*
 * Searches places for typed text, publishing results in places and progress in uiState; address
 * lookups set address and the inherited loadState. Each search call cancels the previous search
 * job before launching a new one.
 */
package app.viewmodel

import address.ProviderHolder
import address.SourceHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.format.isNotBlank
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.address.Place
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.zennetra.android_app.R

class SearchAddressViewModel (
    private val placeRepository: SourceHolder,
    val addressRepository: ProviderHolder,
): BaseViewModel2() {

    val places = MutableLiveData<List<Place>>()
    val uiState = MutableLiveData<UiState2?>()
    val address = MutableLiveData<Address>()

    /**
     * Holds the text of the latest search and starts as null, so a first search(null) returns at
     * once without touching uiState.
     */
    private var lastQuery: String? = null
    private var searchJob: Job? = null

    // Ignores repeated queries and cancels the search still running
    fun search(query: String?) {
        if (query == this.lastQuery) return
        // Recorded before the search runs, and cleared when it fails with a retryable error so
        // the same text can be searched again.
        this.lastQuery = query

        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            uiState.setValue(UiState2.Loading(0))

            // Null or blank text yields a FORMAT error without calling the place source.
            val response = if (query != null && query.isNotBlank()) {
                placeRepository.service.getPlaces(query)
            } else {
                com.zennetra.android_app.domain.entities.Outcome.Error(
                    App.getResourceString(R.string.address_search_empty),
                    com.zennetra.android_app.domain.entities.Outcome.Error.Type.FORMAT
                )
            }

            when (response) {
                is com.zennetra.android_app.domain.entities.Outcome.Success -> {
                    uiState.setValue(UiState2.Empty)
                    places.setValue(response.data)
                }
                is com.zennetra.android_app.domain.entities.Outcome.Error -> {
                    // FORMAT errors show nothing and keep lastQuery, so repeating the same blank
                    // text is ignored; other errors show an Error state.
                    if (response.type != com.zennetra.android_app.domain.entities.Outcome.Error.Type.FORMAT) {
                        // Cleared only while it still holds this query, so a newer search's text
                        // is not wiped.
                        if (lastQuery == query) lastQuery = null
                        uiState.setValue(
                            UiState2.Error(
                                message = response.message,
                                true
                            )
                        )
                    }
                }
                else -> {}
            }

            // Each search that reaches this point ends with uiState null, after the Empty or Error
            // value set above.
            uiState.setValue(null)
        }
    }
}
