/*
 * Stores the chosen sex through the owner's use case and reports the result in the owner's
 * loadState. No selection gives a retryable error with the not-selected message, Completed clears
 * the state, and other Outcome kinds leave it unchanged.
 */
package registry

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.Sex
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2.Empty as EmptyState
import com.zennetra.android_app.utils.ErrorState

class SexSelectionAction(
    private val owner: RegistrySexViewModel,
    private val sex: Sex?
) : () -> Unit {
    override fun invoke() = owner.sexUseCase.let {
        (if(sex == null) {
            Outcome.Error(message = App.getString(R.string.error_sex_not_selected))
        } else {
            it.store.setSex(sex)
        }).run {
            if(this is Outcome.Completed) {
                owner.loadState.value = EmptyState
            } else if(this is Outcome.Error){
                owner.loadState.value = ErrorState(message, retry = true)
            }
        }
    }
}
