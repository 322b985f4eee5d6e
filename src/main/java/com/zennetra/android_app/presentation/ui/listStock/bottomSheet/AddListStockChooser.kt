/*
 * Bottom sheet that lets the user add the company given by the "idCompany" argument to one of
 * their custom lists, or follow it. On setup it starts loading all custom lists through the view
 * model and then observes view model data. The loaded lists fill the adapter, whose selections go
 * through AddListResultHandler back to addToCustomList. A completed add or follow closes the sheet
 * with a success alert, while load states reset the fragment or dismiss the dialog, with an error
 * alert on failure.
 */
package com.zennetra.android_app.presentation.ui.listStock.bottomSheet

import app.ui.adapters.StockListAdapter
import android.view.View
import app.ui.binding.ClickableListBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.dismissFragmentDialog
import com.zennetra.android_app.utils.resetFragment
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.liststock.AddListStockChooserViewModel
import app.viewmodel.liststock.LoadAllCustomListStockAction

class AddListStockChooser : BaseBottomSheetDialogFragment<ClickableListBinding>(R.layout.dialog_add_list_stock_chooser),
    View.OnClickListener {
    val viewModel: AddListStockChooserViewModel by viewModel()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                requireArguments().getString("idCompany")
                dismiss()
            }

            // Follows the company passed in the arguments
            R.id.agree -> {
                requireArguments().getString("idCompany")?.let {
                    viewModel.setFollowing(it, true)
                }
            }
        }
    }

    /**
     * Built lazily, so the handler holding this fragment is created once, when the lists observer
     * first uses the adapter.
     */
    private val adapter by lazy {
        StockListAdapter().apply {
            onItemSelected = AddListResultHandler(this@AddListStockChooser)
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0;
    }

    override fun initViews() {
        // Starts the custom-list load; its results and states arrive through the observers
        // registered below.
        viewModel.runWithLoading(LoadAllCustomListStockAction(viewModel))
        this.binding.setOnClick(this)
        // The label spans two lines built from the "title" argument, so a title X reads "Agregar"
        // then "X a la lista".
        this.binding.setLabel("Agregar\n" + requireArguments().getString("title") + " a la lista")

        this.viewModel.loadState.observe(this.viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    this.resetFragment()
                }

                is UiState.Empty -> {
                    this.dismissFragmentDialog()
                }

                is UiState.Error -> {
                    this.dismissFragmentDialog()
                    this.showAcceptDialog(message = it.message, type = SimpleAlertDialog.AlertType.ERROR)
                }
                else -> {}
            }
        }

        this.viewModel.customListsData.observe(this.viewLifecycleOwner) {
            // A null value is ignored, leaving the list without an adapter until data arrives.
            if (it != null) {
                this.binding.list.adapter = adapter
                this.adapter.searchText = requireArguments().getString("idCompany").toString()
                adapter.updateItems(it)
            }
        }

        this.viewModel.addCompleteData.observe(this.viewLifecycleOwner) {
            if (it) {
                this.dismiss()
                this.showResourceAcceptDialog(
                    R.string.invoice_succesfull_enterprise,
                    SimpleAlertDialog.AlertType.SUCCESS
                )
            }
        }

        this.viewModel.followCompleteData.observe(this.viewLifecycleOwner) {
            if (it) {
                this.dismiss()
                this.showResourceAcceptDialog(
                    R.string.invoice_succesfull_enterprise,
                    SimpleAlertDialog.AlertType.SUCCESS
                )
            }
        }

        // The count label reads, for example, "3 Elementos" for three followed companies.
        this.viewModel.followingCompaniesData.observe(this) {
            this.binding.emptyText.text = it.size.toString() + " Elementos"
            // Flags the binding when the company is already in the followed list
            val exists =
                it.firstOrNull { it.id == requireArguments().getString("idCompany").toString() }
            // When the company is not among the followed ones, the enabled flag is left as it was.
            if (exists != null) {
                this.binding.setEnabled(true)
            }
        }
    }
}
