/*
 * Collects an 18-character ID: a text watcher gates the Next button, recolors the field and
 * toggles the disclaimer alert by length, while input filters uppercase entries in the Mexican
 * Spanish locale and cap them at 18. Next sends the text to
 * RegistryIdViewModel.submitOnlyFirstStep, whose idError and uiState LiveData drive the field
 * error, the button state and an error dialog.
 */
package com.zennetra.android_app.presentation.ui.registry

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.ui.binding.FormFieldBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.SpanishLocales
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.showAcceptDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.RegistryIdViewModel

class RegistryIdFragment : BaseFragment<FormFieldBinding>(R.layout.base_text_field_converter) {

    internal val idViewModel by viewModel<RegistryIdViewModel>()

    override fun setupViews() {
        // Disabled at start because the watcher fires only on edits, so an untouched field would
        // otherwise leave Next usable.
        binding.next.disableButton()


        binding.idValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val enteredValue = editable.toString()
                binding.disclaimer.setHasInput(enteredValue.isNotEmpty())
                // A complete ID has exactly 18 characters
                if (enteredValue.length == 18) {
                   // At full length the text turns brand red and the alert shows; any other
                   // length, such as 17 after a deletion, reverts to white and disables Next.
                   val color =ContextCompat.getColor(requireContext(), R.color.brand_red)
                    binding.idValue.setTextColor(color)
                    binding.disclaimer.showAlert(true)
                    binding.next.enableButton()
                } else {
                    binding.disclaimer.showAlert(false)
                    val color =ContextCompat.getColor(requireContext(), R.color.white)
                    binding.idValue.setTextColor(color)
                    binding.next.disableButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        idViewModel.idError.observe(viewLifecycleOwner) { error ->
            binding.idValue.setErrorOnParent(error)
        }

        // Loading disables Next to block repeat submits; Error and Empty re-enable it, with a
        // dialog only when the error's show flag is set.
        idViewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Loading -> {
                    binding.next.disableView(false)
                }
                is UiState2.Error -> {
                    binding.next.enableView()
                    if (state.show) {
                        showAcceptDialog(state.message, SimpleAlertDialog.AlertType.ERROR)
                    }
                }
                is UiState2.Empty -> {
                    binding.next.enableView()
                }
                else -> {}
            }
        }
        // Filters apply in array order: non-empty input is uppercased, null leaves deletions
        // unchanged, then LengthFilter trims so a pasted 20-character value keeps only 18.
        binding.idValue.filters = arrayOf(
            InputFilter { source, _, _, _, _, _ ->
                if (source?.length != 0) source?.toString()?.uppercase(SpanishLocales.MEXICO) else null
            },
            InputFilter.LengthFilter(18)
        )
        binding.next.setOnClickListener {

            // The text has already passed both filters, so it is uppercased and at most 18
            // characters long.
            idViewModel.submitOnlyFirstStep(binding.idValue.text.toString())
        }
    }
}
