/*
 * Bottom sheet menu whose add, remove and edit buttons each report a fixed action string
 * ("add_list", "delete_list", "edit_list") to the optional onAction callback and then close the
 * sheet. The "block" argument sets the binding's highlighted state; a missing key reads as false.
 */
package com.zennetra.android_app.presentation.ui.listStock.bottomSheet

import android.view.View
import app.ui.binding.ClickableTextBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment

class MenuListStockChooser : BaseBottomSheetDialogFragment<ClickableTextBinding>(R.layout.dialog_menu_list_stock_chooser), View.OnClickListener {
    /**
     * When null, button taps only dismiss the sheet.
     */
    var onAction: ((String) -> Unit)? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_button -> {
                this.onAction?.invoke("add_list")
                this.dismiss()
            }

            R.id.remove_button -> {
                this.onAction?.invoke("delete_list")
                this.dismiss()
            }

            R.id.edit -> {
                this.onAction?.invoke("edit_list")
                this.dismiss()
            }
        }
    }

    override fun initViews() {
        this.binding.clickListener = this;
        this.binding.setHighlighted(requireArguments().getBoolean("block"))
    }
}
