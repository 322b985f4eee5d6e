/*
 * Collects a business name and checks its length while the user types, enabling the button once
 * the trimmed text reaches three characters. Pressing the button sends the trimmed name to
 * FieldValidator. The validator's stepper then either navigates on to the country step (Empty) or
 * shows a toast (Error).
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.clearError
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showErrorWithIcon
import com.zennetra.android_app.utils.showToastMessage
import com.zennetra.android_app.utils.trimmedText
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.LinearFormBinding
import app.viewmodel.trading2.FieldValidator

class MigrationNameCompany : BaseFragment<LinearFormBinding>(R.layout.linear_form) {
    private val fieldValidationViewModel: FieldValidator by viewModel()

    companion object {}

    override fun setupViews() {
        observeLiveData(fieldValidationViewModel.stepper) { state ->
            state.consume()?.let {
                when (it) {
                    is UiState2.Loading -> {
                    }

                    is UiState2.Empty -> {
                        // Only an Empty state moves forward; Loading does nothing and Error stays
                        // on this screen.
                        findNavController().navigate(R.id.action_to_country)
                    }

                    is UiState2.Error -> {
                        showToastMessage(this@MigrationNameCompany, it.message)
                    }
                    else -> {}
                }
            }
        }

        binding.tradeDataBtnBusiness.setOnClickListener {
            // Passes the trimmed text, not the raw field, so validation sees the same value the
            // button check used.
            fieldValidationViewModel.postOutcome(binding.etTradeDataNameBusiness.trimmedText())
        }
        val edittext = binding.etTradeDataNameBusiness
        edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The error hint checks the raw length while the button checks trimmedText(), so the
            // two can differ. For example, if trimming drops a trailing space, "ab " shows no
            // error yet leaves the button disabled. An empty field clears the error instead of
            // showing it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    showTextSuccess()
                } else {
                    when {
                        s.length < 3 -> {
                            showTextError(getString(R.string.txt_valid_min_tree_char))
                        }

                        else -> (showTextSuccess())
                    }
                }

                when {
                    // Recomputed on every keystroke, so deleting characters back below three
                    // disables the button again.
                    edittext.trimmedText().length < 3 -> {
                        disableView(
                            binding.tradeDataBtnBusiness,
                            false
                        )
                    }

                    else -> {
                        enableView(binding.tradeDataBtnBusiness)
                    }
                }
            }
        })
    }

    private fun showTextError(error: String) {
        // Puts the message on the layout wrapping the name field rather than on the EditText
        // itself.
        showErrorWithIcon(binding.txtInputLayoutName, error)
    }

    private fun showTextSuccess() {
        clearError(binding.txtInputLayoutName)
    }
}
