package catalog

import androidx.lifecycle.MutableLiveData
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

/**
 * Base ViewModel that publishes countries and request outcomes.
 */
abstract class CountryViewModel : ResultViewModel() {

    val countries = MutableLiveData<List<Country?>?>()

    fun publishCountries() {
        // A null outcome, the default, publishes nothing.
        when (val outcome = fetchCountries()) {
            is Outcome.Success -> {
                countries.setValue(outcome.value)
            }
            is Outcome.Error -> {
                resultEvents.setValue(
                    ConsumableValue(UiState2.Error(outcome.message, true))
                )
            }
            else -> Unit
        }
    }

    open fun fetchCountries(): Outcome<List<Country?>>? = null

    /**
     * Completed publishes Empty and Error publishes an error. Any other or null outcome publishes
     * nothing.
     */
    fun postOutcome(data: String) {
        val outcome: Outcome<*>? = requestOutcome(data)

        if (outcome is Outcome.Completed)
            resultEvents.setValue(ConsumableValue(UiState2.Empty))
        else
            if (outcome is Outcome.Error)
                resultEvents.setValue(
                    ConsumableValue(
                        UiState2.Error(outcome.message, true)
                    )
                )

    }

    open fun requestOutcome(data: String): Outcome<*>? = null

    /** The step results the catalog screens observe: the same events as resultEvents. */
    val stepperEvents get() = resultEvents

    /** Saves the chosen answer's id, under the name the pickers' callbacks call it by. */
    open fun saveAnswer(id: String) = postOutcome(id)

    /** The published options with empty entries left out, as the picker screens list them. */
    val items: androidx.lifecycle.LiveData<List<Country>> by lazy {
        androidx.lifecycle.MediatorLiveData<List<Country>>().apply {
            addSource(countries) { value = it.orEmpty().filterNotNull() }
        }
    }

    /** The step results under the name the picker screens observe. */
    val state: MutableLiveData<ConsumableValue<UiState2>>
        get() = resultEvents

    /** Requests the options; they arrive through [countries] and [items]. */
    fun loadItems() = publishCountries()
}
