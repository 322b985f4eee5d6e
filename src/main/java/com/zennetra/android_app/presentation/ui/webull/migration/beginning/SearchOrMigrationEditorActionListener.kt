package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Editor action of the ticker field: type 1 (migration) submits the form with the keyboard's
 * done/next key, as the submit button does, while that button is enabled.
 */
class SearchOrMigrationEditorActionListener(
    private val fragment: MigrationNamePublicCompanyFragment,
    private val type: Int,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (type != 1) return false
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            val button = fragment.binding.tradeDataBtnBusiness
            if (button.isEnabled) button.performClick()
            return true
        }
        return false
    }
}
