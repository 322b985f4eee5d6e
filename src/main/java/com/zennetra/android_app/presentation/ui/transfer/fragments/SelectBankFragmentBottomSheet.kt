/*
 * Shows the given banks in a RecyclerView built in code, with no layout file, inside a bottom
 * sheet. A tap hands that bank to the setBank callback and closes the sheet. Both the list and the
 * callback come in through the constructor.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.transfer.BankAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zennetra.android_app.domain.entities.transfer.Bank

/**
 * Lets the user pick the bank of an account number whose prefix matched no bank. The picked bank
 * goes to [setBank], then the sheet closes.
 */
class SelectBankFragmentBottomSheet(
    private val banks: List<Bank>,
    private val setBank: (Bank?) -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bankAdapter = BankAdapter()
        bankAdapter.updateItems(banks)
        // The click's first argument is ignored. setBank runs before dismiss, so the choice
        // reaches the caller as the sheet closes.
        bankAdapter.onItemClick = { _, bank ->
            setBank(bank)
            dismiss()
        }
        return RecyclerView(requireContext()).apply {
            // Width fills the sheet and height wraps the rows, so the sheet's height follows the
            // number of banks.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutManager = LinearLayoutManager(context)
            // The items are set once before the list is shown, so the list need not re-measure
            // itself when an item changes.
            setHasFixedSize(true)
            adapter = bankAdapter
        }
    }
}
