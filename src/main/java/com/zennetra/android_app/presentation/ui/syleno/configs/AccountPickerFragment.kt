/*
 * Builds a two-field picker: the first field offers month names from R.array.array_months, and the
 * second offers the last eleven years, newest first. Tapping a field opens a CustomDropDownMenu
 * whose setter callback writes the chosen entry into that field. The dropdown button opens a
 * bottom sheet that replaces binding.selectedOption. Arguments set the toolbar title and, through
 * pickerType, whether the form is enabled, and onPause closes any popup still held by the binding.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import account.AccountPickerArgs
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.DropdownFormBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import filters.FilterOption
import java.util.Calendar

class AccountPickerFragment : BaseFragment<DropdownFormBinding>(R.layout.dropdown_form) {

    override fun setupViews() {
        setHasOptionsMenu(true)
        binding.setSelectedOption(FilterOption())
        val arguments = arguments
        if (arguments != null) {
            (requireActivity() as AppCompatActivity).supportActionBar?.title =
                readArgs(arguments).labelToolbar

            // Only pickerType 0 enables the form, so a bundle without that key (default 1) leaves
            // it disabled.
            binding.setEnabled(readArgs(arguments).pickerType == 0)
        }
        val months = resources.getStringArray(R.array.array_months)
        val optionsList = ArrayList<String>()
        optionsList.addAll(months)
        binding.setOptions(optionsList)
        // selectedOptions is reused as the year list. It must be non-null before the loop, because
        // ?.add silently skips a null list.
        binding.setSelectedOptions(ArrayList())

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // With current year Y, the range Y-10..Y adds eleven entries, and the descending sort puts
        // Y first.
        val minYear = currentYear - 10 // Obtener años desde x años hacia atrás
        for (i in minYear..currentYear) {
            binding.selectedOptions?.add(i.toString())
        }
        binding.selectedOptions?.sortDescending()

        // The lists are captured when setupViews runs, and if either is null its field gets no
        // click listener.
        binding.options?.let { options ->
            binding.firstInput.setOnClickListener {
                CustomDropDownMenu(
                    DEFAULT_INDEX,
                    binding.firstInput,
                    requireContext(),
                    options,
                    FirstFieldTextSetter(
                        fragment = this,
                        list = options
                    )
                ).show()
            }
        }

        binding.selectedOptions?.let { years ->
            binding.secondInput.setOnClickListener {
                CustomDropDownMenu(
                    DEFAULT_INDEX,
                    binding.secondInput,
                    requireContext(),
                    years,
                    SecondFieldTextSetter(
                        fragment = this,
                        list = years
                    )
                ).show()
            }
        }

        binding.dropdownButton.setOnClickListener {
            (requireActivity() as AppCompatActivity).showBottomsheet(
                title = "Filter",
                desc = "sdfsdfsd",
                selectedOption = binding.selectedOption
            ) { item ->
                binding.selectedOption = item

            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.popupWindow?.dismiss()
    }

    // Reads the picker arguments, falling back to "Toolbar" and picker type 1.
    private fun readArgs(bundle: Bundle): AccountPickerArgs {
        bundle.setClassLoader(AccountPickerArgs::class.java.classLoader)
        // A key that is present but holds null throws IllegalArgumentException; only a missing key
        // falls back to the default.
        val labelToolbar = if (bundle.containsKey("labelToolbar")) {
            bundle.getString("labelToolbar")
                ?: throw IllegalArgumentException("Argument \"labelToolbar\" is marked as non-null but was passed a null value.")
        } else {
            "Toolbar"
        }
        val pickerType = if (bundle.containsKey("pickerType")) bundle.getInt("pickerType") else 1
        return AccountPickerArgs(labelToolbar, pickerType)
    }

    companion object {

        private const val DEFAULT_INDEX = 0
    }
}
