/*
 * Lets the user name a new custom list, has the view model create it, and then opens that list's
 * detail screen. setupViews prepares the name field and the Next button from the navigation
 * arguments, then registers the observers and click listeners. If stockCodes is not empty when
 * creation succeeds, the new id is saved in selectedListId and the stock is added to the list
 * first. Navigation then waits for addCompleteData to report success. If stockCodes is empty, the
 * screen navigates at once with the new id.
 */
package com.zennetra.android_app.presentation.ui.listStock

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.ChatInputBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.showAcceptDialog
import format.isNotBlank
import app.liststock.nav.ActionCreateListStocksToDetailListStocks
import app.liststock.nav.CreateListStocksFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.liststock.CreateCustomListViewModel

class CreateListStocksFragment : BaseFragment<ChatInputBinding>(R.layout.fragment_create_list_stocks) {
    
    internal val viewModel: CreateCustomListViewModel by viewModel()
    private val navArgs: CreateListStocksFragmentArgs by navArgs()
    
    /**
     * Carries the created list's id from the createdListData observer to the addCompleteData
     * observer, and stays 0 until a list with stocks has been created.
     */
    private var selectedListId: Int = DEFAULT_LIST_ID

    private val listName by lazy { navArgs.icon }
    private val initialName by lazy { navArgs.title }
    internal val stockCodes by lazy { navArgs.companyId }

    companion object {
        private const val DEFAULT_LIST_ID = 0
    }

    override fun setupViews() {
        // Disable next button initially
        binding.next.disableButton()
        
        // Add text change listener to enable/disable next button
        binding.txtNameList.addTextChangedListener(object : TextWatcher {
            // Because this listener is attached before setText(initialName) below, it also runs
            // for the prefilled name, so the button's starting state follows that name.
            override fun afterTextChanged(s: Editable?) {
                // When listName from the arguments is empty, Next stays disabled whatever is
                // typed.
                if (s.toString().isNotBlank() && listName.isNotEmpty()) {
                    binding.next.enableButton()
                } else {
                    binding.next.disableButton()
                }
            }
            
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        
        // Set initial list name
        binding.txtNameList.setText(initialName)
        binding.emojiLabel.text = listName.ifEmpty { "" }

        setupObservers()
        // Set up click listeners
        setupClickListeners()
    }

    private fun setupObservers() {
        // Loading shows a progress dialog. Empty and both kinds of error dismiss it, and the
        // errors then show state.message in an alert. Any other state is ignored.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Loading -> showChildDialog(null)
                is UiState2.Empty -> dismissDialog()
                is UiState2.Error -> {
                    dismissDialog()
                    showAcceptDialog(message = state.message, alertType = SimpleAlertDialog.AlertType.ERROR)
                }
                is UiState2.PreconditionsError -> {
                    dismissDialog()
                    showAcceptDialog(message = state.message, alertType = SimpleAlertDialog.AlertType.ERROR)
                }
                else -> Unit
            }
        }

        // Only a non-null result of consume() is acted on.
        viewModel.createdListData.observe(viewLifecycleOwner) { consumable ->
            consumable.consume()?.let { listData ->
                if (stockCodes.isNotEmpty()) {
                    // Store the ListId for later use in detail fragment
                    selectedListId = listData.id
                    // Add stocks to the newly created list automatically
                    val stockCodesList = listOf(stockCodes)
                    // listOf wraps the single argument value in a one-element list. Navigation
                    // waits until addCompleteData reports true.
                    viewModel.addStockToCustomList(listData.id, stockCodesList)
                } else {
                    // Navigate directly if no stocks to add
                    findNavController().navigate(R.id.action_create_lists_stocks_to_detail_list_stocks, 
                        Bundle().apply { 
                            // This path builds a raw Bundle, while the other path uses the
                            // generated action with the same id and a false favourite flag.
                            putInt("idCustomList", listData.id)
                            putBoolean("isFavList", false)
                        })
                }
            }
        }
        // A false result is ignored, and the user stays on this screen.
        viewModel.addCompleteData.observe(viewLifecycleOwner) { success ->
            if (success) {
               findNavController().navigate(ActionCreateListStocksToDetailListStocks(selectedListId, false))
            }
        }
    }


    private fun setupClickListeners() {
        // Set up next button
        binding.next.setOnClickListener {
            // The text is trimmed, so a name made only of spaces sends no request.
            val name = binding.txtNameList.text.toString().trim()
            if (name.isNotEmpty()) {
                viewModel.createCustomList(name)
            }
        }
        
        // Clear focus from the name input when clicking outside
        binding.rootLayout.setOnClickListener {
            binding.txtNameList.clearFocus()
        }
    }
    
}
