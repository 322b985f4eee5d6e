/*
 * Handles keyboard actions for two screens, chosen by kind: 0 treats target as a
 * SearchDiscoverBottonSheet, and any other value treats it as a SetLimitPriceActivity. target is
 * cast on every action, so it must match the kind it was built with or a ClassCastException is
 * thrown.
 */
package app.ui.search

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import databinding.SetLimitPriceBinding as CompanyDetailBinding
import app.ui.binding.SearchResultsBinding
import com.zennetra.android_app.presentation.ui.inside.newHome.discover.DialogFragment.SearchDiscoverBottonSheet
import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity
import com.zennetra.android_app.utils.trimmedText

class SearchEditorActionListener(
    private val kind: Int,
    private val target: Any
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            KIND_DISCOVER -> {
                with(target as SearchDiscoverBottonSheet) {
                    var flag = false
                    when (actionId) {
                        // The search runs only for non-empty trimmed text, but the keyboard is
                        // hidden and the action is consumed either way; for example, a query of
                        // only spaces just closes the keyboard.
                        EditorInfo.IME_ACTION_SEARCH -> {
                            (binding as SearchResultsBinding).searchInput
                                .trimmedText
                                .takeIf { it.isNotEmpty() }
                                ?.let {
                                    viewModel.search(it, true)
                                }
                            (binding as SearchResultsBinding).searchInput
                                .let {
                                    (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                        .hideSoftInputFromWindow(it.windowToken, 0)
                                }
                            flag = true
                        }
                    }
                    // This is true only for IME_ACTION_SEARCH, so other actions fall through to
                    // the editor's default handling.
                    flag
                }
            }
            else -> {
                with(target as SetLimitPriceActivity) {
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            (binding as CompanyDetailBinding).priceInput.clearFocus()
                        }
                    }
                    // The result is always false, even after Done, so the editor still runs its
                    // default action once the price field has lost focus.
                    false
                }
            }
        }
    }

    companion object {
        private const val KIND_DISCOVER = 0
    }
}
