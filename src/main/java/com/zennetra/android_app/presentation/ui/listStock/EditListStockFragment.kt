/*
 * Lets the user rename a custom list. onCreate reads the title, icon and list id from the
 * arguments. setupViews fills the input and enables the action button only while the text is
 * non-blank and an icon exists; the button sends listId, the current text and icon to the view
 * model. loadState drives the progress and error dialogs, and a true updateResult shows success
 * and goes back.
 */
package com.zennetra.android_app.presentation.ui.listStock

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import app.format.isNotBlank
import app.ui.binding.EditBindingBase
import app.viewmodel.liststock.UpdateCustomListViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditListStockFragment :
    BaseFragment<EditBindingBase>(R.layout.fragment_edit_list_stock) {

    private val viewModel by viewModel<UpdateCustomListViewModel>()
    private var name: String = ""
    private var icon: String = ""
    private var listId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: an empty name and icon and listId 0. With an empty
        // icon the action button can never become enabled.
        arguments?.let {
            val args = EditListStockFragmentArgs.fromBundle(it)
            name = args.title
            listId = args.idCustomList
            icon = args.icon
        }
    }

    override fun setupViews() {
        // The watcher is added before setText, so filling in the name triggers afterTextChanged
        // and already enables the button when the name is non-blank and an icon is present.
        binding.actionButton.disableButton()
        binding.inputField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    val notBlank = editable.toString().isNotBlank()
                    // Both conditions are needed: "  " stays disabled because it is blank, and
                    // "Tech" stays disabled when the icon is empty.
                    if (notBlank && icon.isNotEmpty()) {
                        binding.actionButton.enableButton()
                    } else {
                        binding.actionButton.disableButton()
                    }
                }
            }
        )
        binding.inputField.setText(name)
        binding.hint = icon.takeIf { it.isNotEmpty() } ?: ""
        binding.actionButton.setOnClickListener {
            viewModel.updateData(
                listId,
                binding.inputField.text.toString(),
                icon
            )
        }
        // Tapping the container goes back without saving.
        binding.containerLayout.setOnClickListener {
            activity?.onBackPressed()
        }

        viewModel.loadState.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    is UiState.Loading -> showChildDialog()
                    is UiState.Empty -> dismissDialog()
                    is UiState.Error -> {
                        dismissDialog()
                        showAcceptDialog(this, state.message, AlertType.ERROR)
                    }
                    is UiState.PreconditionsError -> {
                        dismissDialog()
                        showAcceptDialog(this, state.message, AlertType.ERROR)
                    }
                    else -> {}
                }
            }
        )
        // A false result is ignored and the screen stays open for another try.
        viewModel.updateResult.observe(viewLifecycleOwner) {
            if (it) {
                showResourceAcceptDialog(this, R.string.list_updated, AlertType.SUCCESS)
                activity?.onBackPressed()
            }
        }
    }
}
