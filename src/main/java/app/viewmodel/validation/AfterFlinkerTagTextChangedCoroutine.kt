/*
 * Mirrors each edit of the tag text into hasText and, when checkFormat succeeds, into
 * validationResult.
 */
package app.viewmodel.validation

import com.zennetra.android_app.domain.entities.Outcome

internal class AfterFlinkerTagTextChangedCoroutine(val viewModel: FlinkerTagViewModel,val text : CharSequence?) {

    operator fun invoke() {
        // A null text becomes "null" through toString, so hasText turns true.
        viewModel.hasText.value = text.toString().isNotEmpty()

        when (val result = viewModel.checkFormat(text.toString())) {
            is Outcome.Success -> viewModel.validationResult.value = result.value
            else -> {}
        }
    }
}
