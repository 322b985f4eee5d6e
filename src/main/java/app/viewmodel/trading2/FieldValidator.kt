package app.viewmodel.trading2

import com.zennetra.android_app.domain.entities.Outcome

internal class FieldValidator(
        private val searchRepository: interactor.SearchRepository
    ) : catalog.CountryViewModel() {
    /**
     * Empty input fails locally and never reaches the repository.
     */
    override fun requestOutcome(data: String) =
        if (data.isEmpty()) Outcome.Error("Campo vacío") else searchRepository.repository.validateSearchData(
            data
        )

    /** The step results under the name the company-name screen observes. */
    val stepper get() = stepperEvents
}
