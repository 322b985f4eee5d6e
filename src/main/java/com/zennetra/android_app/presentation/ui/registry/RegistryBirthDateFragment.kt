/*
 * Fills eight slot views from keypad input and sends the combined characters to the view model as
 * a birth date. A buffer mirrors the slots. The next button is enabled only when every slot is
 * filled. A validation error is shown in a dialog, while success clears the hint.
 */
package com.zennetra.android_app.presentation.ui.registry

import adapters2.ClickDispatcher
import android.widget.TextView
import app.ui.binding.EditTextFormBinding2
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.showAcceptDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.RegistryBirthDateViewModel

class RegistryBirthDateFragment : BaseFragment<EditTextFormBinding2>(R.layout.fragment_registry_birthdate) {

    internal val viewModel: RegistryBirthDateViewModel by viewModel()

    /**
     * Holds the entered characters in slot order, so its length is also the index of the next
     * empty slot in digitViews.
     */
    internal val enteredDigits = StringBuffer()
    private val digitViews = mutableListOf<TextView>()

    override fun setupViews() {
        digitViews.clear()
        digitViews.add(binding.day1)
        digitViews.add(binding.day2)
        digitViews.add(binding.month1)
        digitViews.add(binding.month2)
        digitViews.add(binding.year1)
        digitViews.add(binding.year2)
        digitViews.add(binding.year3)
        digitViews.add(binding.year4)

        disableButton(binding.next)
        ClickDispatcher(binding.keyboard, false, false) { action ->
            when (action) {
                is ClickDispatcher.ClickEvent.TextClick -> {
                    // Input beyond the last slot is ignored: with 8 characters entered, length 8
                    // is not below size 8.
                    if (enteredDigits.length < digitViews.size) {
                        digitViews[enteredDigits.length].text = action.text
                        enteredDigits.append(action.text)
                    }
                }

                is ClickDispatcher.ClickEvent.ButtonClick -> {
                    if (enteredDigits.isNotEmpty()) {
                        // Removing the character before clearing the view makes the new length the
                        // index of the emptied slot. With 3 characters entered, length drops to 2
                        // and digitViews[2] is cleared.
                        enteredDigits.deleteCharAt(enteredDigits.length - 1)
                        digitViews[enteredDigits.length].text = ""
                    }
                }

                else -> {}
            }
            // Runs after every event, including ignored ones, so the button state always follows
            // the buffer length.
            if (enteredDigits.toString().length == digitViews.size) {
                enableButton(binding.next)
            } else {
                disableButton(binding.next)
            }
        }
        binding.next.setOnClickListener {
            viewModel.validateBirthDate(enteredDigits.toString())
        }
        viewModel.validateBirthDate.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    binding.hintText = null
                }
                is UiState.Error -> showAcceptDialog(
                    state.message,
                    SimpleAlertDialog.AlertType.ERROR
                )

                is UiState.Loading -> {}

                else -> {}
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
