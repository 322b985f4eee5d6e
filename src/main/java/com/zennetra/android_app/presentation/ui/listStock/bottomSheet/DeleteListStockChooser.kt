/*
 * Bottom sheet with a single delete button: tapping it reports "delete_list" to the optional
 * onAction callback, then closes the sheet. Nothing is reported if onAction is unset.
 */
package com.zennetra.android_app.presentation.ui.listStock.bottomSheet

import android.view.View
import app.ui.binding.ButtonClickBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment

class DeleteListStockChooser : BaseBottomSheetDialogFragment<ButtonClickBinding>(R.layout.dialog_delete_list_stock_chooser),
    View.OnClickListener {
    var onAction: ((String) -> Unit)? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.delete_button -> {
                this.onAction?.invoke("delete_list")
                this.dismiss()
            }
        }
    }

    override fun initViews() {
        this.binding.setClickListener(this)
    }
}
